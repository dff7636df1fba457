/*
 * Binds the item_room_lover_task_reward layout, a LinearLayout root with one ImageView and one
 * TextView, to a holder with typed fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the two children in order and throws, naming the first one that is
 * absent.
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

import com.chat.voice.R;

public final class ItemRoomLoverTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskReward;

  @NonNull
  public final TextView tvTaskRewardDesc;

  private ItemRoomLoverTaskRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskReward, @NonNull TextView tvTaskRewardDesc) {
    this.rootView = rootView;
    this.ivTaskReward = ivTaskReward;
    this.tvTaskRewardDesc = tvTaskRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLoverTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLoverTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item root; the addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_lover_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLoverTaskRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If ivTaskReward is missing, the break skips the second lookup, and the exception names
    // ivTaskReward even when tvTaskRewardDesc is also absent.
    missingId: {
      id = R.id.ivTaskReward;
      ImageView ivTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskReward == null) {
        break missingId;
      }

      id = R.id.tvTaskRewardDesc;
      TextView tvTaskRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewardDesc == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be one; otherwise a
      // ClassCastException is thrown here after both children were already found.
      return new ItemRoomLoverTaskRewardBinding((LinearLayout) rootView, ivTaskReward,
          tvTaskRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
