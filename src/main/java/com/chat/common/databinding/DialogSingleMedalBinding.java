/*
 * Binds the dialog_single_medal layout to five child views under a LinearLayout root: an
 * ImageView, an SVGAImageView from the svgaplayer library, and three text views. `inflate` builds
 * the tree and forwards its root to `bind`. `bind` checks the ids in the order ivClose, ivMedal,
 * tvDesc, tvTime, tvTitle, then returns a complete binding or throws for the first missing one.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSingleMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SVGAImageView, so the view with this id in the layout must be that class or a
   * subclass, or `bind` fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivMedal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SVGAImageView ivMedal, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value as the layout root. Passing parent
    // still lets the root's layout params be resolved against it.
    View root = inflater.inflate(com.chat.common.R.layout.dialog_single_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleMedalBinding bind(@NonNull View rootView) {
    // If ivMedal is missing, the block is left with id equal to ivMedal's id. The error then names
    // ivMedal, and tvDesc, tvTime and tvTitle are never checked.
    int id;
    missingId: {
      id = com.chat.common.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivMedal;
      SVGAImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSingleMedalBinding((LinearLayout) rootView, ivClose, ivMedal, tvDesc, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
