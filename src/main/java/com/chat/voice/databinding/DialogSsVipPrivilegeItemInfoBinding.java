/*
 * Binds layout dialog_ss_vip_privilege_item_info into an object holding its root ConstraintLayout,
 * an SVGAImageView from the svgaplayer library, two TextViews and a plain View. Inflation passes
 * through bind, which resolves the four children by id in order and stops at the first one absent,
 * reporting its resource name in a NullPointerException.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSsVipPrivilegeItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBg;

  private DialogSsVipPrivilegeItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvTips,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSsVipPrivilegeItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSsVipPrivilegeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // container; the optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_ss_vip_privilege_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSsVipPrivilegeItemInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivIcon;
      // The generic lookup result is cast to SVGAImageView on assignment, so a view with this id
      // of another class throws ClassCastException here instead of taking the break.
      SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewBg;
      // Kept as plain View, so a view of any class with this id passes.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogSsVipPrivilegeItemInfoBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
          tvTips, viewBg);
    }
    // id keeps the value set just before the failed lookup; a missing tvTips, for instance, skips
    // the viewBg lookup and is what the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
