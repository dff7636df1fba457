/*
 * Binds the games screen layout: a ConstraintLayout root and eleven children, among them a
 * coordinator, an app bar, a collapsing toolbar, two RecyclerViews, a tab indicator, a page title
 * view and a ViewPager. Control runs from either inflate overload into bind, which looks up each
 * child by id and only then calls the private constructor. Here the ids are written in camelCase
 * and match the field names one to one, unlike the snake_case ids of the level and meet layouts.
 * Nothing is found lazily, so all eleven children must exist when bind runs, or no binding is
 * created.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.HomeTabView;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMainGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGamesTopView;

  @NonNull
  public final AppBarLayout gamesAppBar;

  @NonNull
  public final CoordinatorLayout gamesCoordinator;

  @NonNull
  public final CollapsingToolbarLayout gamesToolbarLayout;

  @NonNull
  public final LinearLayout llGamesHotTitle;

  @NonNull
  public final LinearLayout llGamesStickyHeader;

  @NonNull
  public final RecyclerView rvGamesCategories;

  @NonNull
  public final RecyclerView rvGamesHot;

  @NonNull
  public final MagicIndicator tabGamesRoom;

  @NonNull
  public final HomeTabView tvGamesPageTitle;

  @NonNull
  public final ViewPager vpGamesRooms;

  private FragmentMainGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGamesTopView, @NonNull AppBarLayout gamesAppBar,
      @NonNull CoordinatorLayout gamesCoordinator,
      @NonNull CollapsingToolbarLayout gamesToolbarLayout, @NonNull LinearLayout llGamesHotTitle,
      @NonNull LinearLayout llGamesStickyHeader, @NonNull RecyclerView rvGamesCategories,
      @NonNull RecyclerView rvGamesHot, @NonNull MagicIndicator tabGamesRoom,
      @NonNull HomeTabView tvGamesPageTitle, @NonNull ViewPager vpGamesRooms) {
    this.rootView = rootView;
    this.flGamesTopView = flGamesTopView;
    this.gamesAppBar = gamesAppBar;
    this.gamesCoordinator = gamesCoordinator;
    this.gamesToolbarLayout = gamesToolbarLayout;
    this.llGamesHotTitle = llGamesHotTitle;
    this.llGamesStickyHeader = llGamesStickyHeader;
    this.rvGamesCategories = rvGamesCategories;
    this.rvGamesHot = rvGamesHot;
    this.tabGamesRoom = tabGamesRoom;
    this.tvGamesPageTitle = tvGamesPageTitle;
    this.vpGamesRooms = vpGamesRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs the layout params here; attachToRoot false keeps the
    // return value the inflated root.
    View root = inflater.inflate(R.layout.fragment_main_games, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is added to parent before bind, so the returned binding
      // describes a view that is already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from flGamesTopView down to vpGamesRooms, and the first null ends the block. If
    // both gamesAppBar and rvGamesHot were absent, the break at the gamesAppBar step leaves id as
    // R.id.gamesAppBar, so only that name is reported.
    missingId: {
      id = R.id.flGamesTopView;
      FrameLayout flGamesTopView = ViewBindings.findChildViewById(rootView, id);
      if (flGamesTopView == null) {
        break missingId;
      }

      id = R.id.gamesAppBar;
      AppBarLayout gamesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gamesAppBar == null) {
        break missingId;
      }

      id = R.id.gamesCoordinator;
      CoordinatorLayout gamesCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (gamesCoordinator == null) {
        break missingId;
      }

      id = R.id.gamesToolbarLayout;
      // Each search starts from rootView, not from a container found earlier, so finding a view
      // does not depend on which found view it sits under.
      CollapsingToolbarLayout gamesToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesToolbarLayout == null) {
        break missingId;
      }

      id = R.id.llGamesHotTitle;
      LinearLayout llGamesHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGamesHotTitle == null) {
        break missingId;
      }

      id = R.id.llGamesStickyHeader;
      LinearLayout llGamesStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llGamesStickyHeader == null) {
        break missingId;
      }

      id = R.id.rvGamesCategories;
      RecyclerView rvGamesCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvGamesCategories == null) {
        break missingId;
      }

      id = R.id.rvGamesHot;
      RecyclerView rvGamesHot = ViewBindings.findChildViewById(rootView, id);
      if (rvGamesHot == null) {
        break missingId;
      }

      id = R.id.tabGamesRoom;
      MagicIndicator tabGamesRoom = ViewBindings.findChildViewById(rootView, id);
      if (tabGamesRoom == null) {
        break missingId;
      }

      id = R.id.tvGamesPageTitle;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException at this assignment rather than coming back null.
      HomeTabView tvGamesPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesPageTitle == null) {
        break missingId;
      }

      id = R.id.vpGamesRooms;
      ViewPager vpGamesRooms = ViewBindings.findChildViewById(rootView, id);
      if (vpGamesRooms == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentMainGamesBinding((ConstraintLayout) rootView, flGamesTopView, gamesAppBar,
          gamesCoordinator, gamesToolbarLayout, llGamesHotTitle, llGamesStickyHeader,
          rvGamesCategories, rvGamesHot, tabGamesRoom, tvGamesPageTitle, vpGamesRooms);
    }
    // The id still holds the value from the failed step, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
