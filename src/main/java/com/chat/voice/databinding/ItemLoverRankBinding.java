/*
 * Holds the views of a ranking card built on a ConstraintLayout: eight image views named in pairs
 * suffixed 1 and 2, three text views, and the root itself exposed a second time as llLoverItem.
 * inflate loads the layout and passes the root to bind. bind resolves the eleven children in a
 * fixed order and stops at the first missing one with an exception naming its id. On success it
 * returns a holder whose fields are all final.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemLoverRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivCpRank1;

  @NonNull
  public final ImageView ivCpRank2;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover11;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLover21;

  /**
   * Same object as rootView, since bind assigns the cast root to both; changes made through one
   * show through the other.
   */
  @NonNull
  public final ConstraintLayout llLoverItem;

  @NonNull
  public final TextView tvLover1;

  @NonNull
  public final TextView tvLover2;

  @NonNull
  public final TextView tvLoverLink;

  /**
   * Parameter order must match the order in which bind passes its locals. Many adjacent parameters
   * share the ImageView type, so a swap would still compile.
   */
  private ItemLoverRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivCpRank1, @NonNull ImageView ivCpRank2,
      @NonNull ImageView ivLover1, @NonNull ImageView ivLover11, @NonNull ImageView ivLover2,
      @NonNull ImageView ivLover21, @NonNull ConstraintLayout llLoverItem,
      @NonNull TextView tvLover1, @NonNull TextView tvLover2, @NonNull TextView tvLoverLink) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivCpRank1 = ivCpRank1;
    this.ivCpRank2 = ivCpRank2;
    this.ivLover1 = ivLover1;
    this.ivLover11 = ivLover11;
    this.ivLover2 = ivLover2;
    this.ivLover21 = ivLover21;
    this.llLoverItem = llLoverItem;
    this.tvLover1 = tvLover1;
    this.tvLover2 = tvLover2;
    this.tvLoverLink = tvLoverLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only contributes layout parameters. When
    // attachToParent is true, the addView below attaches it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lover_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverRankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so with ivCpRank2 and tvLover1 both absent the block breaks at
      // ivCpRank2 and the message names only that id.
      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivCpRank1;
      ImageView ivCpRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRank1 == null) {
        break missingId;
      }

      id = R.id.ivCpRank2;
      ImageView ivCpRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRank2 == null) {
        break missingId;
      }

      id = R.id.ivLover1;
      ImageView ivLover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover11;
      ImageView ivLover11 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover11 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLover21;
      ImageView ivLover21 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover21 == null) {
        break missingId;
      }

      // This cast runs only after all eight image lookups succeed. A root of another type
      // therefore fails with a ClassCastException only once those images are present; the three
      // text lookups follow it.
      ConstraintLayout llLoverItem = (ConstraintLayout) rootView;

      id = R.id.tvLover1;
      TextView tvLover1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLover1 == null) {
        break missingId;
      }

      id = R.id.tvLover2;
      TextView tvLover2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLover2 == null) {
        break missingId;
      }

      id = R.id.tvLoverLink;
      TextView tvLoverLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLink == null) {
        break missingId;
      }

      return new ItemLoverRankBinding((ConstraintLayout) rootView, ivBg1, ivBg2, ivCpRank1,
          ivCpRank2, ivLover1, ivLover11, ivLover2, ivLover21, llLoverItem, tvLover1, tvLover2,
          tvLoverLink);
    }
    // Reached only through a break, when id holds the identifier of the first absent child;
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
