/*
 * Holds the views of the item_pk_gift layout: a LinearLayout root containing a frame, an image and
 * a text view. inflate creates the tree, adds it to the given parent only when asked, and hands
 * the root to bind. bind finds the three children by id in order and builds the instance through
 * the private constructor. If it cannot find one, it throws a NullPointerException naming the
 * first missing id.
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

public final class ItemPkGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivPkGiftIcon;

  @NonNull
  public final TextView tvGiftDiamonds;

  private ItemPkGiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivPkGiftIcon, @NonNull TextView tvGiftDiamonds) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivPkGiftIcon = ivPkGiftIcon;
    this.tvGiftDiamonds = tvGiftDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkGiftBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The id comes from the shared R.id table, so this is the same fl_item constant that
      // ItemMyMedalBinding uses. The search covers only the views below this root.
      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_pk_gift_icon;
      ImageView ivPkGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_diamonds;
      TextView tvGiftDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDiamonds == null) {
        break missingId;
      }

      return new ItemPkGiftBinding((LinearLayout) rootView, flItem, ivPkGiftIcon, tvGiftDiamonds);
    }
    // Example: a layout that has the other two children but lacks tv_gift_diamonds reaches this
    // line with id equal to R.id.tv_gift_diamonds, and the thrown message ends in
    // id/tv_gift_diamonds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
