/*
 * Wraps the item_star_rank layout, whose FrameLayout root holds a head image, three text views for
 * name, rank and value, and a line view. inflate produces the views, attaches them on request, and
 * ends in bind. bind resolves the five children in order, and either builds the holder or throws
 * with the resource name of the first absent one. The references are final and fixed at
 * construction.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemStarRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStarHead;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvStarRank;

  @NonNull
  public final TextView tvStarValue;

  /**
   * Bound as a plain View, so any view class with the viewLine ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemStarRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStarHead,
      @NonNull TextView tvStarName, @NonNull TextView tvStarRank, @NonNull TextView tvStarValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStarHead = ivStarHead;
    this.tvStarName = tvStarName;
    this.tvStarRank = tvStarRank;
    this.tvStarValue = tvStarValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to derive layout params for the root. It is added to the parent by
    // addView only if attachToParent is set, which then requires the parent to be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_star_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarRankBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivStarHead, tvStarName, tvStarRank, tvStarValue, viewLine. id is reassigned before
    // each search so the break leaves the failing child's ID behind.
    missingId: {
      id = com.chat.voice.R.id.ivStarHead;
      ImageView ivStarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStarHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvStarName;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvStarRank;
      TextView tvStarRank = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvStarValue;
      TextView tvStarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStarValue == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All five lookups returned views; the root must be a FrameLayout for this cast to succeed.
      return new ItemStarRankBinding((FrameLayout) rootView, ivStarHead, tvStarName, tvStarRank,
          tvStarValue, viewLine);
    }
    // If only viewLine is missing, the first four checks pass and the message names viewLine's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
