/*
 * Wraps the item_room_background layout in a holder with eight public final child-view fields
 * under a FrameLayout root. inflate creates the tree and passes it to bind, which finds each child
 * by id in declaration order. bind builds the holder only if every child is present; otherwise it
 * throws, naming the first missing id. A nested FrameLayout, flPropItem, is looked up like any
 * other child, separate from the root.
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

public final class ItemRoomBackgroundBinding implements ViewBinding {
  /**
   * Exposed through getRoot; flPropItem is a separate FrameLayout found among the root's
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPropItem;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivPropIcon;

  @NonNull
  public final ImageView ivPropStart;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvRestTime;

  private ItemRoomBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPropItem, @NonNull ImageView ivBackground,
      @NonNull ImageView ivPropIcon, @NonNull ImageView ivPropStart, @NonNull ImageView ivSelect,
      @NonNull TextView tvInUse, @NonNull TextView tvPropPrice, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.flPropItem = flPropItem;
    this.ivBackground = ivBackground;
    this.ivPropIcon = ivPropIcon;
    this.ivPropStart = ivPropStart;
    this.ivSelect = ivSelect;
    this.tvInUse = tvInUse;
    this.tvPropPrice = tvPropPrice;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; false here plus the explicit addView below gives the
    // same result. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each null check leave with a break, skipping the return and reaching
    // the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.flPropItem;
      // A child view whose id is not flPropItem but which sits at the root, or the root itself,
      // would not satisfy this lookup, because only descendants are searched.
      FrameLayout flPropItem = ViewBindings.findChildViewById(rootView, id);
      if (flPropItem == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivPropIcon;
      ImageView ivPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropIcon == null) {
        break missingId;
      }

      id = R.id.ivPropStart;
      ImageView ivPropStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPropStart == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvInUse;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tvPropPrice;
      TextView tvPropPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = R.id.tvRestTime;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws a ClassCastException
      // rather than the missing-view exception.
      return new ItemRoomBackgroundBinding((FrameLayout) rootView, flPropItem, ivBackground,
          ivPropIcon, ivPropStart, ivSelect, tvInUse, tvPropPrice, tvRestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvPropPrice is absent, all lookups through tvInUse succeed and the
    // message names the tvPropPrice resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
