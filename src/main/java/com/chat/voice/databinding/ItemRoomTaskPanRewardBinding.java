/*
 * Binds the item_room_task_pan_reward layout: a LinearLayout root with one ImageView and two
 * TextViews found by id. inflate creates the tree and passes it to bind, which checks ivReward,
 * tvCount and tvReward in that order. If all are found it builds the binding; otherwise it throws
 * with the first missing id's name.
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

public final class ItemRoomTaskPanRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReward;

  /**
   * Private; reachable only through bind once every lookup has returned a view.
   */
  private ItemRoomTaskPanRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReward, @NonNull TextView tvCount, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvCount = tvCount;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTaskPanRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and carries no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTaskPanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind receives the LinearLayout root; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_task_pan_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTaskPanRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is written before the lookup; if ivReward and tvCount are both missing, the break here
      // reports ivReward.
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ItemRoomTaskPanRewardBinding((LinearLayout) rootView, ivReward, tvCount, tvReward);
    }
    // The failed id is converted to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
