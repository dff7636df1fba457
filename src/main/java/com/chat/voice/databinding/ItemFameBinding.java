/*
 * Exposes the views of one item_fame item as typed fields: a FrameLayout root holding two images,
 * a LinearLayout and three text views. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the six children in a fixed order and builds the binding only if each one
 * is found.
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
 * Binding for com.chat.voice.R.layout.item_fame; the root is cast to FrameLayout and all six children are
 * required.
 */
public final class ItemFameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvValue;

  private ItemFameBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRank, @NonNull LinearLayout llItem, @NonNull TextView tvRank,
      @NonNull TextView tvReward, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.llItem = llItem;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attach, so this method decides when the root joins
    // parent; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(com.chat.voice.R.layout.item_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFameBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout ids use snake_case names such as iv_head and tv_reward, and each is read into
      // the camelCase field made of the same words.
      id = com.chat.voice.R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type still passes all six
      // child checks before ClassCastException is thrown.
      return new ItemFameBinding((FrameLayout) rootView, ivHead, ivRank, llItem, tvRank, tvReward,
          tvValue);
    }
    // For example, if tv_rank is absent, the break leaves id set to R.id.tv_rank and the message
    // ends with that id's resource name; the later ids, tv_reward and tv_value, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
