/*
 * Binds the item_prop layout. inflate builds the views and passes the root to bind, which looks up
 * seven descendants (one FrameLayout, three image views and three text views) by id. bind then
 * wraps them with the LinearLayout root in one holder. Because the private constructor runs only
 * from bind, a caller either gets a holder with all seven fields filled or a NullPointerException
 * naming the first id that was not found.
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


/**
 * Each field is assigned once in the constructor and refers to a view inside the root; nothing
 * here reassigns or releases them.
 */
public final class ItemPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPropItem;

  @NonNull
  public final ImageView ivPropIcon;

  @NonNull
  public final ImageView ivPropStart;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvRestTime;

  private ItemPropBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPropItem,
      @NonNull ImageView ivPropIcon, @NonNull ImageView ivPropStart, @NonNull ImageView ivTag,
      @NonNull TextView tvInUse, @NonNull TextView tvPropPrice, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.flPropItem = flPropItem;
    this.ivPropIcon = ivPropIcon;
    this.ivPropStart = ivPropStart;
    this.ivTag = ivTag;
    this.tvInUse = tvInUse;
    this.tvPropPrice = tvPropPrice;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is consulted only for layout params. Attaching stays false so that inflate returns
    // the layout root, which is the view bind must receive.
    View root = inflater.inflate(com.chat.voice.R.layout.item_prop, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in declaration order, starting with fl_prop_item and ending with tv_rest_time.
    // For example, if ivTag and tv_prop_price are both absent, the loop stops at ivTag and that
    // name is reported.
    missingId: {
      id = com.chat.voice.R.id.fl_prop_item;
      FrameLayout flPropItem = ViewBindings.findChildViewById(rootView, id);
      if (flPropItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_prop_icon;
      ImageView ivPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_prop_start;
      ImageView ivPropStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPropStart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_in_use;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_prop_price;
      TextView tvPropPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rest_time;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException after
      // all seven lookups have passed.
      return new ItemPropBinding((LinearLayout) rootView, flPropItem, ivPropIcon, ivPropStart, ivTag,
          tvInUse, tvPropPrice, tvRestTime);
    }
    // Reached only through a break, so id holds the id that returned null; getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
