/*
 * Binds the item_user_center_menu layout, rooted at a LinearLayout, to seven child views: three
 * ImageViews, a nested LinearLayout, a TextView and two plain Views. Either inflate overload leads
 * to bind, which finds each child by resource ID and builds the instance. A missing child raises a
 * NullPointerException that names the resource. getRoot is typed as LinearLayout to match the
 * root.
 */
package com.chat.voice.databinding;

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


public final class ItemUserCenterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so whatever view class carries this ID in the layout binds without a
   * narrower type.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  private ItemUserCenterMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSwitch, @NonNull LinearLayout llConfig,
      @NonNull TextView tvName, @NonNull View viewDot, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSwitch = ivSwitch;
    this.llConfig = llConfig;
    this.tvName = tvName;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ItemUserCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_user_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterMenuBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID, so the exception after a break reports the first child that was
    // not found.
    int id;
    missingId: {
      // Most IDs here use snake_case names such as iv_arrow while the fields are camelCase.
      // Renaming an ID in the layout means changing the matching R.id reference here, not the
      // field.
      id = com.chat.voice.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This ID alone is camelCase and matches its field name.
      id = com.chat.voice.R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemUserCenterMenuBinding((LinearLayout) rootView, ivArrow, ivIcon, ivSwitch,
          llConfig, tvName, viewDot, viewLine);
    }
    // Turns the failing numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
