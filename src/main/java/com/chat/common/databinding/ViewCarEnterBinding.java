/*
 * Binds the view_car_enter layout, a FrameLayout root holding a nested FrameLayout, an
 * SVGAImageView, an ImageView and a TextView. Callers get an instance from either inflate overload
 * or from bind on an existing tree, and every path ends in bind. bind resolves the four ids in the
 * order fl_anim, iv_car, iv_head, tv_car_name and throws NullPointerException naming the first one
 * that is absent. Because the lookup starts below the root, the nested fl_anim is a different
 * FrameLayout from the root.
 */
package com.chat.common.databinding;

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

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A view binding for {@code R.layout.view_car_enter}.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} methods to create or associate an instance.
 */
public final class ViewCarEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final SVGAImageView ivCar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCarName;

  private ViewCarEnterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull SVGAImageView ivCar, @NonNull ImageView ivHead, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.ivCar = ivCar;
    this.ivHead = ivHead;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through addView, so the root is
    // added once even when a parent is given.
    View root = inflater.inflate(R.layout.view_car_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarEnterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_car;
      // The result is assigned to SVGAImageView, so a view with the iv_car id of another class
      // throws ClassCastException rather than the missing-view error.
      SVGAImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ViewCarEnterBinding((FrameLayout) rootView, flAnim, ivCar, ivHead, tvCarName);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
