/*
 * Wraps the view_ferris_wheel layout and exposes nine of its children as final fields: two frames,
 * four images, a shadow view and two text views. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and then calls bind. bind looks up the children in
 * declaration order and stops at the first missing one, throwing with that id's name. Otherwise it
 * passes them, with the root, to the private constructor. The binding holds only these references
 * and never reassigns them.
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


public final class ViewFerrisWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRetBg;

  @NonNull
  public final FrameLayout flWheelItem;

  @NonNull
  public final ImageView ivGoldRing;

  @NonNull
  public final ImageView ivRetFinger;

  @NonNull
  public final ImageView ivRetHot;

  @NonNull
  public final ImageView ivRetIcon;

  /**
   * Typed as plain View, so the layout may use any view class under retViewShadow.
   */
  @NonNull
  public final View retViewShadow;

  @NonNull
  public final TextView tvRetCount;

  @NonNull
  public final TextView tvRetValue;

  private ViewFerrisWheelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRetBg,
      @NonNull FrameLayout flWheelItem, @NonNull ImageView ivGoldRing,
      @NonNull ImageView ivRetFinger, @NonNull ImageView ivRetHot, @NonNull ImageView ivRetIcon,
      @NonNull View retViewShadow, @NonNull TextView tvRetCount, @NonNull TextView tvRetValue) {
    this.rootView = rootView;
    this.flRetBg = flRetBg;
    this.flWheelItem = flWheelItem;
    this.ivGoldRing = ivGoldRing;
    this.ivRetFinger = ivRetFinger;
    this.ivRetHot = ivRetHot;
    this.ivRetIcon = ivRetIcon;
    this.retViewShadow = retViewShadow;
    this.tvRetCount = tvRetCount;
    this.tvRetValue = tvRetValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, inflate would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(com.chat.voice.R.layout.view_ferris_wheel, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFerrisWheelBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failing id; for example,
    // a missing ivGoldRing stops the lookups before ivRetFinger is tried.
    missingId: {
      id = com.chat.voice.R.id.flRetBg;
      FrameLayout flRetBg = ViewBindings.findChildViewById(rootView, id);
      if (flRetBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flWheelItem;
      FrameLayout flWheelItem = ViewBindings.findChildViewById(rootView, id);
      if (flWheelItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGoldRing;
      ImageView ivGoldRing = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldRing == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRetFinger;
      ImageView ivRetFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFinger == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRetHot;
      ImageView ivRetHot = ViewBindings.findChildViewById(rootView, id);
      if (ivRetHot == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRetIcon;
      ImageView ivRetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.retViewShadow;
      View retViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (retViewShadow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRetCount;
      TextView tvRetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRetValue;
      TextView tvRetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetValue == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root class throws ClassCastException instead
      // of the missing-view error.
      return new ViewFerrisWheelBinding((FrameLayout) rootView, flRetBg, flWheelItem, ivGoldRing,
          ivRetFinger, ivRetHot, ivRetIcon, retViewShadow, tvRetCount, tvRetValue);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
