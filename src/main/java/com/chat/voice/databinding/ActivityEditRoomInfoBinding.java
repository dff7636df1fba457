/*
 * Holds typed references to the views of the activity_edit_room_info layout, whose root is a
 * ScrollView, so callers read fields instead of searching the tree. The two inflate methods build
 * the view tree and then pass it to bind. bind looks up each required child by resource id in a
 * fixed order and hands them all to the private constructor. If any child is missing, bind throws
 * a NullPointerException naming the first missing id, so a binding exists only with every field
 * filled.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityEditRoomInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as svRoot, because bind casts
   * the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivTakeMic;

  @NonNull
  public final LinearLayout llBackgroundHint;

  @NonNull
  public final LinearLayout llEntranceFee;

  @NonNull
  public final LinearLayout llRoomBg;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomNotice;

  @NonNull
  public final LinearLayout llRoomPassword;

  @NonNull
  public final LinearLayout llRoomReward;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTakeMic;

  /**
   * Points at the root ScrollView itself, not at a child; bind fills it by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvBackgroundHint;

  @NonNull
  public final TextView tvEntranceFee;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTag;

  private ActivityEditRoomInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivRoomCover, @NonNull ImageView ivTakeMic,
      @NonNull LinearLayout llBackgroundHint, @NonNull LinearLayout llEntranceFee,
      @NonNull LinearLayout llRoomBg, @NonNull LinearLayout llRoomName,
      @NonNull LinearLayout llRoomNotice, @NonNull LinearLayout llRoomPassword,
      @NonNull LinearLayout llRoomReward, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTakeMic, @NonNull ScrollView svRoot,
      @NonNull TextView tvBackgroundHint, @NonNull TextView tvEntranceFee,
      @NonNull TextView tvNotice, @NonNull TextView tvPwd, @NonNull TextView tvRoomName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivRoomCover = ivRoomCover;
    this.ivTakeMic = ivTakeMic;
    this.llBackgroundHint = llBackgroundHint;
    this.llEntranceFee = llEntranceFee;
    this.llRoomBg = llRoomBg;
    this.llRoomName = llRoomName;
    this.llRoomNotice = llRoomNotice;
    this.llRoomPassword = llRoomPassword;
    this.llRoomReward = llRoomReward;
    this.llTag = llTag;
    this.llTakeMic = llTakeMic;
    this.svRoot = svRoot;
    this.tvBackgroundHint = tvBackgroundHint;
    this.tvEntranceFee = tvEntranceFee;
    this.tvNotice = tvNotice;
    this.tvPwd = tvPwd;
    this.tvRoomName = tvRoomName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced at
   * addView.
   */
  @NonNull
  public static ActivityEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent,
    // which bind needs. Passing parent still lets the inflater build layout params for the root
    // from that container.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_edit_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Throws NullPointerException when a required
   * child is absent, and ClassCastException when rootView is not a ScrollView.
   */
  @NonNull
  public static ActivityEditRoomInfoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds the id that came back null, and
    // that id names the error.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break.
    missingId: {
      id = com.chat.voice.R.id.iv_camera;
      // findChildViewById searches below rootView and skips rootView itself, which is why the
      // root's own reference is taken by a cast further down.
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_take_mic;
      ImageView ivTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeMic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llBackgroundHint;
      LinearLayout llBackgroundHint = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_entrance_fee;
      LinearLayout llEntranceFee = ViewBindings.findChildViewById(rootView, id);
      if (llEntranceFee == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_room_bg;
      LinearLayout llRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_room_name;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_room_notice;
      LinearLayout llRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_room_password;
      LinearLayout llRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPassword == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_room_reward;
      LinearLayout llRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (llRoomReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_take_mic;
      LinearLayout llTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (llTakeMic == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. If rootView is not a ScrollView,
      // this cast throws ClassCastException instead of the missing-view error.
      ScrollView svRoot = (ScrollView) rootView;

      id = com.chat.voice.R.id.tvBackgroundHint;
      TextView tvBackgroundHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_entrance_fee;
      TextView tvEntranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceFee == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it and svRoot refer to the same
      // ScrollView.
      return new ActivityEditRoomInfoBinding((ScrollView) rootView, ivCamera, ivRoomCover,
          ivTakeMic, llBackgroundHint, llEntranceFee, llRoomBg, llRoomName, llRoomNotice,
          llRoomPassword, llRoomReward, llTag, llTakeMic, svRoot, tvBackgroundHint, tvEntranceFee,
          tvNotice, tvPwd, tvRoomName, tvTag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // iv_take_mic was the first lookup to fail, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
