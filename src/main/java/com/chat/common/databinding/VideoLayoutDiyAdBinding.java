/*
 * Gives typed access to the six named views of the video_layout_diy_ad layout under its
 * RelativeLayout root: two TextViews, two ImageViews, a plain View and an inner RelativeLayout.
 * Creation always flows through bind, either directly or after one of the inflate overloads. bind
 * resolves the ids in declaration order and stops at the first one not found. The instance stores
 * only the references and adds no listeners or state of its own.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;

/**
 * A view binding for {@code R.layout.video_layout_diy_ad}.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} methods to create or associate an instance.
 */
public final class VideoLayoutDiyAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTime;

  /**
   * Typed only as View, so a widget of any class carrying the click_video id satisfies the lookup.
   */
  @NonNull
  public final View clickVideo;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView jumpAd;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private VideoLayoutDiyAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTime,
      @NonNull View clickVideo, @NonNull ImageView fullscreen, @NonNull TextView jumpAd,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.adTime = adTime;
    this.clickVideo = clickVideo;
    this.fullscreen = fullscreen;
    this.jumpAd = jumpAd;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutDiyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutDiyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does that. A null
    // parent with attachToParent true therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.video_layout_diy_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutDiyAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a break id still names the view that was
      // not found. For example, if ad_time and click_video exist but fullscreen is missing, the
      // message names fullscreen, and jump_ad, start and surface_container are never checked.
      id = R.id.ad_time;
      TextView adTime = ViewBindings.findChildViewById(rootView, id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.click_video;
      View clickVideo = ViewBindings.findChildViewById(rootView, id);
      if (clickVideo == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.jump_ad;
      TextView jumpAd = ViewBindings.findChildViewById(rootView, id);
      if (jumpAd == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new VideoLayoutDiyAdBinding((RelativeLayout) rootView, adTime, clickVideo, fullscreen,
          jumpAd, start, surfaceContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
