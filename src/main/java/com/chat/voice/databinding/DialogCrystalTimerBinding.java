/*
 * Wraps the dialog_crystal_timer layout, a FrameLayout root with twelve required child views.
 * These include two SVGAImageView views, a StrokeTextView for the crystal time, reward, timer and
 * wings frames, and hint, ok and reward description texts. inflate builds the tree and passes its
 * root to bind. bind looks up every view by id in field order and either constructs the binding or
 * throws, naming the first view not found.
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

import com.chat.common.view.StrokeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogCrystalTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final FrameLayout flTimer;

  @NonNull
  public final FrameLayout flWings;

  /**
   * Typed as the SVGA player's SVGAImageView, so the layout element at iv_crystal_level must be
   * that class or a subclass.
   */
  @NonNull
  public final SVGAImageView ivCrystalLevel;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivTimerHead;

  @NonNull
  public final SVGAImageView ivWings;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final StrokeTextView tvCrystalTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardDesc;

  /**
   * Parameter order must match the argument order in bind. Adjacent parameters of the same type,
   * such as the three FrameLayouts, would still compile if swapped.
   */
  private DialogCrystalTimerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flReward,
      @NonNull FrameLayout flTimer, @NonNull FrameLayout flWings,
      @NonNull SVGAImageView ivCrystalLevel, @NonNull ImageView ivRewardIcon,
      @NonNull ImageView ivTimerHead, @NonNull SVGAImageView ivWings,
      @NonNull LinearLayout llReward, @NonNull StrokeTextView tvCrystalTime,
      @NonNull TextView tvHint, @NonNull TextView tvOk, @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.flReward = flReward;
    this.flTimer = flTimer;
    this.flWings = flWings;
    this.ivCrystalLevel = ivCrystalLevel;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTimerHead = ivTimerHead;
    this.ivWings = ivWings;
    this.llReward = llReward;
    this.tvCrystalTime = tvCrystalTime;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind expects.
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_crystal_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrystalTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view not
    // found. For example, with fl_wings missing, the message names fl_wings and the later lookups
    // never run.
    missingId: {
      id = com.chat.voice.R.id.fl_reward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_timer;
      FrameLayout flTimer = ViewBindings.findChildViewById(rootView, id);
      if (flTimer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_wings;
      FrameLayout flWings = ViewBindings.findChildViewById(rootView, id);
      if (flWings == null) {
        break missingId;
      }

      // The assignment casts the generic result to SVGAImageView. A different widget class at this
      // id therefore throws ClassCastException here instead of reaching the missing-view message.
      id = com.chat.voice.R.id.iv_crystal_level;
      SVGAImageView ivCrystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalLevel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_timer_head;
      ImageView ivTimerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_wings;
      SVGAImageView ivWings = ViewBindings.findChildViewById(rootView, id);
      if (ivWings == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_crystal_time;
      // The same rule applies to the StrokeTextView: the element at tv_crystal_time must be of
      // that class.
      StrokeTextView tvCrystalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new DialogCrystalTimerBinding((FrameLayout) rootView, flReward, flTimer, flWings,
          ivCrystalLevel, ivRewardIcon, ivTimerHead, ivWings, llReward, tvCrystalTime, tvHint, tvOk,
          tvRewardDesc);
    }
    // The message carries the resource name rather than the number, so a missing fl_timer appears
    // as its id/fl_timer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
