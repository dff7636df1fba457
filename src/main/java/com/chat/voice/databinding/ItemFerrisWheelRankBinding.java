/*
 * Binds the item_ferris_wheel_rank layout, a FrameLayout root holding one ImageView and three
 * TextViews, to typed fields. Both inflate overloads end in bind, which resolves each child once
 * so callers update views through the fields. bind returns a complete binding or throws, naming
 * the first child id it could not find.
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

/**
 * The constructor is private, so every instance comes from bind and holds four non-null child
 * views.
 */
public final class ItemFerrisWheelRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemFerrisWheelRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvDiamonds, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDiamonds = tvDiamonds;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ferris_wheel_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The order is ivHead, tvDiamonds, tvName, tvRank. For example, with tvDiamonds and tvRank
    // both missing, tvDiamonds is reported and tvRank is never looked up.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new ItemFerrisWheelRankBinding((FrameLayout) rootView, ivHead, tvDiamonds, tvName,
          tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
