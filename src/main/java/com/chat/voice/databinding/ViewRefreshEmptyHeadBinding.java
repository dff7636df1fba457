/*
 * Holds the root FrameLayout of the view_refresh_empty_head layout, which has no child views
 * bound, so the binding carries only its root; inflate builds the layout and hands it to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewRefreshEmptyHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewRefreshEmptyHeadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshEmptyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and addView attaches afterwards so that root stays
    // the inflated view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_refresh_empty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshEmptyHeadBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    return new ViewRefreshEmptyHeadBinding((FrameLayout) rootView);
  }
}
