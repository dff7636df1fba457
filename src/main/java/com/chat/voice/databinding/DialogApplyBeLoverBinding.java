/*
 * Binds the dialog_apply_be_lover layout: a LinearLayout root holding a FrameLayout gift
 * background, a gift icon, an inner LinearLayout and four text views. The inflate overloads build
 * the view tree and hand it to bind. bind resolves the seven children in a fixed order and returns
 * a holder whose public fields give direct, non-null access to them. If any lookup fails, no
 * holder is built and a NullPointerException names the missing ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogApplyBeLoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGiftBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView llLoverTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Reachable only through bind, so every field is guaranteed non-null once an instance exists.
   */
  private DialogApplyBeLoverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGiftBg, @NonNull ImageView ivGiftIcon, @NonNull LinearLayout llBg,
      @NonNull TextView llLoverTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.flGiftBg = flGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.llBg = llBg;
    this.llLoverTitle = llLoverTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyBeLoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyBeLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately ignored here and applied by hand below. Inflating attached
    // would return the parent rather than this layout's root.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_apply_be_lover, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyBeLoverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup comes back null, the break leaves id at
    // that view, and the code after the block reports it.
    missingId: {
      id = com.chat.voice.R.id.fl_gift_bg;
      FrameLayout flGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (flGiftBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // The lookup is typed by the receiving variable, so the view with this ID must be a TextView
      // or the assignment throws ClassCastException.
      id = com.chat.voice.R.id.llLoverTitle;
      TextView llLoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLoverTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after every child lookup has succeeded.
      return new DialogApplyBeLoverBinding((LinearLayout) rootView, flGiftBg, ivGiftIcon, llBg,
          llLoverTitle, tvCancel, tvConfirm, tvGiftPrice);
    }
    // The resource name gives a readable package:type/entry string for the error instead of the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
