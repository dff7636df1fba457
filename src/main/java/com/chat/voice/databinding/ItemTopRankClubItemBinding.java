/*
 * Binds the views of the item_top_rank_club_item layout, whose root is a FrameLayout, into final
 * fields: a ConstraintLayout, the root again as flRankItem, and six ImageViews with suffixes 11 to
 * 13. Calls flow from either inflate overload into bind, which checks each required child in order
 * and then constructs the instance. No state is kept beyond these view references. Any absent ID
 * ends bind with a NullPointerException that carries that ID's resource name.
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


public final class ItemTopRankClubItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRank;

  /**
   * An alias of the root view, not a separate child.
   */
  @NonNull
  public final FrameLayout flRankItem;

  @NonNull
  public final ImageView ivRankAvatar11;

  @NonNull
  public final ImageView ivRankAvatar12;

  @NonNull
  public final ImageView ivRankAvatar13;

  @NonNull
  public final ImageView ivRankIcon11;

  @NonNull
  public final ImageView ivRankIcon12;

  @NonNull
  public final ImageView ivRankIcon13;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ItemTopRankClubItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRank, @NonNull FrameLayout flRankItem,
      @NonNull ImageView ivRankAvatar11, @NonNull ImageView ivRankAvatar12,
      @NonNull ImageView ivRankAvatar13, @NonNull ImageView ivRankIcon11,
      @NonNull ImageView ivRankIcon12, @NonNull ImageView ivRankIcon13) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.flRankItem = flRankItem;
    this.ivRankAvatar11 = ivRankAvatar11;
    this.ivRankAvatar12 = ivRankAvatar12;
    this.ivRankAvatar13 = ivRankAvatar13;
    this.ivRankIcon11 = ivRankIcon11;
    this.ivRankIcon12 = ivRankIcon12;
    this.ivRankIcon13 = ivRankIcon13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached from any parent.
   */
  @NonNull
  public static ItemTopRankClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached afterwards by addView when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_top_rank_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankClubItemBinding bind(@NonNull View rootView) {
    // The labelled block acts as a single failure exit: each lookup that returns null breaks out
    // with id still set to that view's ID. For example, if ivRankIcon12 is absent, the three
    // avatar lookups and ivRankIcon11 succeed, and the break leaves id at R.id.ivRankIcon12.
    int id;
    missingId: {
      id = com.chat.voice.R.id.clRank;
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      // Taken from the root directly, because the child lookup helper does not examine the root
      // view itself.
      FrameLayout flRankItem = (FrameLayout) rootView;

      id = com.chat.voice.R.id.ivRankAvatar11;
      ImageView ivRankAvatar11 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar11 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankAvatar12;
      ImageView ivRankAvatar12 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar12 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankAvatar13;
      ImageView ivRankAvatar13 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar13 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon11;
      ImageView ivRankIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon11 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon12;
      ImageView ivRankIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon12 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankIcon13;
      ImageView ivRankIcon13 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon13 == null) {
        break missingId;
      }

      return new ItemTopRankClubItemBinding((FrameLayout) rootView, clRank, flRankItem,
          ivRankAvatar11, ivRankAvatar12, ivRankAvatar13, ivRankIcon11, ivRankIcon12, ivRankIcon13);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
