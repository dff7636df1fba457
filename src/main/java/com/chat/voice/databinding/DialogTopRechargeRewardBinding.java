/*
 * Inflates dialog_top_recharge_reward, or binds an existing view of it, exposing an ok
 * FrameLayout, a RecyclerView and a close ImageView under a FrameLayout root. Both inflate
 * overloads delegate to bind, which finds each child by id in a fixed order, throws
 * NullPointerException naming the first id it cannot find, and only then calls the private
 * constructor. Callers therefore get either a binding holding all three views or an exception,
 * never a partial binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogTopRechargeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final RecyclerView rvFirstRechargeRewardReward;

  @NonNull
  public final ImageView tvClose;

  private DialogTopRechargeRewardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOk,
      @NonNull RecyclerView rvFirstRechargeRewardReward, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.flOk = flOk;
    this.rvFirstRechargeRewardReward = rvFirstRechargeRewardReward;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters to the inflated root without receiving it;
   * the root joins parent only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogTopRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_recharge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopRechargeRewardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Three lookups run in constructor order; a null from any of them breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.flOk;
      FrameLayout flOk = ViewBindings.findChildViewById(rootView, id);
      if (flOk == null) {
        break missingId;
      }

      id = R.id.rv_first_recharge_reward_reward;
      RecyclerView rvFirstRechargeRewardReward = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstRechargeRewardReward == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogTopRechargeRewardBinding((FrameLayout) rootView, flOk,
          rvFirstRechargeRewardReward, tvClose);
    }
    // Only a break reaches here, so id is always the id of a lookup that returned null; the
    // numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
