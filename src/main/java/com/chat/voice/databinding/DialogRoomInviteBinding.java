/*
 * Binds the views of the dialog_room_invite layout, whose root is a FrameLayout, to final typed
 * fields. The inflate overloads inflate the layout and delegate to bind. bind looks up ten child
 * ids in a fixed order and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class DialogRoomInviteBinding implements ViewBinding {
  /**
   * Unlike the room info binding, the root is not also exposed as a public field; flBg is a child
   * found through the id fl_bg.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id fl_bg must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivInviteCover;

  @NonNull
  public final ImageView ivInviteHead;

  @NonNull
  public final ImageView ivRoomAnim;

  /**
   * StrokeTextView comes from the common module; the layout must use that class for tv_hint, since
   * a plain TextView would fail the inferred cast in bind.
   */
  @NonNull
  public final StrokeTextView tvHint;

  @NonNull
  public final TextView tvInviteEnter;

  @NonNull
  public final TextView tvInviteId;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteNum;

  private DialogRoomInviteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flBg,
      @NonNull FrameLayout flTop, @NonNull ImageView ivInviteCover, @NonNull ImageView ivInviteHead,
      @NonNull ImageView ivRoomAnim, @NonNull StrokeTextView tvHint,
      @NonNull TextView tvInviteEnter, @NonNull TextView tvInviteId, @NonNull TextView tvInviteName,
      @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flTop = flTop;
    this.ivInviteCover = ivInviteCover;
    this.ivInviteHead = ivInviteHead;
    this.ivRoomAnim = ivRoomAnim;
    this.tvHint = tvHint;
    this.tvInviteEnter = tvInviteEnter;
    this.tvInviteId = tvInviteId;
    this.tvInviteName = tvInviteName;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so the method always returns the inflated FrameLayout
    // rather than the parent. A null parent with attachToParent true throws NullPointerException
    // on addView.
    View root = inflater.inflate(R.layout.dialog_room_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so after a break id identifies the missing view. For
    // example, if tv_invite_num is absent after nine successful lookups, the message names
    // tv_invite_num.
    missingId: {
      id = R.id.fl_bg;
      LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_invite_cover;
      ImageView ivInviteCover = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCover == null) {
        break missingId;
      }

      id = R.id.iv_invite_head;
      ImageView ivInviteHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead == null) {
        break missingId;
      }

      id = R.id.iv_room_anim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      StrokeTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_enter;
      TextView tvInviteEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteEnter == null) {
        break missingId;
      }

      id = R.id.tv_invite_id;
      TextView tvInviteId = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteId == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other root class
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new DialogRoomInviteBinding((FrameLayout) rootView, flBg, flTop, ivInviteCover,
          ivInviteHead, ivRoomAnim, tvHint, tvInviteEnter, tvInviteId, tvInviteName, tvInviteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
