/*
 * Binds the activity_family_rank layout, a FrameLayout root holding a title area, a horizontally
 * scrolling tab strip and a ViewPager. inflate builds the tree and passes its root to bind, which
 * checks five child ids in order and builds the object only if all are present. One public field,
 * flRoot, is the root itself rather than a child.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityFamilyRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ViewPager rankVp;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final TitleView titleView;

  private ActivityFamilyRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTitle, @NonNull LinearLayout llTabs, @NonNull ViewPager rankVp,
      @NonNull HorizontalScrollView tabScrollView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flTitle = flTitle;
    this.llTabs = llTabs;
    this.rankVp = rankVp;
    this.tabScrollView = tabScrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's FrameLayout root. A true
    // attachToParent then attaches it, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each of the five camelCase ids in turn. On the first null it
   * breaks out with id naming that view.
   */
  @NonNull
  public static ActivityFamilyRankBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child is present.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rankVp;
      ViewPager rankVp = ViewBindings.findChildViewById(rootView, id);
      if (rankVp == null) {
        break missingId;
      }

      id = R.id.tabScrollView;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both rootView and flRoot receive the same root object.
      return new ActivityFamilyRankBinding((FrameLayout) rootView, flRoot, flTitle, llTabs, rankVp,
          tabScrollView, titleView);
    }
    // For example, if rankVp is absent, flTitle and llTabs are found first, id holds R.id.rankVp,
    // and the message ends with the full resource name, ending in id/rankVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
