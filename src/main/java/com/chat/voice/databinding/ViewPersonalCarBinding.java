/*
 * Binds view_personal_car, a LinearLayout root with a background frame, an image and a rest-time
 * text. Both inflate variants funnel into bind, which looks up the three children by id and builds
 * the holder only if each one is found. When a child is missing, its id is turned into a resource
 * name and thrown in a NullPointerException.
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


public final class ViewPersonalCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPropBg;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final TextView tvRestTime;

  private ViewPersonalCarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPropBg,
      @NonNull ImageView ivProp, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.flPropBg = flPropBg;
    this.ivProp = ivProp;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params match that parent, while
    // the add itself is left to the check below.
    View root = inflater.inflate(com.chat.voice.R.layout.view_personal_car, parent, false);
    if (attachToParent) {
      // A true attachToParent depends on parent being non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fl_prop_bg, iv_prop, tv_rest_time in that order. The first null exits the block
    // with id still set to that child.
    missingId: {
      id = com.chat.voice.R.id.fl_prop_bg;
      FrameLayout flPropBg = ViewBindings.findChildViewById(rootView, id);
      if (flPropBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_prop;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rest_time;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPersonalCarBinding((LinearLayout) rootView, flPropBg, ivProp, tvRestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
