/*
 * Connects the activity_add_agent layout to seven typed view fields. inflate creates the tree,
 * then bind resolves every required child by id and wraps them in one immutable binding. If any
 * child is absent, bind throws, and the message names the first id in lookup order that was not
 * found. The root view fills both rootView and llRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddAgentBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull LinearLayout llId, @NonNull LinearLayout llRoot, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView titleView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etId = etId;
    this.llId = llId;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, so placing the returned
    // root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. addView then
    // attaches it when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_add_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in a fixed order: et_id, ll_id, recycle_view, refresh_layout,
      // titleView, tv_add. With recycle_view and tv_add both absent, the search stops at
      // recycle_view and that name is reported.
      id = com.chat.voice.R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      // This field is the root itself, not a lookup, so it cannot trigger the missing-view path. A
      // non-LinearLayout root instead throws a ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.chat.voice.R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.refresh_layout;
      // The result is cast to the declared variable type. A view with this id but a different
      // class fails here with a ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityAddAgentBinding((LinearLayout) rootView, etId, llId, llRoot, recycleView,
          refreshLayout, titleView, tvAdd);
    }
    // id holds the last lookup attempted, which is always the failed one, because success returns
    // before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
