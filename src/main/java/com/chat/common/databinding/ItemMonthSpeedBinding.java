/*
 * Binds the item_month_speed layout: a LinearLayout root with four ImageViews and a TextView.
 * inflate builds the tree without attaching and passes its root to bind. bind looks up each child
 * by id in declaration order and returns the holder only when all five are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMonthSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStatusDone;

  @NonNull
  public final ImageView ivStatusFail;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final TextView tvTarget;

  private ItemMonthSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStatusDone, @NonNull ImageView ivStatusFail,
      @NonNull ImageView ivUnselect, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStatusDone = ivStatusDone;
    this.ivStatusFail = ivStatusFail;
    this.ivUnselect = ivUnselect;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the return value is always the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.chat.common.R.layout.item_month_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthSpeedBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // The five lookups are independent. Reordering them only changes which id the exception
      // reports when more than one is absent, for example ivStatusDone before ivUnselect.
      id = com.chat.common.R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivStatusDone;
      ImageView ivStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDone == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivStatusFail;
      ImageView ivStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFail == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivUnselect;
      ImageView ivUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselect == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvTarget;
      // A view under tvTarget that is not a TextView throws ClassCastException on assignment, not
      // the missing-view exception.
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemMonthSpeedBinding((LinearLayout) rootView, ivSelect, ivStatusDone,
          ivStatusFail, ivUnselect, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
