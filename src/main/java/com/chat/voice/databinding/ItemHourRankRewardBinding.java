/*
 * Binds the item_hour_rank_reward layout: a ConstraintLayout root with a background image, a
 * RecyclerView and two text labels. inflate builds the tree and passes the root to bind. bind
 * looks up the four children in a fixed order and returns a holder of final references. If one is
 * missing, it throws with the name of the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemHourRankRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardBg;

  /**
   * The binding only holds the RecyclerView; whatever fills it is set up by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvMoreRewards;

  @NonNull
  public final TextView tvTop;

  private ItemHourRankRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardBg, @NonNull RecyclerView rvReward,
      @NonNull TextView tvMoreRewards, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivRewardBg = ivRewardBg;
    this.rvReward = rvReward;
    this.tvMoreRewards = tvMoreRewards;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so it is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added manually below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_hour_rank_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourRankRewardBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups stop at the first null, the order here decides which ID is named when
    // several views are missing.
    missingId: {
      id = com.chat.voice.R.id.ivRewardBg;
      ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvMoreRewards;
      TextView tvMoreRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRewards == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws a
      // ClassCastException.
      return new ItemHourRankRewardBinding((ConstraintLayout) rootView, ivRewardBg, rvReward,
          tvMoreRewards, tvTop);
    }
    // The ID is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
