/*
 * Binds the item_ss_vip_privilege layout: icon and tips images, description and apply text views,
 * and a background view, all under a ConstraintLayout root. The inflate overloads build the tree
 * and delegate to bind. bind resolves each child by ID and throws on the first one not found, so
 * callers never see a binding with a null field.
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


public final class ItemSsVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivItemTips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemApply;

  /**
   * Declared as plain View, so whatever widget class carries the viewItemBg ID passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewItemBg;

  private ItemSsVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivItemTips, @NonNull TextView tvDesc,
      @NonNull TextView tvItemApply, @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemTips = ivItemTips;
    this.tvDesc = tvDesc;
    this.tvItemApply = tvItemApply;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching happens only through the later
    // addView, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_ss_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivItemIcon, ivItemTips, tvDesc, tvItemApply, viewItemBg. Each assigns id first,
    // so after a break id identifies the failing child; if tvDesc and viewItemBg are both absent,
    // tvDesc is reported.
    missingId: {
      id = com.chat.voice.R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivItemTips;
      ImageView ivItemTips = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTips == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemApply;
      TextView tvItemApply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApply == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewItemBg;
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      // Every child was found; the remaining requirement is that the root be a ConstraintLayout,
      // otherwise this cast throws.
      return new ItemSsVipPrivilegeBinding((ConstraintLayout) rootView, ivItemIcon, ivItemTips,
          tvDesc, tvItemApply, viewItemBg);
    }
    // The message carries the resource name rather than the number so the missing view can be
    // matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
