/*
 * Binds the view_lucky_pan_game_item layout, a LinearLayout root with a FrameLayout flItemBg,
 * ImageViews ivLamp and ivRewardIcon, and a TextView tvRewardValue. inflate creates the layout and
 * delegates to bind, which looks up the four children in order and throws naming the first missing
 * one. Every view field here comes from an ID lookup; the root is reachable only through getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewLuckyPanGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flItemBg is a FrameLayout nested under the LinearLayout root, found by ID rather than taken
   * from the root.
   */
  @NonNull
  public final FrameLayout flItemBg;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardValue;

  private ViewLuckyPanGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemBg, @NonNull ImageView ivLamp, @NonNull ImageView ivRewardIcon,
      @NonNull TextView tvRewardValue) {
    this.rootView = rootView;
    this.flItemBg = flItemBg;
    this.ivLamp = ivLamp;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyPanGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyPanGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is handled by the following check so
    // that bind sees the root either way.
    View root = inflater.inflate(com.chat.voice.R.layout.view_lucky_pan_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyPanGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view.
    missingId: {
      id = com.chat.voice.R.id.flItemBg;
      FrameLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
      if (flItemBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
      return new ViewLuckyPanGameItemBinding((LinearLayout) rootView, flItemBg, ivLamp, ivRewardIcon,
          tvRewardValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, it ends in
    // id/ivLamp when only that child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
