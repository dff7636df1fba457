/*
 * Holds fixed references to the four views of one club-rank list item, so callers reach them as
 * fields instead of looking them up by ID. Either inflate overload builds the item_club_rank
 * layout and passes its root to bind. Bind finds each child view under that root and constructs
 * the holder. Bind can also be called on its own with a view already inflated from the same
 * layout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemClubRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRankItem;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankType;

  private ItemClubRankBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRankItem,
      @NonNull ImageView ivRankHead, @NonNull TextView tvRankName, @NonNull TextView tvRankType) {
    this.rootView = rootView;
    this.flRankItem = flRankItem;
    this.ivRankHead = ivRankHead;
    this.tvRankName = tvRankName;
    this.tvRankType = tvRankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // from the parent without adding it yet. Attachment happens on the next lines, which need a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_club_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // this block, id still names the missing view, so the code after the block can report exactly
    // that one.
    missingId: {
      id = com.chat.voice.R.id.fl_rank_item;
      FrameLayout flRankItem = ViewBindings.findChildViewById(rootView, id);
      if (flRankItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_rank_head;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rank_type;
      TextView tvRankType = ViewBindings.findChildViewById(rootView, id);
      if (tvRankType == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the layout's root
      // element is a LinearLayout; any other root type throws ClassCastException here.
      return new ItemClubRankBinding((LinearLayout) rootView, flRankItem, ivRankHead, tvRankName,
          tvRankType);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
