/*
 * Binds the item_box_reward layout: a FrameLayout root with two ImageViews and a StrokeTextView.
 * inflate creates the view tree and defers to bind. bind resolves the three children by ID, in
 * order, and throws a NullPointerException naming the first one absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;

public final class ItemBoxRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final StrokeTextView tvDesc;

  private ItemBoxRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivReward, @NonNull StrokeTextView tvDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivReward = ivReward;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the item root. Attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_desc;
      // The lookup is generic, so the StrokeTextView cast happens at this assignment. A view with
      // this ID of another type throws ClassCastException here rather than breaking out.
      StrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemBoxRewardBinding((FrameLayout) rootView, ivBg, ivReward, tvDesc);
    }
    // Reached only through a break. id still holds the failed lookup, for example tv_desc when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
