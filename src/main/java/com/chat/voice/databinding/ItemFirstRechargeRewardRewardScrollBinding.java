/*
 * Binds the item_first_recharge_reward_reward_scroll layout, a FrameLayout root wrapping a single
 * RecyclerView, to typed fields. Creation always goes through bind, which throws if the
 * RecyclerView cannot be found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * A view binding class for the layout {@code item_first_recharge_reward_reward_scroll.xml}.
 */
public final class ItemFirstRechargeRewardRewardScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the snake_case id rv_first_recharge_reward_reward, so an error message shows that
   * id rather than this field name.
   */
  @NonNull
  public final RecyclerView rvFirstRechargeRewardReward;

  private ItemFirstRechargeRewardRewardScrollBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFirstRechargeRewardReward) {
    this.rootView = rootView;
    this.rvFirstRechargeRewardReward = rvFirstRechargeRewardReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeRewardRewardScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeRewardRewardScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.item_first_recharge_reward_reward_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeRewardRewardScrollBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its resource name.
    int id;
    // With a single lookup, id can only be R.id.rv_first_recharge_reward_reward when the throw
    // runs.
    missingId: {
      id = R.id.rv_first_recharge_reward_reward;
      RecyclerView rvFirstRechargeRewardReward = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstRechargeRewardReward == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemFirstRechargeRewardRewardScrollBinding((FrameLayout) rootView,
          rvFirstRechargeRewardReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
