/*
 * Gives typed access to the login layout's views under a ConstraintLayout root: an EditText, three
 * FrameLayouts, three ImageViews, a plain View and two TextViews. inflate creates the tree and
 * delegates to bind. bind checks ten children in the order the fields are declared and builds the
 * binding only after all are found. The first child not found ends the search and is reported by
 * its resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final FrameLayout flFacebookLogin;

  @NonNull
  public final FrameLayout flGoogleLogin;

  @NonNull
  public final FrameLayout flHwLogin;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineCenter;

  /**
   * The same object as the private root, exposed under this name; bind does no separate child
   * lookup for it.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPolicyIntro;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputNumber,
      @NonNull FrameLayout flFacebookLogin, @NonNull FrameLayout flGoogleLogin,
      @NonNull FrameLayout flHwLogin, @NonNull ImageView ivAgree, @NonNull ImageView ivEmailLogin,
      @NonNull ImageView ivLogo, @NonNull View lineCenter, @NonNull ConstraintLayout rlContainer,
      @NonNull TextView tvOr, @NonNull TextView tvPolicyIntro) {
    this.rootView = rootView;
    this.etInputNumber = etInputNumber;
    this.flFacebookLogin = flFacebookLogin;
    this.flGoogleLogin = flGoogleLogin;
    this.flHwLogin = flHwLogin;
    this.ivAgree = ivAgree;
    this.ivEmailLogin = ivEmailLogin;
    this.ivLogo = ivLogo;
    this.lineCenter = lineCenter;
    this.rlContainer = rlContainer;
    this.tvOr = tvOr;
    this.tvPolicyIntro = tvPolicyIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to here. Adding the
    // root happens below, only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, which skips
    // the return. Reaching the code after the block therefore always means a required view was
    // missing.
    missingId: {
      id = com.chat.voice.R.id.etInputNumber;
      // findChildViewById is generic, so the declared type is checked only by the cast at this
      // assignment. A layout element of another type throws ClassCastException here, not the
      // missing-view error.
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flFacebookLogin;
      FrameLayout flFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (flFacebookLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flGoogleLogin;
      FrameLayout flGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flHwLogin;
      FrameLayout flHwLogin = ViewBindings.findChildViewById(rootView, id);
      if (flHwLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivEmailLogin;
      ImageView ivEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.lineCenter;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root cast to ConstraintLayout, so it never
      // takes the missing-view path. A root of another type throws ClassCastException at this
      // point, after the first eight lookups have passed.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPolicyIntro;
      TextView tvPolicyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyIntro == null) {
        break missingId;
      }

      // Arguments are matched by position, and several share a type (three FrameLayouts, three
      // ImageViews, two TextViews). Swapping two of the same type would compile but wire the wrong
      // views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etInputNumber, flFacebookLogin,
          flGoogleLogin, flHwLogin, ivAgree, ivEmailLogin, ivLogo, lineCenter, rlContainer, tvOr,
          tvPolicyIntro);
    }
    // For example, if the first nine views are found and tvPolicyIntro is not, id holds
    // tvPolicyIntro's ID and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
