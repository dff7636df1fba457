/*
 * Binds the activity_reset_password layout, a LinearLayout holding three EditTexts, an eye
 * ImageView and two TextViews. inflate builds the view tree and passes its root to bind. bind
 * checks each required child by id in declaration order and throws NullPointerException naming the
 * first one absent. Each view reference is fixed at construction and reachable as a public final
 * field, and the root is also exposed through getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPasswordEye;

  /**
   * Holds the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only path to an instance, and by then every argument has been found
   * non-null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivPasswordEye, @NonNull LinearLayout llContainer,
      @NonNull TextView tvGetCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.ivPasswordEye = ivPasswordEye;
    this.llContainer = llContainer;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = com.chat.voice.R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_password_eye;
      ImageView ivPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. Because it comes after ivPasswordEye, a missing input
      // view is reported before a wrong root type can raise ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, etEmail, etPassword,
          etVerifyCode, ivPasswordEye, llContainer, tvGetCode, tvSubmit);
    }
    // For example, with every view present except tv_submit, id still holds tv_submit's id, and
    // getResourceName turns it into a name like com.chat.voice:id/tv_submit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
