/*
 * Gives typed access to the six required children of the item_store_prop_bean layout. inflate
 * turns that layout into a view tree and passes the root to bind. bind looks up each child id in a
 * fixed order and, once all are found, stores them with the root in public final fields. Any
 * absent child stops binding with an exception naming that child, so an instance always holds a
 * full set of non-null views.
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

import com.chat.common.view.RoundBorderLinearLayout;

public final class ItemStorePropBeanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPropBeanImg;

  @NonNull
  public final ImageView ivPropBeanSelect;

  @NonNull
  public final ImageView ivPropBeanTag;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final RoundBorderLinearLayout rbllPropBeanTag;

  @NonNull
  public final TextView tvPropBeanText;

  private ItemStorePropBeanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPropBeanImg,
      @NonNull ImageView ivPropBeanSelect, @NonNull ImageView ivPropBeanTag,
      @NonNull ImageView ivText, @NonNull RoundBorderLinearLayout rbllPropBeanTag,
      @NonNull TextView tvPropBeanText) {
    this.rootView = rootView;
    this.ivPropBeanImg = ivPropBeanImg;
    this.ivPropBeanSelect = ivPropBeanSelect;
    this.ivPropBeanTag = ivPropBeanTag;
    this.ivText = ivText;
    this.rbllPropBeanTag = rbllPropBeanTag;
    this.tvPropBeanText = tvPropBeanText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePropBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePropBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params can be applied. Adding the root to it happens
    // in the next step, and only when attachToParent is set, which then requires parent to be
    // non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_store_prop_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePropBeanBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the first absent id is the one
      // reported. If ivPropBeanTag and ivText are both missing, the message names ivPropBeanTag.
      id = com.chat.voice.R.id.ivPropBeanImg;
      ImageView ivPropBeanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPropBeanImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPropBeanSelect;
      ImageView ivPropBeanSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPropBeanSelect == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPropBeanTag;
      ImageView ivPropBeanTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPropBeanTag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllPropBeanTag;
      RoundBorderLinearLayout rbllPropBeanTag = ViewBindings.findChildViewById(rootView, id);
      if (rbllPropBeanTag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPropBeanText;
      TextView tvPropBeanText = ViewBindings.findChildViewById(rootView, id);
      if (tvPropBeanText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type fails here with
      // a ClassCastException.
      return new ItemStorePropBeanBinding((FrameLayout) rootView, ivPropBeanImg, ivPropBeanSelect,
          ivPropBeanTag, ivText, rbllPropBeanTag, tvPropBeanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
