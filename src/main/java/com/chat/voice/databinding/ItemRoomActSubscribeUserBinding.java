/*
 * Wraps the item_room_act_subscribe_user layout in a holder whose seven public final fields point
 * at child views under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the holder only when every lookup succeeds.
 * Otherwise it throws, naming the first id that was not found.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class ItemRoomActSubscribeUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; the
   * child views are public final fields instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivMemberGender;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSubTime;

  private ItemRoomActSubscribeUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountry, @NonNull ImageView ivMemberGender,
      @NonNull ImageView ivMemberHead, @NonNull LevelView levelView,
      @NonNull LinearLayout llMedals, @NonNull TextView tvMemberName,
      @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivMemberGender = ivMemberGender;
    this.ivMemberHead = ivMemberHead;
    this.levelView = levelView;
    this.llMedals = llMedals;
    this.tvMemberName = tvMemberName;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomActSubscribeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the inflated root has no container to take layout parameters from
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActSubscribeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so parent only shapes the root's
    // layout parameters here. Calling this with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_room_act_subscribe_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActSubscribeUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return and lands on the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_member_gender;
      ImageView ivMemberGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberGender == null) {
        break missingId;
      }

      id = R.id.iv_member_head;
      ImageView ivMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemRoomActSubscribeUserBinding((LinearLayout) rootView, ivCountry,
          ivMemberGender, ivMemberHead, levelView, llMedals, tvMemberName, tvSubTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order, so a layout missing both iv_country and tvSubTime reports only
    // iv_country.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
