/*
 * Binds the activity_video_select layout: a LinearLayout root with a RecyclerView and a TitleView,
 * both resolved by id in bind. inflate is the usual entry point; it builds the tree and passes it
 * to bind, and the private constructor just stores the results.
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

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityVideoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleView titleView;

  private ActivityVideoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by addView rather than by the inflater, and only when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding its resource id.
    int id;
    // recycle_view is checked before titleView, so when both are absent the error names
    // recycle_view.
    missingId: {
      id = R.id.recycle_view;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a LinearLayout fails here only
      // once both children have been found.
      return new ActivityVideoSelectBinding((LinearLayout) rootView, recycleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
