/*
 * Binds the item_first_recharge_reward layout, with a FrameLayout root holding two ImageViews and
 * a TextView, to typed final fields. bind either finds all three children under the root or
 * throws, and it is the only path to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * A view binding class for the layout {@code item_first_recharge_reward.xml}.
 */
public final class ItemFirstRechargeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field names are camelCase, but the layout ids they come from are snake_case (iv_bg,
   * iv_reward, tv_desc).
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvDesc;

  private ItemFirstRechargeRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivReward, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivReward = ivReward;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_recharge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id tracks the snake_case resource, a missing background view is reported by the name
    // iv_bg, not by the field name ivBg. Renaming an id in the layout means editing the R.id
    // reference here.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemFirstRechargeRewardBinding((FrameLayout) rootView, ivBg, ivReward, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
