/*
 * Binds the item_prop_buy_preview layout. inflate builds the views, and bind finds an AnimPlayView
 * and two image views under the FrameLayout root, then wraps them with the root. Since only bind
 * calls the private constructor, every field of a returned holder is non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;

public final class ItemPropBuyPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimPlayView apv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPropBeanImg;

  private ItemPropBuyPreviewBinding(@NonNull FrameLayout rootView, @NonNull AnimPlayView apv,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPropBeanImg) {
    this.rootView = rootView;
    this.apv = apv;
    this.ivAvatar = ivAvatar;
    this.ivPropBeanImg = ivPropBeanImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropBuyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropBuyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; keeping attach false makes inflate return the layout
    // root for bind.
    View root = inflater.inflate(com.chat.voice.R.layout.item_prop_buy_preview, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropBuyPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order is apv, ivAvatar, ivPropBeanImg; the first one missing stops the block and is the one
    // reported.
    missingId: {
      id = com.chat.voice.R.id.apv;
      // The found view is returned as AnimPlayView, so a view with this id of an incompatible type
      // would fail with a ClassCastException rather than return null.
      AnimPlayView apv = ViewBindings.findChildViewById(rootView, id);
      if (apv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPropBeanImg;
      ImageView ivPropBeanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPropBeanImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPropBuyPreviewBinding((FrameLayout) rootView, apv, ivAvatar, ivPropBeanImg);
    }
    // id is left at the lookup that failed and is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
