/*
 * Connects the activity_agent layout to its root and a single RecyclerView. inflate builds the
 * tree and passes the root to bind. bind fills llRoot from the root itself and looks up only
 * rv_agent. That means rv_agent is the only id the error message can ever name.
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


public final class ActivityAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAgent;

  private ActivityAgentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvAgent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvAgent = rvAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent. Attaching by hand follows, and
    // needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast is not a lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before rv_agent is searched for.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.chat.voice.R.id.rv_agent;
      RecyclerView rvAgent = ViewBindings.findChildViewById(rootView, id);
      if (rvAgent == null) {
        break missingId;
      }

      // The root fills both rootView and llRoot, so getRoot and llRoot give the same view.
      return new ActivityAgentBinding((LinearLayout) rootView, llRoot, rvAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
