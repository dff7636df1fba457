/*
 * Binds the item_hour_rank row layout: a ConstraintLayout root plus two images and three text
 * views. The root is also exposed as clItem, so callers can reach the row container through either
 * that field or getRoot(). inflate creates the tree and hands it to bind. bind casts the root
 * first, then resolves the five children in order. A missing child stops binding with an exception
 * that names its ID.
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


public final class ItemHourRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivItemCountry;

  @NonNull
  public final ImageView ivItemHead;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvRank;

  private ItemHourRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivItemCountry,
      @NonNull ImageView ivItemHead, @NonNull TextView tvItemName, @NonNull TextView tvItemValue,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivItemCountry = ivItemCountry;
    this.ivItemHead = ivItemHead;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching layout params. Attaching is done below,
    // and a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.item_hour_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clItem layout
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // clItem is not looked up by ID: findChildViewById searches the root's children and their
      // subtrees, never the root itself. A root that is not a ConstraintLayout throws a
      // ClassCastException on the cast above, before any child is checked.
      id = com.chat.voice.R.id.ivItemCountry;
      ImageView ivItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivItemHead;
      ImageView ivItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemValue;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // tvRank is checked last, so it is reported only when all the other children were found.
      id = com.chat.voice.R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // rootView and clItem refer to the same object. A change made through one, such as a click
      // listener or background, shows through the other.
      return new ItemHourRankBinding((ConstraintLayout) rootView, clItem, ivItemCountry, ivItemHead,
          tvItemName, tvItemValue, tvRank);
    }
    // id holds the ID of the lookup that broke out of the block. Its resource name is used so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
