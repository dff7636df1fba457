/*
 * Binds the activity_fame_hall layout, whose root is a LinearLayout, to typed fields: app bar and
 * collapsing toolbar parts, two RecyclerViews, a title view, and text and image views. inflate
 * creates the view tree and passes it to bind. bind fetches each required child by resource id in
 * a fixed order and builds the binding only if all are found. The first missing child stops the
 * lookups and raises a NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityFameHallBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as llRoot, because bind casts rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flPri;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llFameSwitch;

  @NonNull
  public final LinearLayout llMember;

  /**
   * The root LinearLayout itself, not a child; bind fills it by a cast with no id check.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFame;

  @NonNull
  public final RecyclerView rvPri;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every view has been found, so no field is ever null.
   */
  private ActivityFameHallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flPri, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llFameSwitch,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvFame,
      @NonNull RecyclerView rvPri, @NonNull TitleView titleView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvMyName,
      @NonNull TextView tvMyRank, @NonNull TextView tvMyValue, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flPri = flPri;
    this.ivMyHead = ivMyHead;
    this.ivSwitch = ivSwitch;
    this.llFameSwitch = llFameSwitch;
    this.llMember = llMember;
    this.llRoot = llRoot;
    this.rvFame = rvFame;
    this.rvPri = rvPri;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyValue = tvMyValue;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityFameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs. Attaching is done by addView below and requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_fame_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows addView, so a missing view throws after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFameHallBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null, id still holds that lookup's id for
    // the error message.
    int id;
    missingId: {
      id = com.chat.voice.R.id.app_bar_layout;
      // findChildViewById searches below rootView and skips rootView itself; that is why llRoot
      // comes from a cast.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_pri;
      FrameLayout flPri = ViewBindings.findChildViewById(rootView, id);
      if (flPri == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_fame_switch;
      LinearLayout llFameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llFameSwitch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      // This cast sits between lookups without touching id. A root that is not a LinearLayout
      // throws ClassCastException here, after the six lookups before it have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.chat.voice.R.id.rv_fame;
      RecyclerView rvFame = ViewBindings.findChildViewById(rootView, id);
      if (rvFame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_pri;
      RecyclerView rvPri = ViewBindings.findChildViewById(rootView, id);
      if (rvPri == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.toolbar_layout;
      // Like every other child, the collapsing toolbar is searched across the whole tree under
      // rootView, so its nesting inside the app bar does not matter.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_my_value;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFameHallBinding((LinearLayout) rootView, appBarLayout, flPri, ivMyHead,
          ivSwitch, llFameSwitch, llMember, llRoot, rvFame, rvPri, titleView, toolbarLayout,
          tvMyName, tvMyRank, tvMyValue, tvSubtitle, tvTitle);
    }
    // For example, if rv_pri is absent but every view looked up before it exists, the break leaves
    // id set to R.id.rv_pri, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
