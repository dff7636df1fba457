/*
 * Binds the item_hour_rank_reward_item layout: a LinearLayout root with one icon and one
 * description label. inflate creates the views and calls bind. bind requires both children and
 * returns a holder with final references to them. If either is missing, it throws with that
 * child's ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemHourRankRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRewardIcon;

  @NonNull
  public final TextView tvItemRewardDesc;

  private ItemHourRankRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRewardIcon, @NonNull TextView tvItemRewardDesc) {
    this.rootView = rootView;
    this.ivItemRewardIcon = ivItemRewardIcon;
    this.tvItemRewardDesc = tvItemRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourRankRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourRankRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below runs only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_hour_rank_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourRankRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the description, so if both are missing, the icon's ID is the
      // one reported.
      id = com.chat.voice.R.id.ivItemRewardIcon;
      ImageView ivItemRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRewardIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemRewardDesc;
      TextView tvItemRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRewardDesc == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemHourRankRewardItemBinding((LinearLayout) rootView, ivItemRewardIcon,
          tvItemRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
