/*
 * Wraps the view tree of the club level screen layout in typed, final references, so callers reach
 * each widget without repeated lookups. Callers get an instance only through inflate, which builds
 * the tree from the layout resource, or through bind, which takes a root that already exists. Both
 * inflate variants end in bind. bind checks every required id in a fixed order and either returns
 * a binding with all fields set or throws, naming the first id it could not find. The root
 * FrameLayout is stored twice, as rootView and as llBg, so both fields point to one object.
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

import com.chat.voice.R;
import com.chat.voice.ui.view.ClubLevelItemView;
import com.chat.voice.ui.view.TitleView;

/**
 * Each public field is final, set once in the constructor and never null, because bind refuses to
 * build an instance when any lookup fails.
 */
public final class ActivityClubLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClubLevel;

  @NonNull
  public final ImageView ivLevelLeft;

  @NonNull
  public final ImageView ivLevelNameBg;

  @NonNull
  public final ImageView ivLevelRight;

  /**
   * The four level item views are looked up one by one, by level_view_1 to level_view_4, and bind
   * fails if any one is absent even when the others exist.
   */
  @NonNull
  public final ClubLevelItemView levelView1;

  @NonNull
  public final ClubLevelItemView levelView2;

  @NonNull
  public final ClubLevelItemView levelView3;

  @NonNull
  public final ClubLevelItemView levelView4;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlLevelBg;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvClubLevelName;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvEndProgress;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelTime;

  @NonNull
  public final View viewDrawable;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewSquare;

  @NonNull
  public final View viewTriangle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores
   * references and checks nothing itself.
   */
  private ActivityClubLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivBg, @NonNull ImageView ivClubLevel, @NonNull ImageView ivLevelLeft,
      @NonNull ImageView ivLevelNameBg, @NonNull ImageView ivLevelRight,
      @NonNull ClubLevelItemView levelView1, @NonNull ClubLevelItemView levelView2,
      @NonNull ClubLevelItemView levelView3, @NonNull ClubLevelItemView levelView4,
      @NonNull FrameLayout llBg, @NonNull LinearLayout llCenter,
      @NonNull RelativeLayout rlLevelBg, @NonNull RecyclerView rvLevel,
      @NonNull TitleView titleView, @NonNull TextView tvClubLevelName,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvEndProgress,
      @NonNull TextView tvExpValue, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelTime,
      @NonNull View viewDrawable, @NonNull View viewProgress, @NonNull View viewSquare,
      @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivBg = ivBg;
    this.ivClubLevel = ivClubLevel;
    this.ivLevelLeft = ivLevelLeft;
    this.ivLevelNameBg = ivLevelNameBg;
    this.ivLevelRight = ivLevelRight;
    this.levelView1 = levelView1;
    this.levelView2 = levelView2;
    this.levelView3 = levelView3;
    this.levelView4 = levelView4;
    this.llBg = llBg;
    this.llCenter = llCenter;
    this.rlLevelBg = rlLevelBg;
    this.rvLevel = rvLevel;
    this.titleView = titleView;
    this.tvClubLevelName = tvClubLevelName;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvEndProgress = tvEndProgress;
    this.tvExpValue = tvExpValue;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelTime = tvLevelTime;
    this.viewDrawable = viewDrawable;
    this.viewProgress = viewProgress;
    this.viewSquare = viewSquare;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params.
    // LayoutInflater would return the parent instead of the new root if this were true, and bind
    // would then wrap the wrong view; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_club_level, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates, so it can wrap a root built elsewhere as long as the tree holds every id
   * below; a root that is not a FrameLayout makes the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityClubLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the throw below with id still set to the missing view. Later ids are never checked, so
    // only the first missing view is reported.
    missingId: {
      // Lookups search below the root and run in this order. For example, if fl_progress is found
      // but iv_bg is not, id ends as R.id.iv_bg and the message names iv_bg.
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_club_level;
      ImageView ivClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLevel == null) {
        break missingId;
      }

      id = R.id.iv_level_left;
      ImageView ivLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLeft == null) {
        break missingId;
      }

      id = R.id.iv_level_name_bg;
      ImageView ivLevelNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelNameBg == null) {
        break missingId;
      }

      id = R.id.iv_level_right;
      ImageView ivLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRight == null) {
        break missingId;
      }

      id = R.id.level_view_1;
      ClubLevelItemView levelView1 = ViewBindings.findChildViewById(rootView, id);
      if (levelView1 == null) {
        break missingId;
      }

      id = R.id.level_view_2;
      ClubLevelItemView levelView2 = ViewBindings.findChildViewById(rootView, id);
      if (levelView2 == null) {
        break missingId;
      }

      id = R.id.level_view_3;
      ClubLevelItemView levelView3 = ViewBindings.findChildViewById(rootView, id);
      if (levelView3 == null) {
        break missingId;
      }

      id = R.id.level_view_4;
      ClubLevelItemView levelView4 = ViewBindings.findChildViewById(rootView, id);
      if (levelView4 == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up, because findChildViewById searches only below
      // the root; this step cannot break out of the block.
      FrameLayout llBg = (FrameLayout) rootView;

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_level_bg;
      RelativeLayout rlLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelBg == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_club_level_name;
      TextView tvClubLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubLevelName == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_end_progress;
      TextView tvEndProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndProgress == null) {
        break missingId;
      }

      id = R.id.tv_exp_value;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_time;
      TextView tvLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTime == null) {
        break missingId;
      }

      id = R.id.view_drawable;
      View viewDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawable == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_square;
      View viewSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewSquare == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is cast again for the rootView slot.
      return new ActivityClubLevelBinding((FrameLayout) rootView, flProgress, ivBg, ivClubLevel,
          ivLevelLeft, ivLevelNameBg, ivLevelRight, levelView1, levelView2, levelView3, levelView4,
          llBg, llCenter, rlLevelBg, rvLevel, titleView, tvClubLevelName, tvCurrentProgress,
          tvEndProgress, tvExpValue, tvLevelDesc, tvLevelTime, viewDrawable, viewProgress,
          viewSquare, viewTriangle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; an
    // id with no name would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated or supplied tree lacks a view this binding
    // requires, such as a layout variant without one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
