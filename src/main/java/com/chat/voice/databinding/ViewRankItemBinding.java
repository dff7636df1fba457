/*
 * Binds the view_rank_item layout, a ConstraintLayout root holding four ImageViews, a LevelView
 * and two TextViews, to typed fields. The inflate methods build the tree and pass it to bind,
 * which looks up ivBg, ivCountry, ivHead, ivRank, levelView, tvName and tvValue in that order and
 * throws on the first id absent. A returned binding therefore has all seven views non-null, and
 * getRoot hands back the ConstraintLayout itself.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;

/**
 * The root type is ConstraintLayout, so getRoot and the cast in bind both depend on the layout
 * keeping that root.
 */
public final class ViewRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ViewRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCountry, @NonNull ImageView ivHead, @NonNull ImageView ivRank,
      @NonNull LevelView levelView, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCountry = ivCountry;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.levelView = levelView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; the optional add
    // happens next.
    View root = inflater.inflate(R.layout.view_rank_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBg;
      // findChildViewById skips rootView itself, so ivBg must be on a descendant of the root.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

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

      id = R.id.levelView;
      // levelView's id must hold a LevelView or a subclass, or the assignment throws
      // ClassCastException.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Every view has passed its null check by this point; only a root that is not a
      // ConstraintLayout can still fail here, through the cast.
      return new ViewRankItemBinding((ConstraintLayout) rootView, ivBg, ivCountry, ivHead, ivRank,
          levelView, tvName, tvValue);
    }
    // id still holds the failing lookup's value, so a missing tvName gives a message ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
