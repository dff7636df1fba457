/*
 * Binds the activity_fb_back layout, a LinearLayout root holding five text inputs, two
 * LinearLayout groups and three TextViews. inflate builds the tree and hands its root to bind,
 * which checks ten child ids in a fixed order and throws at the first missing one. The root is
 * stored twice, as rootView and as the public llRoot. Fields are final and set once by the
 * constructor, so a bound instance never changes which views it refers to.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityFbBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Not a child lookup: bind assigns the root itself here, so llRoot and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvSend;

  /**
   * Private and reached within this class only from bind, after all ten lookups succeed. Both
   * rootView and llRoot are passed the same root.
   */
  private ActivityFbBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull EditText etUserId, @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBind, @NonNull TextView tvCheck,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etUserId = etUserId;
    this.llBindEmail = llBindEmail;
    this.llCheck = llCheck;
    this.llRoot = llRoot;
    this.tvBind = tvBind;
    this.tvCheck = tvCheck;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the LinearLayout root, not the parent, is
    // returned and bound. A true attachToParent requires a non-null parent for the following
    // addView.
    View root = inflater.inflate(R.layout.activity_fb_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these ids under a LinearLayout root. Which failure appears depends
   * on order: missing views among the first seven are reported before the root type is checked.
   */
  @NonNull
  public static ActivityFbBackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id behind for the
      // error message.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.llBindEmail;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // This cast comes after the first seven lookups. A non-LinearLayout root therefore gives a
      // ClassCastException only if etCode through llCheck are all present; otherwise the
      // missing-view error comes first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast again here for rootView.
      return new ActivityFbBackBinding((LinearLayout) rootView, etCode, etEmail, etPwd1, etPwd2,
          etUserId, llBindEmail, llCheck, llRoot, tvBind, tvCheck, tvSend);
    }
    // Only a break reaches here. For example, if tvCheck is absent, the eight earlier lookups
    // succeed, id holds R.id.tvCheck, and the message ends with its full resource name, ending in
    // id/tvCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
