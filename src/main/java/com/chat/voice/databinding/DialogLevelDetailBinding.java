/*
 * Gives typed access to the views of the dialog_level_detail layout, including an SVGAImageView
 * under ivIcon. clBg is not searched for; bind takes it to be the root view itself, so clBg and
 * getRoot() always return the same ConstraintLayout. The other six views are looked up by id in a
 * fixed order. A missing one aborts construction with an exception naming it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogLevelDetailBinding implements ViewBinding {
  /**
   * This is the same instance as clBg; both are set from the one rootView argument in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvOk;

  private DialogLevelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull SVGAImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvLevelDesc = tvLevelDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // clBg is taken from rootView directly rather than by id. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before any lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The target type is SVGAImageView. A plain ImageView with this id fails the implicit cast
      // with ClassCastException instead of being reported as missing.
      SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. rootView is passed twice, once as the root
      // and once as clBg.
      return new DialogLevelDetailBinding((ConstraintLayout) rootView, clBg, ivArrowLeft,
          ivArrowRight, ivIcon, tvDesc, tvLevelDesc, tvOk);
    }
    // Example: with tvDesc absent, the fourth lookup breaks, and tvLevelDesc and tvOk are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
