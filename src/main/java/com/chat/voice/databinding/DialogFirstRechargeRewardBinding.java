/*
 * Inflates or binds dialog_first_recharge_reward, keeping a FrameLayout root, one LinearLayout,
 * two RecyclerViews and two TextViews as final fields. The two inflate overloads differ only in
 * parent handling and both return through bind. bind either resolves all five children or throws a
 * NullPointerException naming the first missing ID. Callers then reach the views through the
 * fields, and getRoot returns the same root that bind was given.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogFirstRechargeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFirstTab;

  /**
   * Of the two RecyclerViews, this one is bound from R.id.rv_first_recharge_reward_level.
   */
  @NonNull
  public final RecyclerView rvFirstRechargeRewardLevel;

  /**
   * This one is bound from R.id.rv_first_recharge_reward_reward. The two are distinct fields, so
   * code must pick the right one by name.
   */
  @NonNull
  public final RecyclerView rvFirstRechargeRewardReward;

  @NonNull
  public final TextView tvFirstGoRecharge;

  @NonNull
  public final TextView tvRechargeReward;

  private DialogFirstRechargeRewardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFirstTab, @NonNull RecyclerView rvFirstRechargeRewardLevel,
      @NonNull RecyclerView rvFirstRechargeRewardReward, @NonNull TextView tvFirstGoRecharge,
      @NonNull TextView tvRechargeReward) {
    this.rootView = rootView;
    this.llFirstTab = llFirstTab;
    this.rvFirstRechargeRewardLevel = rvFirstRechargeRewardLevel;
    this.rvFirstRechargeRewardReward = rvFirstRechargeRewardReward;
    this.tvFirstGoRecharge = tvFirstGoRecharge;
    this.tvRechargeReward = tvRechargeReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout parameters without attaching
    // the view.
    View root = inflater.inflate(R.layout.dialog_first_recharge_reward, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and leaving id at the
    // missing view's ID.
    missingId: {
      // llFirstTab keeps its camelCase ID while the other four IDs are snake_case, and each field
      // name follows its own ID.
      id = R.id.llFirstTab;
      LinearLayout llFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTab == null) {
        break missingId;
      }

      id = R.id.rv_first_recharge_reward_level;
      RecyclerView rvFirstRechargeRewardLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstRechargeRewardLevel == null) {
        break missingId;
      }

      id = R.id.rv_first_recharge_reward_reward;
      RecyclerView rvFirstRechargeRewardReward = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstRechargeRewardReward == null) {
        break missingId;
      }

      id = R.id.tv_first_go_recharge;
      TextView tvFirstGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_reward;
      TextView tvRechargeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeReward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException here.
      return new DialogFirstRechargeRewardBinding((FrameLayout) rootView, llFirstTab,
          rvFirstRechargeRewardLevel, rvFirstRechargeRewardReward, tvFirstGoRecharge,
          tvRechargeReward);
    }
    // Converts the failed ID to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
