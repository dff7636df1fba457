/*
 * Binds the view_price_item layout, a FrameLayout root whose children include a TextView, an
 * ImageView and a LinearLayout, to typed fields. inflate builds the view tree and hands it to
 * bind, which resolves iv_item_price, iv_price and ll_item in that order and throws on the first
 * one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewPriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view under iv_item_price must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivItemPrice;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llItem;

  private ViewPriceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView ivItemPrice,
      @NonNull ImageView ivPrice, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivItemPrice = ivItemPrice;
    this.ivPrice = ivPrice;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_price_item, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_item_price;
      // Each lookup overwrites id first, so by the time any break runs, id holds the id of the
      // view that failed.
      TextView ivItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPrice == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewPriceItemBinding((FrameLayout) rootView, ivItemPrice, ivPrice, llItem);
    }
    // Turns the numeric id into its full resource name, so the error reads as id/ll_item rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
