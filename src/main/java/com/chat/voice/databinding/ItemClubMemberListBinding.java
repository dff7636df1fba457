/*
 * Binds the item_club_member_list layout, exposing its LinearLayout root and fourteen views:
 * ImageViews, a LevelView, LinearLayouts, TextViews and two plain Views. The inflate overloads
 * inflate the layout and hand its root to bind, which looks up thirteen children by ID in a fixed
 * order and throws on the first one absent. llMemberItem is not looked up: it is the root itself,
 * so it and getRoot return the same view.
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

import com.chat.common.view.LevelView;

public final class ItemClubMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberGender;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llActionMember;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llMemberItem;

  @NonNull
  public final TextView tvMemberAdmin;

  @NonNull
  public final TextView tvMemberDelete;

  @NonNull
  public final TextView tvMemberMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRole;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOnline;

  /**
   * Takes fifteen views, root first. Parameter order must match the call in bind, since several
   * parameters share a type and a swap would still compile.
   */
  private ItemClubMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMemberGender, @NonNull ImageView ivMemberHead,
      @NonNull ImageView ivMoreAction, @NonNull LevelView levelView,
      @NonNull LinearLayout llActionMember, @NonNull LinearLayout llMedals,
      @NonNull LinearLayout llMemberItem, @NonNull TextView tvMemberAdmin,
      @NonNull TextView tvMemberDelete, @NonNull TextView tvMemberMember,
      @NonNull TextView tvMemberName, @NonNull TextView tvRole, @NonNull View viewLine,
      @NonNull View viewOnline) {
    this.rootView = rootView;
    this.ivMemberGender = ivMemberGender;
    this.ivMemberHead = ivMemberHead;
    this.ivMoreAction = ivMoreAction;
    this.levelView = levelView;
    this.llActionMember = llActionMember;
    this.llMedals = llMedals;
    this.llMemberItem = llMemberItem;
    this.tvMemberAdmin = tvMemberAdmin;
    this.tvMemberDelete = tvMemberDelete;
    this.tvMemberMember = tvMemberMember;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the item root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_club_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubMemberListBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup, so a break leaves id on the failed view. If
    // iv_member_head and tv_role are both absent, only iv_member_head is reported because it is
    // checked first.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_member_gender;
      ImageView ivMemberGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberGender == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_member_head;
      ImageView ivMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.level_view;
      // The generic lookup casts at this assignment, so a view with this ID that is not a
      // LevelView throws ClassCastException instead of breaking out.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_action_member;
      LinearLayout llActionMember = ViewBindings.findChildViewById(rootView, id);
      if (llActionMember == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_medals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the root itself is used
      // for this field. The cast needs a LinearLayout root, which the final constructor call also
      // assumes.
      LinearLayout llMemberItem = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tv_member_admin;
      TextView tvMemberAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAdmin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_delete;
      TextView tvMemberDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDelete == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_member;
      TextView tvMemberMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMember == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.view_line;
      // Any View type is accepted here, so only a missing ID, not a type mismatch, can fail this
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, and llMemberItem is the same object as the first
      // argument.
      return new ItemClubMemberListBinding((LinearLayout) rootView, ivMemberGender, ivMemberHead,
          ivMoreAction, levelView, llActionMember, llMedals, llMemberItem, tvMemberAdmin,
          tvMemberDelete, tvMemberMember, tvMemberName, tvRole, viewLine, viewOnline);
    }
    // Only reached through a break. getResourceName gives the package:id/name string appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
