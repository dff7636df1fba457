/*
 * Binds the item_wheel_fruit layout, a LinearLayout root holding a FrameLayout, four ImageViews
 * and a TextView. The inflate overloads inflate the tree unattached, optionally add it to parent,
 * then call bind. bind searches the six children in declaration order. It either returns a binding
 * with all of them set or throws an exception naming the first id it could not find.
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

public final class ItemWheelFruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGoldenCardItem;

  @NonNull
  public final ImageView ivFruitResultIcon;

  @NonNull
  public final ImageView ivResultItemCard1;

  @NonNull
  public final ImageView ivResultItemCard2;

  @NonNull
  public final ImageView ivResultItemCard3;

  @NonNull
  public final TextView tvFruitValue;

  private ItemWheelFruitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGoldenCardItem, @NonNull ImageView ivFruitResultIcon,
      @NonNull ImageView ivResultItemCard1, @NonNull ImageView ivResultItemCard2,
      @NonNull ImageView ivResultItemCard3, @NonNull TextView tvFruitValue) {
    this.rootView = rootView;
    this.flGoldenCardItem = flGoldenCardItem;
    this.ivFruitResultIcon = ivFruitResultIcon;
    this.ivResultItemCard1 = ivResultItemCard1;
    this.ivResultItemCard2 = ivResultItemCard2;
    this.ivResultItemCard3 = ivResultItemCard3;
    this.tvFruitValue = tvFruitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelFruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the explicit addView, so the same bind path runs whether or
    // not the root is attached.
    View root = inflater.inflate(R.layout.item_wheel_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelFruitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the first two lookups succeed but ivResultItemCard1 is missing, id holds
    // R.id.ivResultItemCard1 at the break. The remaining three children are never searched, and
    // the exception text ends in id/ivResultItemCard1.
    missingId: {
      id = R.id.flGoldenCardItem;
      FrameLayout flGoldenCardItem = ViewBindings.findChildViewById(rootView, id);
      if (flGoldenCardItem == null) {
        break missingId;
      }

      id = R.id.ivFruitResultIcon;
      ImageView ivFruitResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitResultIcon == null) {
        break missingId;
      }

      id = R.id.ivResultItemCard1;
      ImageView ivResultItemCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItemCard1 == null) {
        break missingId;
      }

      id = R.id.ivResultItemCard2;
      ImageView ivResultItemCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItemCard2 == null) {
        break missingId;
      }

      id = R.id.ivResultItemCard3;
      ImageView ivResultItemCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItemCard3 == null) {
        break missingId;
      }

      id = R.id.tvFruitValue;
      TextView tvFruitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitValue == null) {
        break missingId;
      }

      // Every child has been found by now. The cast of rootView to LinearLayout is the last check
      // and throws ClassCastException if the layout's root type differs.
      return new ItemWheelFruitBinding((LinearLayout) rootView, flGoldenCardItem, ivFruitResultIcon,
          ivResultItemCard1, ivResultItemCard2, ivResultItemCard3, tvFruitValue);
    }
    // getResourceName resolves the stored id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
