/*
 * Connects the activity_agent_history layout to a RecyclerView, a SmartRefreshLayout and a
 * TitleView, plus the root. inflate builds the tree and hands its root to bind. bind checks the
 * three ids in turn and returns a binding only when all are found. Otherwise it throws with the
 * resource name of the first missing one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAgentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityAgentHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    // rootView and llRoot receive the same object, because bind passes the cast root for both.
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind searches inside it. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_agent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills this field with no lookup, so it never triggers the missing-view
      // error, though a non-LinearLayout root fails the cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.chat.voice.R.id.recycle_view;
      // The lookups run in the order recycle_view, refresh_layout, title_view. With refresh_layout
      // and title_view both absent, refresh_layout is the name reported.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityAgentHistoryBinding((LinearLayout) rootView, llRoot, recycleView,
          refreshLayout, titleView);
    }
    // Only a break reaches this point, so id is the lookup that failed, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
