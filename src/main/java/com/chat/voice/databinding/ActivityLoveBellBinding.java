/*
 * Wraps the love bell layout in typed, non-null view references so callers avoid repeated ID
 * lookups. Both inflate overloads build the view tree from R.layout.activity_love_bell and pass
 * its root to bind. bind looks up each required child by ID and returns a binding only when all
 * are found; otherwise it throws with the first absent ID. The binding holds no state beyond its
 * final fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityLoveBellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final SVGAImageView ivRing;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCloseHint;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvRatio;

  private ActivityLoveBellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull SVGAImageView ivRing, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCloseHint, @NonNull TextView tvGo, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivRing = ivRing;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.tvCloseHint = tvCloseHint;
    this.tvGo = tvGo;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the returned view stays the layout
    // root, which bind needs. Attaching is done afterwards, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_love_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveBellBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // The root is cast, not searched, because findChildViewById only looks below rootView. This
      // makes flRoot and rootView the same object, and a root that is not a FrameLayout fails here
      // with ClassCastException before any lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;
      id = R.id.iv_ring;
      // Lookups stop at the first null. For example, if tv_close_hint is present but tv_go is
      // absent, id stays R.id.tv_go, tv_ratio is never searched, and the message names tv_go.
      SVGAImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_close_hint;
      TextView tvCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseHint == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      return new ActivityLoveBellBinding((FrameLayout) rootView, flRoot, ivRing, llBottom,
          llCenter, tvCloseHint, tvGo, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
