/*
 * Gives typed access to the thirteen child views of the item_room_member layout and its
 * LinearLayout root, so callers use fields instead of repeated id lookups. The two inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up each child
 * by id, stops at the first one that is missing, and otherwise hands them all to the private
 * constructor. bind also accepts a tree inflated elsewhere, provided every required id exists
 * beneath a LinearLayout root.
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
import com.chat.voice.R;

public final class ItemRoomMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind.
   */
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
  public final TextView tvMemberAdmin;

  @NonNull
  public final TextView tvMemberDelete;

  @NonNull
  public final TextView tvMemberMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOnline;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ItemRoomMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberGender,
      @NonNull ImageView ivMemberHead, @NonNull ImageView ivMoreAction,
      @NonNull LevelView levelView, @NonNull LinearLayout llActionMember,
      @NonNull LinearLayout llMedals, @NonNull TextView tvMemberAdmin,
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
    this.tvMemberAdmin = tvMemberAdmin;
    this.tvMemberDelete = tvMemberDelete;
    this.tvMemberMember = tvMemberMember;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
    this.viewOnline = viewOnline;
  }

  /**
   * Returns the object stored at construction and does no new lookup or inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * view is not attached.
   */
  @NonNull
  public static ItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout parameters
    // suited to that parent without adding the view. Attaching happens separately below, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_room_member, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order. The first id that is not found ends the
   * search and is reported, so if two views are missing, only the earlier one in this sequence
   * appears in the message.
   */
  @NonNull
  public static ItemRoomMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if iv_member_head is absent, id keeps R.id.iv_member_head and the message below
      // names that entry.
      id = R.id.iv_member_gender;
      ImageView ivMemberGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberGender == null) {
        break missingId;
      }

      id = R.id.iv_member_head;
      ImageView ivMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.level_view;
      // The lookup returns the declared type by generic inference, so a view with this id but a
      // different class fails on this assignment with a ClassCastException rather than returning
      // null.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_action_member;
      LinearLayout llActionMember = ViewBindings.findChildViewById(rootView, id);
      if (llActionMember == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.tv_member_admin;
      TextView tvMemberAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAdmin == null) {
        break missingId;
      }

      id = R.id.tv_member_delete;
      TextView tvMemberDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDelete == null) {
        break missingId;
      }

      id = R.id.tv_member_member;
      TextView tvMemberMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMember == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemRoomMemberBinding((LinearLayout) rootView, ivMemberGender, ivMemberHead,
          ivMoreAction, levelView, llActionMember, llMedals, tvMemberAdmin, tvMemberDelete,
          tvMemberMember, tvMemberName, tvRole, viewLine, viewOnline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails here at bind time, instead of causing a
    // later null dereference through one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
