/*
 * Binds the item_guess_gift layout: a FrameLayout root holding a nested FrameLayout, an image, a
 * LinearLayout and a price label. inflate creates the tree and delegates to bind. bind resolves
 * each child by ID in order and stops at the first one missing. The result is either a complete
 * binding or an exception that names that ID.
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


public final class ItemGuessGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPrice;

  private ItemGuessGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivGift, @NonNull LinearLayout llItem, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivGift = ivGift;
    this.llItem = llItem;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller is responsible for adding getRoot()
    // to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.item_guess_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs. The code after the block reads id, so the message
    // always matches the lookup that failed.
    missingId: {
      id = com.chat.voice.R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The same ll_item ID appears in the gesture item's binding too. Each bind searches only
      // under its own root, so the two do not collide.
      id = com.chat.voice.R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level element must be one or this
      // throws a ClassCastException.
      return new ItemGuessGiftBinding((FrameLayout) rootView, flBg, ivGift, llItem, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
