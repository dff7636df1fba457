/*
 * Binds the level layout: a FrameLayout root with an fl_top FrameLayout, a MagicIndicator and a
 * ViewPager. Both inflate overloads end in bind, which looks up the three children in order and
 * throws on the first missing id. Each public field is a distinct child, so the root is reachable
 * only through getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found under fl_top, separate from the root FrameLayout.
   */
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final MagicIndicator tabLevel;

  @NonNull
  public final ViewPager vpLevel;

  /**
   * Private; only bind calls it, once every lookup is non-null.
   */
  private ActivityLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTop,
      @NonNull MagicIndicator tabLevel, @NonNull ViewPager vpLevel) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.tabLevel = tabLevel;
    this.vpLevel = vpLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; the parent is added to below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup. If tab_level is missing, the break leaves id equal to
    // R.id.tab_level, and vp_level is not checked.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.tab_level;
      MagicIndicator tabLevel = ViewBindings.findChildViewById(rootView, id);
      if (tabLevel == null) {
        break missingId;
      }

      id = R.id.vp_level;
      ViewPager vpLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityLevelBinding((FrameLayout) rootView, flTop, tabLevel, vpLevel);
    }
    // Reached only through a break; names the missing view's resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
