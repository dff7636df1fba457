/*
 * Binds the item_room_act_reward layout: a ConstraintLayout root holding ivAdd, ivDel and ivReward
 * ImageViews, a RoundBorderLinearLayout border and a tvTime TextView. Both inflate overloads
 * delegate to bind. bind checks the five children in field order and builds the instance only if
 * every one is present. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;

public final class ItemRoomActRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RoundBorderLinearLayout rbllBorder;

  @NonNull
  public final TextView tvTime;

  private ItemRoomActRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDel, @NonNull ImageView ivReward,
      @NonNull RoundBorderLinearLayout rbllBorder, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivReward = ivReward;
    this.rbllBorder = rbllBorder;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomActRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the attach under this method's control; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_room_act_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActRewardBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported.
    int id;
    // Because id is set before every lookup, a missing rbllBorder, for instance, stops the search
    // after three successful lookups with id equal to R.id.rbllBorder, and tvTime is not searched.
    missingId: {
      id = com.chat.voice.R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllBorder;
      RoundBorderLinearLayout rbllBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbllBorder == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root must be a
      // ConstraintLayout for the cast to pass.
      return new ItemRoomActRewardBinding((ConstraintLayout) rootView, ivAdd, ivDel, ivReward,
          rbllBorder, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
