/*
 * Gives typed access to the login layout's views under a ConstraintLayout root: an EditText, a
 * FrameLayout, eight ImageViews, a plain View and three TextViews. inflate builds the tree and
 * hands it to bind. bind performs fourteen child lookups in field order and stops at the first one
 * that fails, reporting it by resource name. Only when every lookup succeeds does bind construct
 * the binding with all fields set. rlContainer takes no lookup: it reuses the root.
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


public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the object stored in rlContainer, since bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final ImageView ivHwLogin;

  @NonNull
  public final ImageView ivLoginHead;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as plain View, so callers see only View methods on it unless they cast.
   */
  @NonNull
  public final View lineCenter;

  /**
   * The root under a second name; no child lookup backs it, so it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPolicyIntro;

  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputNumber,
      @NonNull FrameLayout flAccount, @NonNull ImageView ivAccount, @NonNull ImageView ivAgree,
      @NonNull ImageView ivEmailLogin, @NonNull ImageView ivFacebookLogin,
      @NonNull ImageView ivGoogleLogin, @NonNull ImageView ivHwLogin,
      @NonNull ImageView ivLoginHead, @NonNull ImageView ivLogo, @NonNull View lineCenter,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvLoginName, @NonNull TextView tvOr,
      @NonNull TextView tvPolicyIntro) {
    this.rootView = rootView;
    this.etInputNumber = etInputNumber;
    this.flAccount = flAccount;
    this.ivAccount = ivAccount;
    this.ivAgree = ivAgree;
    this.ivEmailLogin = ivEmailLogin;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivHwLogin = ivHwLogin;
    this.ivLoginHead = ivLoginHead;
    this.ivLogo = ivLogo;
    this.lineCenter = lineCenter;
    this.rlContainer = rlContainer;
    this.tvLoginName = tvLoginName;
    this.tvOr = tvOr;
    this.tvPolicyIntro = tvPolicyIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The conditional addView below attaches it once, only when asked, and requires parent to be
    // non-null in that case.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = com.chat.voice.R.id.etInputNumber;
      // The generic lookup relies on this assignment's cast for type safety. A layout element of a
      // different type fails with ClassCastException, not with the missing-view exception.
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flAccount;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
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

      id = com.chat.voice.R.id.ivFacebookLogin;
      ImageView ivFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGoogleLogin;
      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHwLogin;
      ImageView ivHwLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivHwLogin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLoginHead;
      ImageView ivLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHead == null) {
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

      // The cast runs after the first eleven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining three lookups.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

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

      // Arguments are positional, and many share a type (eight ImageViews, three TextViews).
      // Reordering two of the same type would still compile but would bind the wrong views.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, etInputNumber, flAccount,
          ivAccount, ivAgree, ivEmailLogin, ivFacebookLogin, ivGoogleLogin, ivHwLogin, ivLoginHead,
          ivLogo, lineCenter, rlContainer, tvLoginName, tvOr, tvPolicyIntro);
    }
    // For example, if everything up to tvOr is found and tvPolicyIntro is not, id holds
    // tvPolicyIntro's ID and the exception message ends with that resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
