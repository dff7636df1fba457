/*
 * Binds the views of the club task layout, whose root is a LinearLayout, into typed final fields.
 * inflate builds the tree from R.layout.fragment_club_task and hands its root to bind, which looks
 * up seven required children in a fixed order and builds the binding only when all are present. A
 * missing id makes bind throw with that id's resource name, so no view field is ever null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.ClubLevelView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, because the constructor is private; the fields are set once and
 * never change.
 */
public final class FragmentClubTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The layout's element under R.id.club_level must be a ClubLevelView, or assigning the lookup
   * result throws ClassCastException.
   */
  @NonNull
  public final ClubLevelView clubLevel;

  @NonNull
  public final LinearLayout llTopBg;

  /**
   * No adapter or layout manager is set here; the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvClubTask;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDailyValue;

  @NonNull
  public final TextView tvMonthValue;

  private FragmentClubTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClubLevelView clubLevel,
      @NonNull LinearLayout llTopBg, @NonNull RecyclerView rvClubTask,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDailyValue,
      @NonNull TextView tvMonthValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubLevel = clubLevel;
    this.llTopBg = llTopBg;
    this.rvClubTask = rvClubTask;
    this.toolbarLayout = toolbarLayout;
    this.tvDailyValue = tvDailyValue;
    this.tvMonthValue = tvMonthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false makes inflate return the layout root itself, which
    // bind needs; attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_club_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubTaskBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, leaving id at the view that was not found; for
    // example, a missing tv_daily_value stops the search before tv_month_value.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.club_level;
      ClubLevelView clubLevel = ViewBindings.findChildViewById(rootView, id);
      if (clubLevel == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.rv_club_task;
      RecyclerView rvClubTask = ViewBindings.findChildViewById(rootView, id);
      if (rvClubTask == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_daily_value;
      TextView tvDailyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyValue == null) {
        break missingId;
      }

      id = R.id.tv_month_value;
      TextView tvMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentClubTaskBinding((LinearLayout) rootView, appBarLayout, clubLevel, llTopBg,
          rvClubTask, toolbarLayout, tvDailyValue, tvMonthValue);
    }
    // The resource name, of the form package:id/entry, identifies the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
