/*
 * Wraps an inflated item_top_rank layout rooted at a FrameLayout and exposes a ConstraintLayout,
 * the root itself and six ImageViews as final fields. Both inflate overloads delegate to bind.
 * bind resolves each child by resource ID and passes them to the private constructor. A missing
 * child stops binding with a NullPointerException that names its resource. flRankItem and
 * getRoot() refer to the same view object.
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


public final class ItemTopRankBinding implements ViewBinding {
  /**
   * The same object as flRankItem; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRank;

  /**
   * Not a child lookup: bind assigns the cast root view here.
   */
  @NonNull
  public final FrameLayout flRankItem;

  @NonNull
  public final ImageView ivRankAvatar1;

  @NonNull
  public final ImageView ivRankAvatar2;

  @NonNull
  public final ImageView ivRankAvatar3;

  @NonNull
  public final ImageView ivRankIcon1;

  @NonNull
  public final ImageView ivRankIcon2;

  @NonNull
  public final ImageView ivRankIcon3;

  private ItemTopRankBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRank,
      @NonNull FrameLayout flRankItem, @NonNull ImageView ivRankAvatar1,
      @NonNull ImageView ivRankAvatar2, @NonNull ImageView ivRankAvatar3,
      @NonNull ImageView ivRankIcon1, @NonNull ImageView ivRankIcon2, @NonNull ImageView ivRankIcon3
      ) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.flRankItem = flRankItem;
    this.ivRankAvatar1 = ivRankAvatar1;
    this.ivRankAvatar2 = ivRankAvatar2;
    this.ivRankAvatar3 = ivRankAvatar3;
    this.ivRankIcon1 = ivRankIcon1;
    this.ivRankIcon2 = ivRankIcon2;
    this.ivRankIcon3 = ivRankIcon3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Callers that need layout params from a parent use
   * the three-argument overload.
   */
  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params without adding
    // the view. Attaching is a separate addView call, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after any break out of the labelled block
    // the error names exactly the first missing view.
    int id;
    missingId: {
      id = com.chat.voice.R.id.clRank;
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root is taken by a cast instead of a lookup. A root that is not a FrameLayout fails
      // here with ClassCastException, before the six image lookups run.
      FrameLayout flRankItem = (FrameLayout) rootView;

      id = com.chat.voice.R.id.ivRankAvatar1;
      ImageView ivRankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankAvatar2;
      ImageView ivRankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankAvatar3;
      ImageView ivRankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon1;
      ImageView ivRankIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon2;
      ImageView ivRankIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon3;
      ImageView ivRankIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon3 == null) {
        break missingId;
      }

      // Reached only when all six image lookups have returned non-null views.
      return new ItemTopRankBinding((FrameLayout) rootView, clRank, flRankItem, ivRankAvatar1,
          ivRankAvatar2, ivRankAvatar3, ivRankIcon1, ivRankIcon2, ivRankIcon3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
