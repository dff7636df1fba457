/*
 * Maps the item_room_act_user layout onto a holder with ten public final view fields under a
 * FrameLayout root. inflate builds the view tree and hands it to bind, which resolves each child
 * id in declaration order. bind stops at the first id that is absent and throws a
 * NullPointerException naming it. Only a complete set of views reaches the private constructor, so
 * a holder built through these methods carries no null field.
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

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ItemRoomActUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final FrameLayout flUserInfoSmall;

  @NonNull
  public final ImageView ivAdminDel;

  @NonNull
  public final ImageView ivUserAdd;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarSmall;

  @NonNull
  public final RoundBorderLinearLayout rbllAdminType;

  @NonNull
  public final RoundBorderLinearLayout rbllAdminTypeSmall;

  @NonNull
  public final TextView tvAdminType;

  @NonNull
  public final TextView tvAdminTypeSmall;

  /**
   * Private, so bind is the only caller, and each argument it receives has already passed a null
   * check.
   */
  private ItemRoomActUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserInfo,
      @NonNull FrameLayout flUserInfoSmall, @NonNull ImageView ivAdminDel,
      @NonNull ImageView ivUserAdd, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserAvatarSmall, @NonNull RoundBorderLinearLayout rbllAdminType,
      @NonNull RoundBorderLinearLayout rbllAdminTypeSmall, @NonNull TextView tvAdminType,
      @NonNull TextView tvAdminTypeSmall) {
    this.rootView = rootView;
    this.flUserInfo = flUserInfo;
    this.flUserInfoSmall = flUserInfoSmall;
    this.ivAdminDel = ivAdminDel;
    this.ivUserAdd = ivUserAdd;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarSmall = ivUserAvatarSmall;
    this.rbllAdminType = rbllAdminType;
    this.rbllAdminTypeSmall = rbllAdminTypeSmall;
    this.tvAdminType = tvAdminType;
    this.tvAdminTypeSmall = tvAdminTypeSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomActUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_room_act_user, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children, and a null
      // parent here throws.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after
    // addView has already added the root.
    return bind(root);
  }

  @NonNull
  public static ItemRoomActUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the return, reaching the code that turns id
    // into a resource name.
    missingId: {
      id = R.id.flUserInfo;
      // Lookups are independent of each other, but their order decides which id the exception
      // names when several are missing.
      FrameLayout flUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.flUserInfoSmall;
      FrameLayout flUserInfoSmall = ViewBindings.findChildViewById(rootView, id);
      if (flUserInfoSmall == null) {
        break missingId;
      }

      id = R.id.ivAdminDel;
      ImageView ivAdminDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminDel == null) {
        break missingId;
      }

      id = R.id.ivUserAdd;
      ImageView ivUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAdd == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarSmall;
      ImageView ivUserAvatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarSmall == null) {
        break missingId;
      }

      id = R.id.rbllAdminType;
      RoundBorderLinearLayout rbllAdminType = ViewBindings.findChildViewById(rootView, id);
      if (rbllAdminType == null) {
        break missingId;
      }

      id = R.id.rbllAdminTypeSmall;
      RoundBorderLinearLayout rbllAdminTypeSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbllAdminTypeSmall == null) {
        break missingId;
      }

      id = R.id.tvAdminType;
      TextView tvAdminType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminType == null) {
        break missingId;
      }

      id = R.id.tvAdminTypeSmall;
      TextView tvAdminTypeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTypeSmall == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; other root types throw a
      // ClassCastException instead of the missing-view error.
      return new ItemRoomActUserBinding((FrameLayout) rootView, flUserInfo, flUserInfoSmall,
          ivAdminDel, ivUserAdd, ivUserAvatar, ivUserAvatarSmall, rbllAdminType, rbllAdminTypeSmall,
          tvAdminType, tvAdminTypeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
