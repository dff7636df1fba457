/*
 * Wraps the view_room_box_weekly layout, a FrameLayout root holding two ImageViews and a TextView
 * for the box points, and exposes them as public final fields. inflate builds the view tree from
 * the layout and hands it to bind, while bind alone accepts a view inflated elsewhere. bind checks
 * the children in the order ivBg, ivBox, tvBoxPoint and throws on the first one it cannot find.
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


public final class ViewRoomBoxWeeklyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvBoxPoint;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ViewRoomBoxWeeklyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBox, @NonNull TextView tvBoxPoint) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBox = ivBox;
    this.tvBoxPoint = tvBoxPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBoxWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBoxWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_room_box_weekly, parent, false);
    // Attaching after inflating lets the method still return the layout's own root; inflating with
    // attachToRoot true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBoxWeeklyBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBoxPoint;
      TextView tvBoxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPoint == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ViewRoomBoxWeeklyBinding((FrameLayout) rootView, ivBg, ivBox, tvBoxPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
