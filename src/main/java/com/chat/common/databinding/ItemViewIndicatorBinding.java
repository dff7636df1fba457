/*
 * Binds the item_view_indicator layout, a LinearLayout root holding a RoundBorderLinearLayout and
 * a TextView. inflate produces the tree without attaching and calls bind. bind finds both children
 * by id and returns the holder, or throws a NullPointerException naming the first missing id.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;

public final class ItemViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundBorderLinearLayout rbllIndicator;

  @NonNull
  public final TextView tvIndicator;

  private ItemViewIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundBorderLinearLayout rbllIndicator, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.rbllIndicator = rbllIndicator;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned binding wraps this root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.chat.common.R.layout.item_view_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewIndicatorBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // If both ids are absent, only rbllIndicator is reported, because the search stops at the
      // first failure.
      id = com.chat.common.R.id.rbllIndicator;
      // A view under this id of another class throws ClassCastException here rather than the
      // missing-view exception.
      RoundBorderLinearLayout rbllIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rbllIndicator == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new ItemViewIndicatorBinding((LinearLayout) rootView, rbllIndicator, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
