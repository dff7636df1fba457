/*
 * Binds item_item_list to an object holding its icon, text and dot views plus the row layout.
 * inflate produces the root and calls bind, which looks up the three child views by id. It stops
 * at the first missing one with an exception naming it, and otherwise builds the binding.
 * rlItemItem is not searched for, because it is the root itself.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Refers to the same RelativeLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlItemItem;

  @NonNull
  public final TextView tvItemItem;

  @NonNull
  public final View viewDot;

  private ItemItemListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull RelativeLayout rlItemItem, @NonNull TextView tvItemItem, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.rlItemItem = rlItemItem;
    this.tvItemItem = tvItemItem;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // No lookup here: the root is taken as rlItemItem, so this step cannot break out. A root
      // that is not a RelativeLayout throws ClassCastException before tvItemItem is checked.
      RelativeLayout rlItemItem = (RelativeLayout) rootView;

      id = R.id.tvItemItem;
      TextView tvItemItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItemItem == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemItemListBinding((RelativeLayout) rootView, ivItemIcon, rlItemItem, tvItemItem,
          viewDot);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
