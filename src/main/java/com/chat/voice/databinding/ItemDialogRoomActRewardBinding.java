/*
 * Binds one reward item of a room activity dialog, made of a reward image, a coin text and a day
 * text inside a RoundBorderLinearLayout root. Inflate builds item_dialog_room_act_reward and hands
 * its root to bind. Bind resolves the three children and builds the holder only when all exist.
 * getRoot returns the custom layout type, so callers can use its methods without a cast.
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

public final class ItemDialogRoomActRewardBinding implements ViewBinding {
  @NonNull
  private final RoundBorderLinearLayout rootView;

  @NonNull
  public final ImageView ivRoomActReward;

  @NonNull
  public final TextView tvRoomActRewardCoin;

  @NonNull
  public final TextView tvRoomActRewardDay;

  private ItemDialogRoomActRewardBinding(@NonNull RoundBorderLinearLayout rootView,
      @NonNull ImageView ivRoomActReward, @NonNull TextView tvRoomActRewardCoin,
      @NonNull TextView tvRoomActRewardDay) {
    this.rootView = rootView;
    this.ivRoomActReward = ivRoomActReward;
    this.tvRoomActRewardCoin = tvRoomActRewardCoin;
    this.tvRoomActRewardDay = tvRoomActRewardDay;
  }

  @Override
  @NonNull
  public RoundBorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRoomActRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRoomActRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attachment is done on the next lines and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_dialog_room_act_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRoomActRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order and the block ends at the first null. id keeps that view's ID
    // for the error raised after the block.
    missingId: {
      id = com.chat.voice.R.id.ivRoomActReward;
      ImageView ivRoomActReward = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomActReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomActRewardCoin;
      TextView tvRoomActRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomActRewardCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomActRewardDay;
      TextView tvRoomActRewardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomActRewardDay == null) {
        break missingId;
      }

      // The root must be a RoundBorderLinearLayout. A root of any other class throws
      // ClassCastException here, even when all three children were found.
      return new ItemDialogRoomActRewardBinding((RoundBorderLinearLayout) rootView, ivRoomActReward,
          tvRoomActRewardCoin, tvRoomActRewardDay);
    }
    // The resource name of the missing child goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
