/*
 * Maps the item_room_list layout onto a holder with its LinearLayout root and seventeen typed
 * child views, so callers reach each view without repeated lookups. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates item_room_list and hands
 * the root to bind. bind resolves every child in a fixed order and then either constructs the
 * holder or throws, naming the first ID it could not find. All fields are final and set once in
 * the private constructor, so a binding keeps pointing at the same views for its lifetime.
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

import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

public final class ItemRoomListBinding implements ViewBinding {
  /**
   * Holds the root that bind narrowed to LinearLayout; it stays private and is reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClubMedalView clubMedal;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomMy;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llEmptyRoom;

  @NonNull
  public final LinearLayout llGames;

  /**
   * Typed as FrameLayout, like llMyRoom below, so the view under ll_hot_game must be a FrameLayout
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llHotGame;

  @NonNull
  public final FrameLayout llMyRoom;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTag;

  private ItemRoomListBinding(@NonNull LinearLayout rootView, @NonNull ClubMedalView clubMedal,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivGame, @NonNull ImageView ivLock,
      @NonNull ImageView ivRoomAnim, @NonNull ImageView ivRoomCover, @NonNull ImageView ivRoomMy,
      @NonNull ImageView ivStar, @NonNull LinearLayout llEmptyRoom, @NonNull LinearLayout llGames,
      @NonNull FrameLayout llHotGame, @NonNull FrameLayout llMyRoom, @NonNull TextView tvRank,
      @NonNull TextView tvRoomDesc, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.clubMedal = clubMedal;
    this.ivCountryImg = ivCountryImg;
    this.ivGame = ivGame;
    this.ivLock = ivLock;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomMy = ivRoomMy;
    this.ivStar = ivStar;
    this.llEmptyRoom = llEmptyRoom;
    this.llGames = llGames;
    this.llHotGame = llHotGame;
    this.llMyRoom = llMyRoom;
    this.tvRank = tvRank;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and passing false
    // keeps the parent.addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater itself; the optional
    // addView below does the attaching, so the returned binding wraps the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order the fields are declared, and the first failure stops the rest. For
    // example, if both iv_lock and tv_rank are absent, the break at iv_lock fires first, the
    // exception names iv_lock, and tv_rank is never searched for.
    missingId: {
      id = R.id.club_medal;
      ClubMedalView clubMedal = ViewBindings.findChildViewById(rootView, id);
      if (clubMedal == null) {
        break missingId;
      }

      id = R.id.iv_country_img;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_room_anim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_my;
      ImageView ivRoomMy = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMy == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_empty_room;
      LinearLayout llEmptyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRoom == null) {
        break missingId;
      }

      id = R.id.ll_games;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.ll_hot_game;
      FrameLayout llHotGame = ViewBindings.findChildViewById(rootView, id);
      if (llHotGame == null) {
        break missingId;
      }

      id = R.id.ll_my_room;
      FrameLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_room_desc;
      TextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // Several arguments share a type, eight ImageViews among them, so swapping two of them would
      // still compile but bind the wrong views. The order here must match the constructor's
      // parameter order exactly.
      return new ItemRoomListBinding((LinearLayout) rootView, clubMedal, ivCountryImg, ivGame,
          ivLock, ivRoomAnim, ivRoomCover, ivRoomMy, ivStar, llEmptyRoom, llGames, llHotGame,
          llMyRoom, tvRank, tvRoomDesc, tvRoomName, tvRoomNum, tvRoomTag);
    }
    // getResourceName yields the full package:id/entry form, so the message names the missing
    // child the way the layout declares it, for example ending in id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
