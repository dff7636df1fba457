/*
 * Binds the view_purchase_item layout, a FrameLayout root holding a CircleProgress, a LinearLayout
 * container, two TextViews and two plain ring views, to typed fields. Both inflate methods end in
 * bind, which resolves circle_progress, ll_container, tv_coin_count, tv_price, view_ring1 and
 * view_ring2 in that order and throws naming the first one missing. Fields are final, so the
 * binding keeps the same six views for its whole life.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.CircleProgress;
import com.chat.voice.R;

public final class ViewPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Both ring fields are plain View, so their ids may sit on any widget type.
   */
  @NonNull
  public final View viewRing1;

  @NonNull
  public final View viewRing2;

  private ViewPurchaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCoinCount, @NonNull TextView tvPrice, @NonNull View viewRing1,
      @NonNull View viewRing2) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.llContainer = llContainer;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
    this.viewRing1 = viewRing1;
    this.viewRing2 = viewRing2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the manual addView below does the attaching, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.view_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // Lookups run in this order, so with both tv_price and view_ring1 missing the error names
      // tv_price.
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_ring1;
      // Only a null result breaks out; a plain View type means a wrong widget class is never a
      // failure for this id.
      View viewRing1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRing1 == null) {
        break missingId;
      }

      id = R.id.view_ring2;
      View viewRing2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRing2 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new ViewPurchaseItemBinding((FrameLayout) rootView, circleProgress, llContainer,
          tvCoinCount, tvPrice, viewRing1, viewRing2);
    }
    // Resolving the name needs rootView's Resources, so the id must exist in them; the message
    // then ends in id/ followed by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
