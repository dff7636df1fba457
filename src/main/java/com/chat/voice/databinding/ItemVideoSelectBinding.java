/*
 * Binds the item_video_select layout, rooted at a RelativeLayout, to an ImageView and a TextView.
 * Both inflate overloads reach bind, which looks up the two children by ID and throws a
 * NullPointerException that names the first one missing.
 */
package com.chat.voice.databinding;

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


public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMediaVideo;

  @NonNull
  public final TextView tvDuration;

  private ItemVideoSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMediaVideo,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivMediaVideo = ivMediaVideo;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only shapes layout params, and the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    // If iv_media_video is absent, the break leaves id at R.id.iv_media_video, so tv_duration is
    // never checked and only the first missing view is reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_media_video;
      ImageView ivMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaVideo == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemVideoSelectBinding((RelativeLayout) rootView, ivMediaVideo, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
