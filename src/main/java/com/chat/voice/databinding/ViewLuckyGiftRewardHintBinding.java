/*
 * Binds the view_lucky_gift_reward_hint layout: a FrameLayout root with four plain ImageViews, one
 * SVGAImageView from the svgaplayer library and one TextView, all reached through public final
 * fields. inflate creates the layout and calls bind, which finds each child by ID in a fixed order
 * and throws a NullPointerException naming the first one absent. A binding is built only when all
 * six children exist, so none of its view fields is null.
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

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewLuckyGiftRewardHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLuckTimesHead;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyGiftRewardBg;

  /**
   * Typed as SVGAImageView rather than ImageView, so callers can use that library view's own
   * methods without casting.
   */
  @NonNull
  public final SVGAImageView ivLuckySvg;

  @NonNull
  public final ImageView ivLuckyTimes;

  @NonNull
  public final TextView tvLuckyTxt;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private ViewLuckyGiftRewardHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLuckTimesHead, @NonNull ImageView ivLuckyGift,
      @NonNull ImageView ivLuckyGiftRewardBg, @NonNull SVGAImageView ivLuckySvg,
      @NonNull ImageView ivLuckyTimes, @NonNull TextView tvLuckyTxt) {
    this.rootView = rootView;
    this.ivLuckTimesHead = ivLuckTimesHead;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyGiftRewardBg = ivLuckyGiftRewardBg;
    this.ivLuckySvg = ivLuckySvg;
    this.ivLuckyTimes = ivLuckyTimes;
    this.tvLuckyTxt = tvLuckyTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyGiftRewardHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyGiftRewardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent set, the root is added by hand
    // before binding.
    View root = inflater.inflate(com.chat.voice.R.layout.view_lucky_gift_reward_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyGiftRewardHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id first, so a break always leaves id pointing at the child that
    // came back null.
    missingId: {
      id = com.chat.voice.R.id.ivLuckTimesHead;
      ImageView ivLuckTimesHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckTimesHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLuckyGift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLuckyGiftRewardBg;
      ImageView ivLuckyGiftRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftRewardBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLuckySvg;
      // The generic lookup returns the view typed as the variable it is assigned to, so a view
      // with this ID of another class throws ClassCastException here rather than taking the
      // missing-ID path.
      SVGAImageView ivLuckySvg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckySvg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLuckyTimes;
      ImageView ivLuckyTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyTimes == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLuckyTxt;
      TextView tvLuckyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewLuckyGiftRewardHintBinding((FrameLayout) rootView, ivLuckTimesHead,
          ivLuckyGift, ivLuckyGiftRewardBg, ivLuckySvg, ivLuckyTimes, tvLuckyTxt);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
