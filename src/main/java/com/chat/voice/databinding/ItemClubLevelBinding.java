/*
 * Binds the item_club_level layout: a LinearLayout root with one ImageView and one TextView. The
 * inflate overloads inflate the layout and pass its root to bind, which resolves both children by
 * ID and throws if either is absent.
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


public final class ItemClubLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubReward;

  @NonNull
  public final TextView tvClubReward;

  private ItemClubLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClubReward,
      @NonNull TextView tvClubReward) {
    this.rootView = rootView;
    this.ivClubReward = ivClubReward;
    this.tvClubReward = tvClubReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is a separate step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_club_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubLevelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the labeled block reports the view that was
    // missing. iv_club_reward is checked first, so if both are absent only it is named.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_club_reward;
      ImageView ivClubReward = ViewBindings.findChildViewById(rootView, id);
      if (ivClubReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_club_reward;
      TextView tvClubReward = ViewBindings.findChildViewById(rootView, id);
      if (tvClubReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemClubLevelBinding((LinearLayout) rootView, ivClubReward, tvClubReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
