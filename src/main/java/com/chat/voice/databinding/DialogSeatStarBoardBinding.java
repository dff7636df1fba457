/*
 * Binds dialog_seat_star_board, a FrameLayout root holding a top container, two image views, a
 * RecyclerView and two text views, into one immutable holder. inflate turns the layout into views
 * and passes the root to bind. bind resolves the six children by ID, stops at the first absent one
 * and throws with its resource name. Callers then reach every view through the public final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogSeatStarBoardBinding implements ViewBinding {
  /**
   * The root view as inflated. It is exposed through getRoot, not as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvName;

  private DialogSeatStarBoardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull RecyclerView rvStar,
      @NonNull TextView tvMyValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rvStar = rvStar;
    this.tvMyValue = tvMyValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatStarBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatStarBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from that
    // parent yet still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_seat_star_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatStarBoardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after any break, it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvStar;
      // Found by ID only; nothing in this class sets an adapter or layout manager on it.
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.tvMyValue;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, so none of the fields can be null.
      return new DialogSeatStarBoardBinding((FrameLayout) rootView, flTop, ivClose, ivHead, rvStar,
          tvMyValue, tvName);
    }
    // Example: a layout lacking tvMyValue ends the block with id equal to R.id.tvMyValue. tvName
    // is never searched, and the exception names tvMyValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
