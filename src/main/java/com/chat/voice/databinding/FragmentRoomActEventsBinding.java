/*
 * Collects the views of the fragment_room_act_events layout: a NestedScrollView root over an
 * ImageView, a LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView. A holder is
 * always created through bind, either directly or via inflate. bind checks the five child ids in
 * sequence before it calls the private constructor. If a view is missing, bind stops at that one
 * and throws a NullPointerException carrying its resource name; on success every field refers to a
 * view in the tree under rootView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRoomActEventsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The lookup in bind uses the resource id refresh_layout, not an id that matches this field's
   * name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActs;

  @NonNull
  public final TextView tvEmpty;

  private FragmentRoomActEventsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivTopBanner, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvActs,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivTopBanner = ivTopBanner;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvActs = rvActs;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomActEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomActEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, after inflation with attach set to false; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_room_act_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomActEventsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivTopBanner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The subscribed-list binding looks up this same refresh_layout id, but each binding
      // searches only the tree it is given.
      id = com.chat.voice.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvActs;
      RecyclerView rvActs = ViewBindings.findChildViewById(rootView, id);
      if (rvActs == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentRoomActEventsBinding((NestedScrollView) rootView, ivTopBanner, llEmpty,
          refreshLayout, rvActs, tvEmpty);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
