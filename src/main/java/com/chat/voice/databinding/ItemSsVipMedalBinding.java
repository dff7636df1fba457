/*
 * Exposes the item_ss_vip_medal layout as a static image plus an SVGAImageView, both under a
 * ConstraintLayout root. inflate creates and optionally attaches the view tree, then calls bind.
 * bind verifies both children exist before building the holder, and throws otherwise.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSsVipMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSVipMedal;

  /**
   * Typed as the svgaplayer library's SVGAImageView; if the view with this ID is another class,
   * the implicit cast in the lookup throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivSVipMedalAnim;

  private ItemSsVipMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSVipMedal, @NonNull SVGAImageView ivSVipMedalAnim) {
    this.rootView = rootView;
    this.ivSVipMedal = ivSVipMedal;
    this.ivSVipMedalAnim = ivSVipMedalAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsVipMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsVipMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be computed for the root, while attachToParent decides
    // separately whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_ss_vip_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsVipMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivSVipMedal;
      ImageView ivSVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipMedal == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivSVipMedalAnim;
      SVGAImageView ivSVipMedalAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipMedalAnim == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout fails this
      // cast.
      return new ItemSsVipMedalBinding((ConstraintLayout) rootView, ivSVipMedal, ivSVipMedalAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
