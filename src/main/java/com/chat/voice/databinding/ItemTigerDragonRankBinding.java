/*
 * Gives typed access to the item_tiger_dragon_rank layout, a FrameLayout root holding one image
 * view and three text views. inflate builds the tree and passes it to bind, which finds the four
 * children in order and wraps them with the root, or throws naming the first child it could not
 * find.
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

import com.chat.voice.R;

public final class ItemTigerDragonRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankReward;

  /**
   * Private, so that a binding exists only after bind has found all four children.
   */
  private ItemTigerDragonRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRankHead,
      @NonNull TextView tvRank, @NonNull TextView tvRankName, @NonNull TextView tvRankReward) {
    this.rootView = rootView;
    this.ivRankHead = ivRankHead;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankReward = tvRankReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTigerDragonRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTigerDragonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when a parent is given it sets layout parameters, and addView below
    // attaches only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiger_dragon_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTigerDragonRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leads to the exception below.
    int id;
    missingId: {
      // The head image is looked up first, then the rank, name and reward texts; for example, if
      // only tvRankName is absent, two lookups succeed and the third breaks out with id set to its
      // ID.
      id = R.id.ivRankHead;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankReward;
      TextView tvRankReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRankReward == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemTigerDragonRankBinding((FrameLayout) rootView, ivRankHead, tvRank, tvRankName,
          tvRankReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
