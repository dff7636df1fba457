/*
 * Holds the views of a gift tile whose root is a FrameLayout: the root itself, an icon image and a
 * price text. inflate loads the layout and passes its root to bind. bind looks up the two children
 * in order and returns the holder, or fails naming the first missing id.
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

public final class ItemLoverGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flGiftItem;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftPrice;

  private ItemLoverGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGiftItem,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.flGiftItem = flGiftItem;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on the root. Attaching
    // happens below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lover_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverGiftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before any missing child can be reported.
      FrameLayout flGiftItem = (FrameLayout) rootView;

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new ItemLoverGiftBinding((FrameLayout) rootView, flGiftItem, ivGiftIcon, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
