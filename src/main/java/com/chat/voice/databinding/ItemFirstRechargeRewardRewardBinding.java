/*
 * Binds the item_first_recharge_reward_reward layout to typed fields. The root is a
 * RoundBorderLinearLayout, and the children are an AnimPlayView, an ImageView and a TextView, the
 * two custom types coming from com.chat.common.view. bind is the single path to a binding: it
 * confirms all three ids exist beneath the root before calling the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

/**
 * A view binding class for the layout {@code item_first_recharge_reward_reward.xml}.
 */
public final class ItemFirstRechargeRewardRewardBinding implements ViewBinding {
  /**
   * Typed as the custom RoundBorderLinearLayout, so getRoot gives callers that type without a
   * cast.
   */
  @NonNull
  private final RoundBorderLinearLayout rootView;

  @NonNull
  public final AnimPlayView apvImg;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvMoney;

  private ItemFirstRechargeRewardRewardBinding(@NonNull RoundBorderLinearLayout rootView,
      @NonNull AnimPlayView apvImg, @NonNull ImageView ivCoins, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.apvImg = apvImg;
    this.ivCoins = ivCoins;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RoundBorderLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is detached and has no parent-based layout params.
   */
  @NonNull
  public static ItemFirstRechargeRewardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeRewardRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_recharge_reward_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeRewardRewardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById is generic, so each assignment casts to the declared type. If a view with
    // id apvImg exists but is not an AnimPlayView, a ClassCastException is thrown here instead of
    // the missing-view exception.
    missingId: {
      id = R.id.apvImg;
      AnimPlayView apvImg = ViewBindings.findChildViewById(rootView, id);
      if (apvImg == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root itself must be a RoundBorderLinearLayout, or this cast fails.
      return new ItemFirstRechargeRewardRewardBinding((RoundBorderLinearLayout) rootView, apvImg,
          ivCoins, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
