/*
 * Binds the views of the club detail layout into typed final fields so a screen can reach them
 * without repeated lookups. Either inflate method builds the view tree from
 * R.layout.fragment_club_detail and passes its root to bind. bind looks up each required child by
 * id in a fixed order and calls the private constructor only once every lookup has succeeded. A
 * layout lacking any of those ids makes bind throw, so a binding is never handed out partly filled
 * and its view fields are never null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubLevelView;
import com.chat.voice.ui.view.ClubMedalView;
import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, because the constructor is private; the object holds the root
 * plus one field per required child and no other state.
 */
public final class FragmentClubDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, which lets getRoot return
   * the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under its matching R.id in bind; when the layout gains
   * or loses a required view, this field list, the constructor and bind's lookups must change
   * together.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The lookup result is assigned to this declared type, so an element under R.id.club_level of
   * another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ClubLevelView clubLevel;

  @NonNull
  public final ClubMedalView clubMedal;

  @NonNull
  public final FrameLayout flActionView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClubImg;

  @NonNull
  public final ImageView ivClubMsg;

  @NonNull
  public final ImageView ivClubSetting;

  @NonNull
  public final ImageView ivClubTask;

  @NonNull
  public final ImageView ivClubWear;

  @NonNull
  public final ImageView ivInviteMember;

  @NonNull
  public final ImageView ivManagerGender;

  @NonNull
  public final ImageView ivManagerHead;

  @NonNull
  public final ImageView ivRefreshRoom;

  /**
   * Comes from com.chat.common.view, unlike the club views, which come from
   * com.chat.voice.ui.view.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClubAction;

  @NonNull
  public final LinearLayout llClubMember;

  @NonNull
  public final LinearLayout llClubNotice;

  @NonNull
  public final LinearLayout llClubStar;

  @NonNull
  public final LinearLayout llMedals;

  /**
   * Neither RecyclerView is given an adapter or layout manager here, so the caller must attach
   * them before they show items.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvClubCount;

  @NonNull
  public final TextView tvClubDesc;

  @NonNull
  public final TextView tvClubId;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvEditClub;

  @NonNull
  public final TextView tvExitClub;

  @NonNull
  public final TextView tvManagerId;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvMemberList;

  @NonNull
  public final TextView tvRole;

  /**
   * Typed as plain View, so any view class placed in the layout under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewEditLine;

  @NonNull
  public final View viewMemberLine;

  /**
   * Receives the 39 child views in the same order bind passes them and stores them without checks,
   * since bind has already rejected every null.
   */
  private FragmentClubDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClubLevelView clubLevel,
      @NonNull ClubMedalView clubMedal, @NonNull FrameLayout flActionView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBg, @NonNull ImageView ivClubImg,
      @NonNull ImageView ivClubMsg, @NonNull ImageView ivClubSetting, @NonNull ImageView ivClubTask,
      @NonNull ImageView ivClubWear, @NonNull ImageView ivInviteMember,
      @NonNull ImageView ivManagerGender, @NonNull ImageView ivManagerHead,
      @NonNull ImageView ivRefreshRoom, @NonNull LevelView levelView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClubAction, @NonNull LinearLayout llClubMember,
      @NonNull LinearLayout llClubNotice, @NonNull LinearLayout llClubStar,
      @NonNull LinearLayout llMedals, @NonNull RecyclerView rvRank,
      @NonNull RecyclerView rvRoomList, @NonNull TitleView titleView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvApplyJoin,
      @NonNull TextView tvClubCount, @NonNull TextView tvClubDesc, @NonNull TextView tvClubId,
      @NonNull TextView tvClubName, @NonNull TextView tvEditClub, @NonNull TextView tvExitClub,
      @NonNull TextView tvManagerId, @NonNull TextView tvManagerName, @NonNull TextView tvMemberList,
      @NonNull TextView tvRole, @NonNull View viewEditLine, @NonNull View viewMemberLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubLevel = clubLevel;
    this.clubMedal = clubMedal;
    this.flActionView = flActionView;
    this.flTitle = flTitle;
    this.ivBg = ivBg;
    this.ivClubImg = ivClubImg;
    this.ivClubMsg = ivClubMsg;
    this.ivClubSetting = ivClubSetting;
    this.ivClubTask = ivClubTask;
    this.ivClubWear = ivClubWear;
    this.ivInviteMember = ivInviteMember;
    this.ivManagerGender = ivManagerGender;
    this.ivManagerHead = ivManagerHead;
    this.ivRefreshRoom = ivRefreshRoom;
    this.levelView = levelView;
    this.llBottom = llBottom;
    this.llClubAction = llClubAction;
    this.llClubMember = llClubMember;
    this.llClubNotice = llClubNotice;
    this.llClubStar = llClubStar;
    this.llMedals = llMedals;
    this.rvRank = rvRank;
    this.rvRoomList = rvRoomList;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.tvApplyJoin = tvApplyJoin;
    this.tvClubCount = tvClubCount;
    this.tvClubDesc = tvClubDesc;
    this.tvClubId = tvClubId;
    this.tvClubName = tvClubName;
    this.tvEditClub = tvEditClub;
    this.tvExitClub = tvExitClub;
    this.tvManagerId = tvManagerId;
    this.tvManagerName = tvManagerName;
    this.tvMemberList = tvMemberList;
    this.tvRole = tvRole;
    this.viewEditLine = viewEditLine;
    this.viewMemberLine = viewMemberLine;
  }

  /**
   * Returns the stored root; every child field lives inside this tree, so it is the one view a
   * caller adds to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, only when attachToParent is true, adds the root to parent; with true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while returning the layout root itself; with true, inflate would return parent, and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root, so the returned binding is the same one bind would
    // give for that root.
    return bind(root);
  }

  /**
   * Finds all required children under rootView and builds the binding, or throws naming the first
   * id it could not find.
   */
  @NonNull
  public static FragmentClubDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the view
    // that failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below it, skipping the constructor
    // call; only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if app_bar_layout is found but club_level is not, id stays R.id.club_level, the
      // break fires, the exception names club_level, and later ids such as club_medal are never
      // tried.
      id = R.id.club_level;
      ClubLevelView clubLevel = ViewBindings.findChildViewById(rootView, id);
      if (clubLevel == null) {
        break missingId;
      }

      id = R.id.club_medal;
      ClubMedalView clubMedal = ViewBindings.findChildViewById(rootView, id);
      if (clubMedal == null) {
        break missingId;
      }

      id = R.id.fl_action_view;
      FrameLayout flActionView = ViewBindings.findChildViewById(rootView, id);
      if (flActionView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_club_img;
      ImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImg == null) {
        break missingId;
      }

      id = R.id.ivClubMsg;
      ImageView ivClubMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubMsg == null) {
        break missingId;
      }

      id = R.id.iv_club_setting;
      ImageView ivClubSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivClubSetting == null) {
        break missingId;
      }

      id = R.id.iv_club_task;
      ImageView ivClubTask = ViewBindings.findChildViewById(rootView, id);
      if (ivClubTask == null) {
        break missingId;
      }

      id = R.id.iv_club_wear;
      ImageView ivClubWear = ViewBindings.findChildViewById(rootView, id);
      if (ivClubWear == null) {
        break missingId;
      }

      id = R.id.iv_invite_member;
      ImageView ivInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMember == null) {
        break missingId;
      }

      id = R.id.iv_manager_gender;
      ImageView ivManagerGender = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerGender == null) {
        break missingId;
      }

      id = R.id.iv_manager_head;
      ImageView ivManagerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerHead == null) {
        break missingId;
      }

      id = R.id.iv_refresh_room;
      ImageView ivRefreshRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshRoom == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_club_action;
      LinearLayout llClubAction = ViewBindings.findChildViewById(rootView, id);
      if (llClubAction == null) {
        break missingId;
      }

      id = R.id.ll_club_member;
      LinearLayout llClubMember = ViewBindings.findChildViewById(rootView, id);
      if (llClubMember == null) {
        break missingId;
      }

      id = R.id.ll_club_notice;
      LinearLayout llClubNotice = ViewBindings.findChildViewById(rootView, id);
      if (llClubNotice == null) {
        break missingId;
      }

      id = R.id.ll_club_star;
      LinearLayout llClubStar = ViewBindings.findChildViewById(rootView, id);
      if (llClubStar == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rv_room_list;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_join;
      TextView tvApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJoin == null) {
        break missingId;
      }

      id = R.id.tv_club_count;
      TextView tvClubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClubCount == null) {
        break missingId;
      }

      id = R.id.tv_club_desc;
      TextView tvClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClubDesc == null) {
        break missingId;
      }

      id = R.id.tv_club_id;
      TextView tvClubId = ViewBindings.findChildViewById(rootView, id);
      if (tvClubId == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_edit_club;
      TextView tvEditClub = ViewBindings.findChildViewById(rootView, id);
      if (tvEditClub == null) {
        break missingId;
      }

      id = R.id.tv_exit_club;
      TextView tvExitClub = ViewBindings.findChildViewById(rootView, id);
      if (tvExitClub == null) {
        break missingId;
      }

      id = R.id.tv_manager_id;
      TextView tvManagerId = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerId == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_member_list;
      TextView tvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberList == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_edit_line;
      View viewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEditLine == null) {
        break missingId;
      }

      id = R.id.view_member_line;
      View viewMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberLine == null) {
        break missingId;
      }

      // Runs only after all 39 lookups succeeded; the root must be a RelativeLayout, otherwise
      // this cast throws ClassCastException.
      return new FragmentClubDetailBinding((RelativeLayout) rootView, appBarLayout, clubLevel,
          clubMedal, flActionView, flTitle, ivBg, ivClubImg, ivClubMsg, ivClubSetting, ivClubTask,
          ivClubWear, ivInviteMember, ivManagerGender, ivManagerHead, ivRefreshRoom, levelView,
          llBottom, llClubAction, llClubMember, llClubNotice, llClubStar, llMedals, rvRank,
          rvRoomList, titleView, toolbarLayout, tvApplyJoin, tvClubCount, tvClubDesc, tvClubId,
          tvClubName, tvEditClub, tvExitClub, tvManagerId, tvManagerName, tvMemberList, tvRole,
          viewEditLine, viewMemberLine);
    }
    // getResourceName turns the numeric id into readable text of the form package:id/entry, for
    // example ending in id/club_level.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's non-null return; a layout missing
    // several ids reports only the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
