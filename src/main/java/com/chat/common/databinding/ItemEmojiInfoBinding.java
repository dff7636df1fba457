/*
 * Binds the item_emoji_info layout: a FrameLayout root and a TextView child. Both inflate paths
 * end in bind. bind finds the TextView by id and wraps it with the root, or throws a
 * NullPointerException carrying the id's resource name.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemEmojiInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmojiText;

  private ItemEmojiInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmojiText) {
    this.rootView = rootView;
    this.tvEmojiText = tvEmojiText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.common.R.layout.item_emoji_info, parent, false);
    // Attaching is done here rather than by inflate, so the method still returns the inflated
    // root. A null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiInfoBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      id = com.chat.common.R.id.tvEmojiText;
      TextView tvEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root throws ClassCastException instead of
      // the missing-view error.
      return new ItemEmojiInfoBinding((FrameLayout) rootView, tvEmojiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
