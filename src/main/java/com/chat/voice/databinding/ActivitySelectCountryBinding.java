/*
 * Binds the activity_select_country layout, whose root is a FrameLayout, exposing the EditText
 * etArea, the LinearLayout llSearch, the RecyclerView rvList, a WaveSideBar and a TitleView. Both
 * inflate overloads end in bind, which looks up five ids in order and throws naming the first
 * absent one. flRoot is the root view itself, so it and getRoot refer to one object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.WaveSideBar;
import com.chat.voice.ui.view.TitleView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TitleView titleView;

  private ActivitySelectCountryBinding(@NonNull FrameLayout rootView, @NonNull EditText etArea,
      @NonNull FrameLayout flRoot, @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList,
      @NonNull WaveSideBar sideBar, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.flRoot = flRoot;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.sideBar = sideBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent; attaching, when asked, follows
    // by hand.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_area is missing, id already holds it at the break, so the error names et_area before
      // any other view is checked.
      id = com.chat.voice.R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      // Cast from the root instead of looked up; a root that is not a FrameLayout throws
      // ClassCastException here, ahead of the remaining lookups.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = com.chat.voice.R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // This layout uses the id title_view, as activity_room_support does, while
      // ActivitySendPropBinding looks up titleView, so a lookup copied between bindings needs its
      // id checked against the layout.
      id = com.chat.voice.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySelectCountryBinding((FrameLayout) rootView, etArea, flRoot, llSearch,
          rvList, sideBar, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
