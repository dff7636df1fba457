/*
 * Wraps the view_lucky_pan_game_notify layout, whose root is a LinearLayout, and exposes its head
 * image, reward image and description text as final fields. Callers can inflate the layout through
 * either inflate overload, both of which end in bind. They can also pass an already inflated root
 * straight to bind. bind looks up each required child by id and builds the holder only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the missing child.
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


public final class ViewLuckyPanGameNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifyHead;

  @NonNull
  public final ImageView ivNotifyReward;

  @NonNull
  public final TextView tvNotifyDesc;

  private ViewLuckyPanGameNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifyHead, @NonNull ImageView ivNotifyReward,
      @NonNull TextView tvNotifyDesc) {
    this.rootView = rootView;
    this.ivNotifyHead = ivNotifyHead;
    this.ivNotifyReward = ivNotifyReward;
    this.tvNotifyDesc = tvNotifyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * left detached.
   */
  @NonNull
  public static ViewLuckyPanGameNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyPanGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build the root's layout params
    // for that parent. Attaching is done separately below, so both paths reach bind with the same
    // root.
    View root = inflater.inflate(com.chat.voice.R.layout.view_lucky_pan_game_notify, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyPanGameNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from any check leaves the failing id behind for the
    // error message below.
    missingId: {
      id = com.chat.voice.R.id.ivNotifyHead;
      ImageView ivNotifyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivNotifyReward;
      ImageView ivNotifyReward = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNotifyDesc;
      TextView tvNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewLuckyPanGameNotifyBinding((LinearLayout) rootView, ivNotifyHead,
          ivNotifyReward, tvNotifyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
