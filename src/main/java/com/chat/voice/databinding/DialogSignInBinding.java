/*
 * Binds the view tree inflated from layout dialog_sign_in: the root ConstraintLayout and four
 * child views sit in final fields, so callers skip repeated id lookups. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order and builds the object only when all four
 * exist; the first missing child raises a NullPointerException naming its resource.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogSignInBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose return type is narrowed from View to ConstraintLayout
   * for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPan,
      @NonNull ImageView ivBg, @NonNull TextView tvSignIn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPan = flPan;
    this.ivBg = ivBg;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for building the root's layout params; false keeps the
    // root detached so the check below does the attaching, and with attachToParent true a null
    // parent throws at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.chat.voice.R.id.flPan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSignInBinding((ConstraintLayout) rootView, flPan, ivBg, tvSignIn, tvTitle);
    }
    // Reached only by a break, so id still holds the first failed lookup: with flPan and ivBg both
    // absent, the message names flPan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
