/*
 * Binds the activity_event_center layout, whose root is a ConstraintLayout, to typed fields for a
 * tab indicator, a title view and a ViewPager. inflate builds the tree, and bind looks up each
 * child by id. If a child is missing, bind throws a NullPointerException that names the first
 * missing one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityEventCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind sets it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager vpEvent;

  private ActivityEventCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MagicIndicator magicTab,
      @NonNull TitleView titleView, @NonNull ViewPager vpEvent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.magicTab = magicTab;
    this.titleView = titleView;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_event_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. If rootView is not a ConstraintLayout, it throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.magicTab;
      MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vpEvent;
      ViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      return new ActivityEventCenterBinding((ConstraintLayout) rootView, clRoot, magicTab,
          titleView, vpEvent);
    }
    // id holds the id of the lookup that returned null, which is one of magicTab, titleView or
    // vpEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
