/*
 * Binds the email login layout under a LinearLayout root: two EditTexts, three ImageViews and two
 * FrameLayouts. inflate produces the tree and passes it to bind. bind resolves seven children one
 * after another and returns a binding only when all are present; otherwise it throws, naming the
 * first absent one. rlContainer is not a separate view but the root itself.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivPasswordEye;

  /**
   * A FrameLayout. Because the lookup is generic, this type is enforced only by the cast when bind
   * assigns it.
   */
  @NonNull
  public final FrameLayout llEmail;

  @NonNull
  public final FrameLayout llPwd;

  /**
   * Always the same object as the private root, since bind fills it from rootView rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout rlContainer;

  private ActivityLoginEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivGo,
      @NonNull ImageView ivPasswordEye, @NonNull FrameLayout llEmail, @NonNull FrameLayout llPwd,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.ivPasswordEye = ivPasswordEye;
    this.llEmail = llEmail;
    this.llPwd = llPwd;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The explicit addView below then runs only on request, and only with a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id naming that view, so the first missing view in this
    // order is the one reported.
    missingId: {
      id = com.chat.voice.R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPasswordEye;
      ImageView ivPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llEmail;
      FrameLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llPwd;
      FrameLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed. A non-LinearLayout root therefore
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new ActivityLoginEmailBinding((LinearLayout) rootView, etEmail, etPassword, ivBack,
          ivGo, ivPasswordEye, llEmail, llPwd, rlContainer);
    }
    // For example, with etEmail and etPassword found but ivBack absent, id still holds ivBack's ID
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
