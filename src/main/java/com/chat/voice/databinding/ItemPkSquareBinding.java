/*
 * Binds the item_pk_square layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up eleven descendants by id. bind then wraps them, together
 * with the root, in one holder whose public fields callers read directly. The constructor is
 * private and only bind calls it, so a holder exists only when all eleven lookups succeeded.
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


/**
 * Holds references only, and each is assigned once in the constructor. The fields therefore keep
 * pointing at the views that bind found, even if the tree is later changed.
 */
public final class ItemPkSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPkLeftHead;

  @NonNull
  public final ImageView ivPkReward;

  @NonNull
  public final ImageView ivPkRightHead;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvPkLeftId;

  @NonNull
  public final TextView tvPkLeftName;

  @NonNull
  public final TextView tvPkRightId;

  @NonNull
  public final TextView tvPkRightName;

  @NonNull
  public final TextView tvTime;

  private ItemPkSquareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPk,
      @NonNull ImageView ivPkLeftHead, @NonNull ImageView ivPkReward,
      @NonNull ImageView ivPkRightHead, @NonNull LinearLayout llBg, @NonNull LinearLayout llRight,
      @NonNull TextView tvPkLeftId, @NonNull TextView tvPkLeftName, @NonNull TextView tvPkRightId,
      @NonNull TextView tvPkRightName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPk = ivPk;
    this.ivPkLeftHead = ivPkLeftHead;
    this.ivPkReward = ivPkReward;
    this.ivPkRightHead = ivPkRightHead;
    this.llBg = llBg;
    this.llRight = llRight;
    this.tvPkLeftId = tvPkLeftId;
    this.tvPkLeftName = tvPkLeftName;
    this.tvPkRightId = tvPkRightId;
    this.tvPkRightName = tvPkRightName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the inflater builds no layout params for the root and the root stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit that container.
    // Attaching stays false here, so inflate returns the layout's own root rather than parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(com.chat.voice.R.layout.item_pk_square, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in this fixed order, and the first null leaves the block. For example, if
    // both tv_pk_left_id and tv_time were absent, the exception would name tv_pk_left_id.
    missingId: {
      id = com.chat.voice.R.id.iv_pk;
      // The search covers the views under rootView and yields null when none has this id; the root
      // itself is not a candidate.
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_pk_left_head;
      ImageView ivPkLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_pk_reward;
      ImageView ivPkReward = ViewBindings.findChildViewById(rootView, id);
      if (ivPkReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_pk_right_head;
      ImageView ivPkRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pk_left_id;
      TextView tvPkLeftId = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLeftId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pk_left_name;
      TextView tvPkLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLeftName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pk_right_id;
      TextView tvPkRightId = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRightId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pk_right_name;
      TextView tvPkRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRightName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ItemPkSquareBinding((FrameLayout) rootView, ivPk, ivPkLeftHead, ivPkReward,
          ivPkRightHead, llBg, llRight, tvPkLeftId, tvPkLeftName, tvPkRightId, tvPkRightName,
          tvTime);
    }
    // Reached only through a break, so id still holds the failing id. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
