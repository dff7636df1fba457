/*
 * Ties the item_golden_history layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by ID in a fixed order: three ImageViews, then a
 * TextView. It either returns a holder with all four children and the FrameLayout root, or throws
 * an exception naming the first ID it could not find. Every field is final, so one binding stays
 * tied to one view tree for its whole life.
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


public final class ItemGoldenHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivResult1;

  @NonNull
  public final ImageView ivResult2;

  @NonNull
  public final ImageView ivResult3;

  @NonNull
  public final TextView tvNew;

  private ItemGoldenHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivResult1,
      @NonNull ImageView ivResult2, @NonNull ImageView ivResult3, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivResult1 = ivResult1;
    this.ivResult2 = ivResult2;
    this.ivResult3 = ivResult3;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it unattached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build the root's layout params for it.
    // Attaching is done separately below, so when attachToParent is true the parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(com.chat.voice.R.layout.item_golden_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldenHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it holds the ID that failed. The
    // message thrown after the block depends on this.
    missingId: {
      id = com.chat.voice.R.id.ivResult1;
      ImageView ivResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivResult2;
      ImageView ivResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivResult3;
      ImageView ivResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemGoldenHistoryBinding((FrameLayout) rootView, ivResult1, ivResult2, ivResult3,
          tvNew);
    }
    // The numeric ID is turned into its resource name so the error message is readable. The
    // lookups stop at the first missing view, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
