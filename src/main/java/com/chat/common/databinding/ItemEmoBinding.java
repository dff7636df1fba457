/*
 * Binds the item_emo layout: inflate creates the view tree and hands its root to bind. bind looks
 * up the SVGAImageView by id and wraps it with the root LinearLayout. If that child is missing,
 * bind throws a NullPointerException naming its resource id.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ItemEmoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivEmoSelect;

  private ItemEmoBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivEmoSelect) {
    this.rootView = rootView;
    this.ivEmoSelect = ivEmoSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned binding wraps the layout root, and
    // parent, when given, only supplies LayoutParams. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(com.chat.common.R.layout.item_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      id = com.chat.common.R.id.iv_emo_select;
      SVGAImageView ivEmoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEmoBinding((LinearLayout) rootView, ivEmoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
