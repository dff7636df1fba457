/*
 * Binds the activity_recycle_view layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the recycler, refresh layout, side bar and title view by id and
 * fails on the first one it cannot find. The FrameLayout root is stored twice, privately as
 * rootView for getRoot and publicly as rlContainer. Instances come only from bind, so each field
 * is set once and is non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.WaveSideBar;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRecycleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as the root: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TitleView titleView;

  private ActivityRecycleViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rlContainer, @NonNull WaveSideBar sideBar,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.sideBar = sideBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the attaching happens
    // separately below. If attachToParent is true while parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleViewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = com.chat.voice.R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view error.
      FrameLayout rlContainer = (FrameLayout) rootView;

      id = com.chat.voice.R.id.sideBar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRecycleViewBinding((FrameLayout) rootView, recycleView, refreshLayout,
          rlContainer, sideBar, titleView);
    }
    // Example: if recycle_view is found but refresh_layout is not, id still holds refresh_layout's
    // id and the message ends with a name like com.chat.voice:id/refresh_layout. sideBar and
    // titleView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
