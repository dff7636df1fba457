/*
 * Binds the item_recharge_reward_recently layout, whose root is a RoundBorderLinearLayout holding
 * an avatar image and a reward text view. inflate loads the layout and passes its root to bind,
 * which finds both children by ID and builds the binding. getRoot returns the root typed as
 * RoundBorderLinearLayout.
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

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ItemRechargeRewardRecentlyBinding implements ViewBinding {
  @NonNull
  private final RoundBorderLinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvReward;

  private ItemRechargeRewardRecentlyBinding(@NonNull RoundBorderLinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RoundBorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRewardRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRewardRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself. When attachToParent is true, the
    // addView call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_reward_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRewardRecentlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivAvatar is checked before tvReward, so the exception names ivAvatar whenever it is missing,
    // whether or not tvReward is present.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast means bind only accepts a RoundBorderLinearLayout root; any other view type
      // throws ClassCastException once both children are found.
      return new ItemRechargeRewardRecentlyBinding((RoundBorderLinearLayout) rootView, ivAvatar,
          tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
