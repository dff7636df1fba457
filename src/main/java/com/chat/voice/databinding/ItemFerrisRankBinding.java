/*
 * Binds the item_ferris_rank layout, a LinearLayout root holding two ImageViews and three
 * TextViews, to typed fields. Inflation and binding are separate steps, and both inflate overloads
 * funnel into bind. bind resolves all five children once and either returns a complete binding or
 * throws, naming the first missing id. This lets list adapters keep the binding and update views
 * directly.
 */
package com.chat.voice.databinding;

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

import com.chat.voice.R;

/**
 * Because the constructor is private, bind is the only way in, so a created instance always has
 * all five views.
 */
public final class ItemFerrisRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankValue;

  private ItemFerrisRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRank, @NonNull TextView tvRank, @NonNull TextView tvRankName,
      @NonNull TextView tvRankValue) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankValue = tvRankValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root lacks container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it. Attachment happens
    // separately below, and with attachToParent true a null parent causes a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_ferris_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Children are resolved in the order ivHead, ivRank, tvRank, tvRankName, tvRankValue, and the
    // first null stops the search. For example, if only tvRankName and tvRankValue are missing,
    // tvRankName is reported.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankValue;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only while the layout's top element stays a
      // LinearLayout.
      return new ItemFerrisRankBinding((LinearLayout) rootView, ivHead, ivRank, tvRank, tvRankName,
          tvRankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
