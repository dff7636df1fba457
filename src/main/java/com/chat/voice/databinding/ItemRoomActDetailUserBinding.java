/*
 * Binds the item_room_act_detail_user layout: a LinearLayout root with an avatar ImageView, a
 * RoundBorderLinearLayout and two TextViews. It uses the same ids as ItemRoomActAdminBinding,
 * apart from ivAdminCheck and ivBottom. Inflation always ends in bind, which requires all four
 * children before constructing the object.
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

public final class ItemRoomActDetailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdminAvatar;

  @NonNull
  public final RoundBorderLinearLayout rbllAdminType;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvAdminType;

  private ItemRoomActDetailUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdminAvatar, @NonNull RoundBorderLinearLayout rbllAdminType,
      @NonNull TextView tvAdminName, @NonNull TextView tvAdminType) {
    this.rootView = rootView;
    this.ivAdminAvatar = ivAdminAvatar;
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
  public static ItemRoomActDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attachToParent flag alone decides whether the root is
    // added to parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_room_act_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActDetailUserBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported.
    int id;
    // The lookups run avatar, type layout, name, then type text. The first null breaks out with id
    // set to that view's id, and later views are not searched.
    missingId: {
      id = com.chat.voice.R.id.ivAdminAvatar;
      ImageView ivAdminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminAvatar == null) {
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

      // Casting to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException rather than the missing-view error.
      return new ItemRoomActDetailUserBinding((LinearLayout) rootView, ivAdminAvatar, rbllAdminType,
          tvAdminName, tvAdminType);
    }
    // The thrown message carries the full resource name, which identifies the absent view more
    // clearly than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
