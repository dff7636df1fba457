/*
 * Holds typed references to the LinearLayout root and seven child views of the fragment_prop
 * layout, so callers do not have to look the views up themselves. Both inflate overloads end in
 * bind, and bind can also be called on a view tree inflated elsewhere. bind finds the children in
 * a fixed order and builds the holder only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so a holder never
 * changes after it is built.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentPropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flApplyPropView;

  @NonNull
  public final LinearLayout flPropView;

  @NonNull
  public final RecyclerView propRv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSead;

  @NonNull
  public final TextView tvSend;

  private FragmentPropBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flApplyPropView, @NonNull LinearLayout flPropView,
      @NonNull RecyclerView propRv, @NonNull TextView tvBuy, @NonNull TextView tvPrice,
      @NonNull TextView tvSead, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.flApplyPropView = flApplyPropView;
    this.flPropView = flPropView;
    this.propRv = propRv;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvSead = tvSead;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; the parent is still
    // passed so the root's layout attributes are read against it. If attachToParent is true and
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.flApplyPropView;
      LinearLayout flApplyPropView = ViewBindings.findChildViewById(rootView, id);
      if (flApplyPropView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flPropView;
      LinearLayout flPropView = ViewBindings.findChildViewById(rootView, id);
      if (flPropView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.prop_rv;
      RecyclerView propRv = ViewBindings.findChildViewById(rootView, id);
      if (propRv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSead;
      TextView tvSead = ViewBindings.findChildViewById(rootView, id);
      if (tvSead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, for example
      // when bind is handed a view from a different layout.
      return new FragmentPropBinding((LinearLayout) rootView, flApplyPropView, flPropView, propRv,
          tvBuy, tvPrice, tvSead, tvSend);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
