/*
 * Binds the item_top_rank_cp_item layout, rooted at a FrameLayout, to a ConstraintLayout, the root
 * again as flRankItem, and five ImageViews: imageView8 plus two avatar and two icon views with
 * suffixes 21 and 22. Both inflate overloads lead into bind, which looks up each child by ID and,
 * if all of them exist, passes them to the private constructor. The first missing child raises a
 * NullPointerException that names its resource.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemTopRankCpItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRank;

  /**
   * The same instance as the private root; bind sets it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout flRankItem;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivRankAvatar21;

  @NonNull
  public final ImageView ivRankAvatar22;

  @NonNull
  public final ImageView ivRankIcon21;

  @NonNull
  public final ImageView ivRankIcon22;

  /**
   * The argument order must match the field list; bind is the only caller.
   */
  private ItemTopRankCpItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRank, @NonNull FrameLayout flRankItem,
      @NonNull ImageView imageView8, @NonNull ImageView ivRankAvatar21,
      @NonNull ImageView ivRankAvatar22, @NonNull ImageView ivRankIcon21,
      @NonNull ImageView ivRankIcon22) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.flRankItem = flRankItem;
    this.imageView8 = imageView8;
    this.ivRankAvatar21 = ivRankAvatar21;
    this.ivRankAvatar22 = ivRankAvatar22;
    this.ivRankIcon21 = ivRankIcon21;
    this.ivRankIcon22 = ivRankIcon22;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemTopRankCpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankCpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. attachToParent controls the explicit addView below and needs
    // parent to be non-null when it is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_top_rank_cp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankCpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.clRank;
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      // findChildViewById scans only descendants, so the root is cast directly. This cast throws
      // ClassCastException for a root that is not a FrameLayout, before any later lookups run.
      FrameLayout flRankItem = (FrameLayout) rootView;

      id = com.chat.voice.R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankAvatar21;
      ImageView ivRankAvatar21 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar21 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankAvatar22;
      ImageView ivRankAvatar22 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar22 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon21;
      ImageView ivRankIcon21 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon21 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon22;
      ImageView ivRankIcon22 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon22 == null) {
        break missingId;
      }

      return new ItemTopRankCpItemBinding((FrameLayout) rootView, clRank, flRankItem, imageView8,
          ivRankAvatar21, ivRankAvatar22, ivRankIcon21, ivRankIcon22);
    }
    // Reached only after a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
