/*
 * Holds typed references to the views of the dialog_again layout: a FrameLayout root with an email
 * field, a close icon, a container and three text views. Both inflate methods end in bind. bind
 * looks up every required child by ID and either builds the holder or throws, naming the first ID
 * it could not find. Callers then read the public final fields and use getRoot for the whole view
 * tree.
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


public final class DialogAgainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvStarCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogAgainBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer, @NonNull TextView tvMoney,
      @NonNull TextView tvRecharge, @NonNull TextView tvStarCount) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvStarCount = tvStarCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when a parent is given. The parent still
    // supplies layout params, but inflating attached would return the parent instead of this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_again, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of this block therefore leaves
    // id holding the first missing view's ID, in the order listed below.
    missingId: {
      id = com.chat.voice.R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // The cast to FrameLayout is reached only after all six children were found. It throws
      // ClassCastException if the given view is of another type.
      return new DialogAgainBinding((FrameLayout) rootView, etEmail, ivClose, llContainer, tvMoney,
          tvRecharge, tvStarCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
