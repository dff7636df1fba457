/*
 * Binds the view_msg_item layout: a LinearLayout row with a head image and its background frame, a
 * friend nickname, content and time, agree and refuse actions, and two unread labels. inflate
 * produces the root and passes it to bind, which resolves eleven children by id in a fixed order.
 * It constructs the holder only once all of them are found. The first missing child stops the
 * search and produces a NullPointerException naming that id, so later children are not checked.
 * Each field is final and set once in the private constructor.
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


public final class ViewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivMsgHead;

  @NonNull
  public final LinearLayout llFriendAction;

  @NonNull
  public final TextView tvAgreeFriend;

  @NonNull
  public final TextView tvFriendContent;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvNicknameFriend;

  @NonNull
  public final TextView tvRefuseFriend;

  /**
   * tvUnreadTip and unreadTip are separate views, bound from the ids tv_unread_tip and unread_tip;
   * both are required.
   */
  @NonNull
  public final TextView tvUnreadTip;

  @NonNull
  public final TextView unreadTip;

  /**
   * Private, so instances come only from bind, where every argument has already been checked
   * non-null.
   */
  private ViewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadBg,
      @NonNull FrameLayout flItem, @NonNull ImageView ivMsgHead,
      @NonNull LinearLayout llFriendAction, @NonNull TextView tvAgreeFriend,
      @NonNull TextView tvFriendContent, @NonNull TextView tvFriendTime,
      @NonNull TextView tvNicknameFriend, @NonNull TextView tvRefuseFriend,
      @NonNull TextView tvUnreadTip, @NonNull TextView unreadTip) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.flItem = flItem;
    this.ivMsgHead = ivMsgHead;
    this.llFriendAction = llFriendAction;
    this.tvAgreeFriend = tvAgreeFriend;
    this.tvFriendContent = tvFriendContent;
    this.tvFriendTime = tvFriendTime;
    this.tvNicknameFriend = tvNicknameFriend;
    this.tvRefuseFriend = tvRefuseFriend;
    this.tvUnreadTip = tvUnreadTip;
    this.unreadTip = unreadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false builds layout params for that container; the
    // optional addView below then attaches the row.
    View root = inflater.inflate(com.chat.voice.R.layout.view_msg_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // was not found.
    missingId: {
      id = com.chat.voice.R.id.fl_head_bg;
      FrameLayout flHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_msg_head;
      ImageView ivMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgHead == null) {
        break missingId;
      }

      // The assignment casts the found view, so the view with id ll_friend_action must be a
      // LinearLayout or a subclass of it.
      id = com.chat.voice.R.id.ll_friend_action;
      LinearLayout llFriendAction = ViewBindings.findChildViewById(rootView, id);
      if (llFriendAction == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_agree_friend;
      TextView tvAgreeFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeFriend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_friend_content;
      TextView tvFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_friend_time;
      TextView tvFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_nickname_friend;
      TextView tvNicknameFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameFriend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_refuse_friend;
      TextView tvRefuseFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseFriend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_unread_tip;
      TextView tvUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTip == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.unread_tip;
      TextView unreadTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView must itself be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ViewMsgItemBinding((LinearLayout) rootView, flHeadBg, flItem, ivMsgHead,
          llFriendAction, tvAgreeFriend, tvFriendContent, tvFriendTime, tvNicknameFriend,
          tvRefuseFriend, tvUnreadTip, unreadTip);
    }
    // Reached only through a break, when id names the missing child; getResourceName resolves it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
