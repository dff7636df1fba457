/*
 * Binds the item_sweet_draw_rank layout, whose root is a LinearLayout, to five required children:
 * one ImageView, one nested LinearLayout and three TextViews. inflate creates the tree and hands
 * the root to bind. bind resolves the ids in sequence and builds the instance only when every
 * lookup succeeds. The fields hold the views found in the tree itself, so changes made through
 * them show on screen.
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


public final class ItemSweetDrawRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final LinearLayout llRankGift;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankDiamonds;

  @NonNull
  public final TextView tvRankName;

  private ItemSweetDrawRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankHead,
      @NonNull LinearLayout llRankGift, @NonNull TextView tvRank,
      @NonNull TextView tvRankDiamonds, @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.ivRankHead = ivRankHead;
    this.llRankGift = llRankGift;
    this.tvRank = tvRank;
    this.tvRankDiamonds = tvRankDiamonds;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetDrawRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetDrawRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attachToRoot stays false. attachToParent then
    // decides whether the root is added, and it needs that parent to be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_sweet_draw_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetDrawRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_rank_head;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      // llRankGift is a LinearLayout inside the LinearLayout root; the lookup searches below the
      // root, so this nested one is found by its own id.
      id = com.chat.voice.R.id.ll_rank_gift;
      LinearLayout llRankGift = ViewBindings.findChildViewById(rootView, id);
      if (llRankGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rank_diamonds;
      TextView tvRankDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDiamonds == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. Casting rootView assumes the layout's root
      // is a LinearLayout.
      return new ItemSweetDrawRankBinding((LinearLayout) rootView, ivRankHead, llRankGift, tvRank,
          tvRankDiamonds, tvRankName);
    }
    // The first missing id wins. With tv_rank and tv_rank_name both absent, id still holds tv_rank
    // when the break happens, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
