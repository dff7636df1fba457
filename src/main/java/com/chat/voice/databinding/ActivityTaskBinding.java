/*
 * Gives typed access to the activity_task layout: a LinearLayout root, a tab container, a
 * TitleView and a ViewPager. bind resolves the three children by id and wraps them together with
 * the root. inflate creates the tree first and then delegates to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager vpTask;

  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTab, @NonNull TitleView titleView, @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llTab = llTab;
    this.titleView = titleView;
    this.vpTask = vpTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater. The root is added with addView only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // This cast happens before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if every child is present.
      LinearLayout llContainer = (LinearLayout) rootView;

      // These ids use underscores (ll_tab, vp_task) while the fields use camelCase. Renaming an id
      // in the layout means changing the matching R.id reference here.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = ViewBindings.findChildViewById(rootView, id);
      if (vpTask == null) {
        break missingId;
      }

      return new ActivityTaskBinding((LinearLayout) rootView, llContainer, llTab, titleView,
          vpTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
