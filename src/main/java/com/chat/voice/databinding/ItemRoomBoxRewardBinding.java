/*
 * Binds the item_room_box_reward layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the image and the text view by id and wraps them in a
 * holder, or throws with the name of the first id it cannot find.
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

public final class ItemRoomBoxRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBoxReward;

  @NonNull
  public final TextView tvBoxRewardDesc;

  private ItemRoomBoxRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBoxReward,
      @NonNull TextView tvBoxRewardDesc) {
    this.rootView = rootView;
    this.ivBoxReward = ivBoxReward;
    this.tvBoxRewardDesc = tvBoxRewardDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no parent LayoutParams for the root, so the caller
    // attaches the view and supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only shapes the LayoutParams. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_room_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBoxRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivBoxReward;
      ImageView ivBoxReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxReward == null) {
        break missingId;
      }

      id = R.id.tvBoxRewardDesc;
      TextView tvBoxRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRewardDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemRoomBoxRewardBinding((FrameLayout) rootView, ivBoxReward, tvBoxRewardDesc);
    }
    // getResourceName returns the package, a colon, then id/ and the entry, so a tree lacking
    // tvBoxRewardDesc gives a message ending in :id/tvBoxRewardDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
