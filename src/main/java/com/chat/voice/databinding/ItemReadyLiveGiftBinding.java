/*
 * Binds the item_ready_live_gift layout: a FrameLayout root around a nested frame, an icon, a
 * background LinearLayout and a price text view. inflate loads the layout and passes the root to
 * bind. bind finds the four children by ID, and the private constructor keeps them in final fields
 * that callers read directly. getRoot returns the outer frame.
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

import com.chat.voice.R;

public final class ItemReadyLiveGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This frame is found by its own ID under the root rather than taken from the root, unlike
   * rootView, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flReadyGiftItem;

  @NonNull
  public final ImageView ivReadyGiftIcon;

  @NonNull
  public final LinearLayout llReadyGiftBg;

  @NonNull
  public final TextView tvReadyGiftPrice;

  private ItemReadyLiveGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReadyGiftItem, @NonNull ImageView ivReadyGiftIcon,
      @NonNull LinearLayout llReadyGiftBg, @NonNull TextView tvReadyGiftPrice) {
    this.rootView = rootView;
    this.flReadyGiftItem = flReadyGiftItem;
    this.ivReadyGiftIcon = ivReadyGiftIcon;
    this.llReadyGiftBg = llReadyGiftBg;
    this.tvReadyGiftPrice = tvReadyGiftPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadyLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadyLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; passing parent only lets it build layout params.
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ready_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadyLiveGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so the exception after the block names the view
    // that was missing. With flReadyGiftItem and ivReadyGiftIcon present but llReadyGiftBg absent,
    // it names llReadyGiftBg.
    missingId: {
      id = R.id.flReadyGiftItem;
      FrameLayout flReadyGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (flReadyGiftItem == null) {
        break missingId;
      }

      id = R.id.ivReadyGiftIcon;
      ImageView ivReadyGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyGiftIcon == null) {
        break missingId;
      }

      id = R.id.llReadyGiftBg;
      LinearLayout llReadyGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (llReadyGiftBg == null) {
        break missingId;
      }

      id = R.id.tvReadyGiftPrice;
      TextView tvReadyGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyGiftPrice == null) {
        break missingId;
      }

      return new ItemReadyLiveGiftBinding((FrameLayout) rootView, flReadyGiftItem, ivReadyGiftIcon,
          llReadyGiftBg, tvReadyGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
