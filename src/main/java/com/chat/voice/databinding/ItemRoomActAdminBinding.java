/*
 * Binds the item_room_act_admin layout: a LinearLayout root with three ImageViews, a
 * RoundBorderLinearLayout and two TextViews. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the six children in the order the fields are declared and creates the
 * instance only when none is missing. Callers reach the views through the public final fields and
 * the root through getRoot.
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

import com.chat.common.view.RoundBorderLinearLayout;

public final class ItemRoomActAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdminAvatar;

  @NonNull
  public final ImageView ivAdminCheck;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RoundBorderLinearLayout rbllAdminType;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvAdminType;

  private ItemRoomActAdminBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdminAvatar,
      @NonNull ImageView ivAdminCheck, @NonNull ImageView ivBottom,
      @NonNull RoundBorderLinearLayout rbllAdminType, @NonNull TextView tvAdminName,
      @NonNull TextView tvAdminType) {
    this.rootView = rootView;
    this.ivAdminAvatar = ivAdminAvatar;
    this.ivAdminCheck = ivAdminCheck;
    this.ivBottom = ivBottom;
    this.rbllAdminType = rbllAdminType;
    this.tvAdminName = tvAdminName;
    this.tvAdminType = tvAdminType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomActAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below attaches the root exactly once,
    // and only when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_room_act_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActAdminBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported.
    int id;
    // Each lookup writes its id before searching, so after a break, id names the first child not
    // found. For example, if ivBottom and tvAdminType are both absent, the lookup stops at
    // ivBottom and tvAdminType is never searched.
    missingId: {
      id = com.chat.voice.R.id.ivAdminAvatar;
      ImageView ivAdminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminAvatar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivAdminCheck;
      ImageView ivAdminCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminCheck == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllAdminType;
      RoundBorderLinearLayout rbllAdminType = ViewBindings.findChildViewById(rootView, id);
      if (rbllAdminType == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvAdminName;
      TextView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvAdminType;
      TextView tvAdminType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; a layout whose root changes type would throw
      // ClassCastException here instead of the missing-view error.
      return new ItemRoomActAdminBinding((LinearLayout) rootView, ivAdminAvatar, ivAdminCheck,
          ivBottom, rbllAdminType, tvAdminName, tvAdminType);
    }
    // This is reached only through a break, so id always holds a real child id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
