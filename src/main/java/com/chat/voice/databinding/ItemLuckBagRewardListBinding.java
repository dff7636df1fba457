/*
 * Binds a reward-list row with a LinearLayout root: a nested LinearLayout, two images and three
 * texts. inflate loads the layout and hands the root to bind. bind resolves the six children in a
 * fixed order and either returns the holder or throws an exception naming the first missing id.
 * Because each lookup result is assigned to a typed local, a child with the right id but the wrong
 * view type fails with a ClassCastException rather than the missing-view exception.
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

import com.chat.voice.R;

public final class ItemLuckBagRewardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  /**
   * A child container found by id, separate from the root; the view under this id must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvName;

  private ItemLuckBagRewardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivHead, @NonNull LinearLayout llGift, @NonNull TextView tvDiamonds,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.llGift = llGift;
    this.tvDiamonds = tvDiamonds;
    this.tvGiftPrice = tvGiftPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckBagRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckBagRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_bag_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckBagRewardListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llGift;
      // The generic lookup result is checked against LinearLayout when it is assigned. A view of
      // another type under this id therefore throws a ClassCastException here rather than the
      // missing-view exception.
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout; llGift is a separate descendant, not the
      // root.
      return new ItemLuckBagRewardListBinding((LinearLayout) rootView, ivGift, ivHead, llGift,
          tvDiamonds, tvGiftPrice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
