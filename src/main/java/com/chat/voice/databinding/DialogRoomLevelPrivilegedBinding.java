/*
 * Binds the dialog_room_level_privileged layout to typed fields, exposing the ConstraintLayout
 * root both through getRoot() and as clBg. bind looks up ivBackground, ivClose, ivMedalBg, rvList
 * and tvMedalLevel in that order. It builds the binding only if every one is found and otherwise
 * throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomLevelPrivilegedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedalBg;

  /**
   * Only located here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMedalLevel;

  private DialogRoomLevelPrivilegedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ImageView ivMedalBg, @NonNull RecyclerView rvList,
      @NonNull TextView tvMedalLevel) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivMedalBg = ivMedalBg;
    this.rvList = rvList;
    this.tvMedalLevel = tvMedalLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLevelPrivilegedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLevelPrivilegedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_room_level_privileged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLevelPrivilegedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any child is searched.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Setting id before the search lets the code after the block report this id if ivBackground
      // is absent.
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMedalBg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMedalLevel;
      TextView tvMedalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLevel == null) {
        break missingId;
      }

      return new DialogRoomLevelPrivilegedBinding((ConstraintLayout) rootView, clBg, ivBackground,
          ivClose, ivMedalBg, rvList, tvMedalLevel);
    }
    // getResourceName yields a name such as package:id/rvList for the failing id, which is
    // appended to a fixed prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
