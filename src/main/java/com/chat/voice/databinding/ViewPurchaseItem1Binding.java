/*
 * Binds the view_purchase_item1 layout, a FrameLayout root holding a CircularRingPercentageView, a
 * countdown TextView and a background view, to typed fields. The inflate methods build the tree
 * and pass it to bind, which looks up ring_view, tv_count_time and view_bg in that order and
 * throws on the first one absent, so a binding that is built has all three views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.CircularRingPercentageView;
import com.chat.voice.R;

public final class ViewPurchaseItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularRingPercentageView ringView;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Typed as plain View, so any widget with the view_bg id is accepted without a cast failure.
   */
  @NonNull
  public final View viewBg;

  private ViewPurchaseItem1Binding(@NonNull FrameLayout rootView,
      @NonNull CircularRingPercentageView ringView, @NonNull TextView tvCountTime,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.tvCountTime = tvCountTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // requires, whatever attachToParent is.
    View root = inflater.inflate(R.layout.view_purchase_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseItem1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ring_view;
      // A view under ring_view of another class throws ClassCastException here rather than
      // breaking out.
      CircularRingPercentageView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast.
      return new ViewPurchaseItem1Binding((FrameLayout) rootView, ringView, tvCountTime, viewBg);
    }
    // The message holds the full resource name, such as one ending in id/tv_count_time when that
    // view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
