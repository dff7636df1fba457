/*
 * Gives typed access to the dialog_bind_email layout: four text inputs, a close image, a
 * background layout and two text views. inflate creates the view tree and delegates to bind. bind
 * finds all eight children beneath the FrameLayout root and passes them to the private
 * constructor, or throws a NullPointerException naming the first one not found. The fields hold
 * the views themselves, so entered text is read from these EditText fields when it is needed.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  /**
   * etPwd1 and etPwd2 are two separate inputs. Nothing in this class compares their contents.
   */
  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike in the bag-select and blacklist bindings, llBg here is a child found by its own id
   * rather than the root. The root is a FrameLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSend;

  private DialogBindEmailBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg, @NonNull TextView tvBind,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.tvBind = tvBind;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the returned root has no parent, and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. Attaching, when
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks run in this order: etCode, etEmail, etPwd1, etPwd2, ivClose, llBg, tvBind,
    // tvSend. If both etEmail and tvSend are absent, the exception names etEmail, since the first
    // failure stops the chain.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new DialogBindEmailBinding((FrameLayout) rootView, etCode, etEmail, etPwd1, etPwd2,
          ivClose, llBg, tvBind, tvSend);
    }
    // Resolves the last id tried to its full resource name, so the message reads like
    // package:id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
