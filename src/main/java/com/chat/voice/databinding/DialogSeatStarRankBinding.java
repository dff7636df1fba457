/*
 * Binds dialog_seat_star_rank: a LinearLayout root containing a close icon, an inner LinearLayout
 * called llBg and a RecyclerView. inflate creates the views and delegates to bind. bind looks up
 * the three children by ID in order and either returns a filled holder or throws for the first one
 * that is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogSeatStarRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvRank;

  private DialogSeatStarRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvRank) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by addView below, so the inflater
    // returns the layout root.
    View root = inflater.inflate(R.layout.dialog_seat_star_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatStarRankBinding bind(@NonNull View rootView) {
    // Records which ID is being searched so the error path can name it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Here llBg is a separate child that must be found by ID; it is not the root.
      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException at this
      // point.
      return new DialogSeatStarRankBinding((LinearLayout) rootView, ivClose, llBg, rvRank);
    }
    // Reached only by break. getResourceName turns the stored ID into its full name, so a missing
    // rvRank yields a message ending in id/rvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
