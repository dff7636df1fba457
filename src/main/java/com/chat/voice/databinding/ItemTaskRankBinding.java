/*
 * Gives typed access to the item_task_rank layout's views: two image views and three text views
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which resolves the
 * five children in a fixed order and only then constructs the binding, so a caller gets either all
 * references non-null or an exception.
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

public final class ItemTaskRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskRank;

  @NonNull
  public final ImageView ivTaskRankHead;

  @NonNull
  public final TextView tvTaskRank;

  @NonNull
  public final TextView tvTaskRankName;

  @NonNull
  public final TextView tvTaskRankValue;

  /**
   * Private: instances come only from bind, which supplies the root and the five children it
   * found.
   */
  private ItemTaskRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskRank,
      @NonNull ImageView ivTaskRankHead, @NonNull TextView tvTaskRank,
      @NonNull TextView tvTaskRankName, @NonNull TextView tvTaskRankValue) {
    this.rootView = rootView;
    this.ivTaskRank = ivTaskRank;
    this.ivTaskRankHead = ivTaskRankHead;
    this.tvTaskRank = tvTaskRank;
    this.tvTaskRankName = tvTaskRankName;
    this.tvTaskRankValue = tvTaskRankValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the parent only provides
    // layout parameters; addView then attaches it on request.
    View root = inflater.inflate(R.layout.item_task_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leads to the exception below.
    int id;
    missingId: {
      // Lookups go in the order ivTaskRank, ivTaskRankHead, then the three text views, and the
      // first absent one ends the search, so at most one missing view is reported.
      id = R.id.ivTaskRank;
      ImageView ivTaskRank = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRank == null) {
        break missingId;
      }

      id = R.id.ivTaskRankHead;
      ImageView ivTaskRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRankHead == null) {
        break missingId;
      }

      id = R.id.tvTaskRank;
      TextView tvTaskRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRank == null) {
        break missingId;
      }

      id = R.id.tvTaskRankName;
      TextView tvTaskRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRankName == null) {
        break missingId;
      }

      id = R.id.tvTaskRankValue;
      TextView tvTaskRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRankValue == null) {
        break missingId;
      }

      return new ItemTaskRankBinding((LinearLayout) rootView, ivTaskRank, ivTaskRankHead,
          tvTaskRank, tvTaskRankName, tvTaskRankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
