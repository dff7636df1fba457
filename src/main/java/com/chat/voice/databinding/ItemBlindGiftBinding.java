/*
 * Binds the item_blind_gift layout, whose LinearLayout root holds an image, two nested
 * LinearLayouts and two TextViews. Callers either go through an inflate overload or bind a view
 * they already have; both paths end in bind. bind resolves five children by ID in a fixed order
 * and stops at the first absent one. getRoot returns the same root bind received, while
 * llBlindGiftItem is found among that root's descendants.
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


public final class ItemBlindGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final LinearLayout llBlindBtm;

  @NonNull
  public final LinearLayout llBlindGiftItem;

  @NonNull
  public final TextView tvBlindGiftPrice;

  @NonNull
  public final TextView tvBlindRate;

  private ItemBlindGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLuckyGift,
      @NonNull LinearLayout llBlindBtm, @NonNull LinearLayout llBlindGiftItem,
      @NonNull TextView tvBlindGiftPrice, @NonNull TextView tvBlindRate) {
    this.rootView = rootView;
    this.ivLuckyGift = ivLuckyGift;
    this.llBlindBtm = llBlindBtm;
    this.llBlindGiftItem = llBlindGiftItem;
    this.tvBlindGiftPrice = tvBlindGiftPrice;
    this.tvBlindRate = tvBlindRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the three-argument form
    // supplies them when the item goes into a list or layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent. Attaching
    // happens next, and a true flag needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_blind_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_lucky_gift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_blind_btm;
      LinearLayout llBlindBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBlindBtm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_blind_gift_item;
      LinearLayout llBlindGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (llBlindGiftItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_blind_gift_price;
      TextView tvBlindGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindGiftPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_blind_rate;
      // This is the last of five lookups, so reaching the return means every field is non-null, as
      // the constructor's @NonNull parameters require.
      TextView tvBlindRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindRate == null) {
        break missingId;
      }

      return new ItemBlindGiftBinding((LinearLayout) rootView, ivLuckyGift, llBlindBtm,
          llBlindGiftItem, tvBlindGiftPrice, tvBlindRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
