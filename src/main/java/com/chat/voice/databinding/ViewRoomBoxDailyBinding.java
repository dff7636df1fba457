/*
 * Holds typed references to the views of the view_room_box_daily layout: a FrameLayout root with
 * an SVGAImageView background, a box ImageView and a points TextView. Callers either inflate the
 * layout through one of the inflate overloads or wrap an already inflated tree with bind. Both
 * paths end in bind, which looks up each child by id and throws if any is absent, so a returned
 * binding has every field set.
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

public final class ViewRoomBoxDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An SVGAImageView from the svgaplayer library; bind throws ClassCastException if the view with
   * id ivBg is of another class.
   */
  @NonNull
  public final SVGAImageView ivBg;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvPoints;

  private ViewRoomBoxDailyBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivBg,
      @NonNull ImageView ivBox, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBox = ivBox;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBoxDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBoxDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root, and attaching
    // happens below; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(com.chat.voice.R.layout.view_room_box_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBoxDailyBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivBg;
      SVGAImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewRoomBoxDailyBinding((FrameLayout) rootView, ivBg, ivBox, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
