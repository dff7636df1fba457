/*
 * Binds the dialog_pay_item layout, a LinearLayout root holding two images, a content section and
 * three price and coin text views, to final typed fields. The inflate overloads create the tree
 * and pass it to bind. bind looks up each child, hands them to the private constructor and throws
 * on the first one that is missing. Fields are set only in the constructor, so a binding never
 * changes which views it points to.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private DialogPayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull LinearLayout llContent, @NonNull TextView tvCoins,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.tvCoins = tvCoins;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no parent-derived layout params. Use the
   * three-argument form when the container's params matter.
   */
  @NonNull
  public static DialogPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. The generic result is assigned to the declared type, so a
   * view that has the right id but a different class throws ClassCastException here instead of
   * returning null.
   */
  @NonNull
  public static DialogPayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Unlike llContent in DialogOutRoomBinding, ll_content is searched for as a child, so this
      // llContent and the root are separate views.
      id = com.chat.voice.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast even when every child
      // was found.
      return new DialogPayItemBinding((LinearLayout) rootView, ivClose, ivTop, llContent, tvCoins,
          tvOldPrice, tvPrice);
    }
    // getResourceName turns the integer id back into its package:id/entry name, for example
    // com.chat.voice:id/tv_old_price, so the error names the layout id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
