/*
 * Binds the item_wheel_ret_result layout, a FrameLayout root holding an ImageView and a TextView.
 * inflate creates the tree and calls bind, which exposes the root twice, as getRoot() and as
 * flWheelRetResult, plus the two looked-up children.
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

import com.chat.voice.R;

public final class ItemWheelRetResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWheelRetResult;

  @NonNull
  public final ImageView ivItemResult;

  @NonNull
  public final TextView tvNewTag;

  private ItemWheelRetResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWheelRetResult, @NonNull ImageView ivItemResult,
      @NonNull TextView tvNewTag) {
    this.rootView = rootView;
    this.flWheelRetResult = flWheelRetResult;
    this.ivItemResult = ivItemResult;
    this.tvNewTag = tvNewTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelRetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelRetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_wheel_ret_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelRetResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is not searched for, because findChildViewById only looks below rootView;
      // flWheelRetResult is the root itself cast. That cast throws ClassCastException before any
      // lookup if the root is not a FrameLayout.
      FrameLayout flWheelRetResult = (FrameLayout) rootView;

      id = R.id.ivItemResult;
      ImageView ivItemResult = ViewBindings.findChildViewById(rootView, id);
      if (ivItemResult == null) {
        break missingId;
      }

      // The resource id is tv_new_tag while the field is tvNewTag; the id, not the field name, is
      // what appears in the exception if this view is missing.
      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      return new ItemWheelRetResultBinding((FrameLayout) rootView, flWheelRetResult, ivItemResult,
          tvNewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
