/*
 * Binds view_pan, a FrameLayout root holding an inner LinearLayout, a gift image and a text. The
 * inflate overloads create the layout and both end in bind, which finds the three children in
 * order. It returns a holder only when all are present. A missing child stops the lookup and
 * raises a NullPointerException carrying that child's resource name.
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


public final class ViewPanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPanGift;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final TextView tvPanText;

  private ViewPanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPanGift,
      @NonNull LinearLayout llPan, @NonNull TextView tvPanText) {
    this.rootView = rootView;
    this.ivPanGift = ivPanGift;
    this.llPan = llPan;
    this.tvPanText = tvPanText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_pan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out of this block leaves it on the absent child.
    missingId: {
      id = com.chat.voice.R.id.iv_pan_gift;
      ImageView ivPanGift = ViewBindings.findChildViewById(rootView, id);
      if (ivPanGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llPan;
      // The assignment casts the found view, so llPan must be a LinearLayout in the layout.
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pan_text;
      TextView tvPanText = ViewBindings.findChildViewById(rootView, id);
      if (tvPanText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to hold.
      return new ViewPanBinding((FrameLayout) rootView, ivPanGift, llPan, tvPanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
