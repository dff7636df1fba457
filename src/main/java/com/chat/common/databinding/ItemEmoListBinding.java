/*
 * Binds the item_emo_list layout, whose root is a ConstraintLayout holding four ImageViews and a
 * LinearLayout. Both inflate overloads pass the unattached root to bind. bind resolves each child
 * by id in a fixed order. It either returns a holder with all of them or throws a
 * NullPointerException for the first one not found.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemEmoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final ImageView ivEmoBig;

  @NonNull
  public final ImageView ivEmoX;

  @NonNull
  public final LinearLayout llActionEmo;

  private ItemEmoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivDelete, @NonNull ImageView ivEmo,
      @NonNull ImageView ivEmoBig, @NonNull ImageView ivEmoX,
      @NonNull LinearLayout llActionEmo) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivDelete = ivDelete;
    this.ivEmo = ivEmo;
    this.ivEmoBig = ivEmoBig;
    this.ivEmoX = ivEmoX;
    this.llActionEmo = llActionEmo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the result is always the layout root. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.chat.common.R.layout.item_emo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoListBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // The root itself fills clItem, so only the five children below are searched for.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups run in declaration order, so when several ids are absent the message names the
      // first. For example, ivEmo is reported even if ivEmoX is also missing.
      id = com.chat.common.R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivEmoBig;
      ImageView ivEmoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoBig == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivEmoX;
      ImageView ivEmoX = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoX == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llActionEmo;
      LinearLayout llActionEmo = ViewBindings.findChildViewById(rootView, id);
      if (llActionEmo == null) {
        break missingId;
      }

      return new ItemEmoListBinding((ConstraintLayout) rootView, clItem, ivDelete, ivEmo, ivEmoBig,
          ivEmoX, llActionEmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
