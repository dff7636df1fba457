/*
 * Holds typed references to the root and four child views of the item_black_list layout, so
 * callers use fields instead of repeated lookups. The inflate overloads inflate the layout and
 * hand its root to bind, which is the only place instances are built. bind finds each child in a
 * fixed order and throws on the first one missing. All references are final and are set once.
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


public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlackHead;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvUnblock;

  @NonNull
  public final TextView tvUserName;

  private ItemBlackListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlackHead,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvUnblock,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBlackHead = ivBlackHead;
    this.llItemContainer = llItemContainer;
    this.tvUnblock = tvUnblock;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: the parent only supplies layout params, so root is always
    // the layout's own root view, and attaching is done by hand below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup, so after a break id names the view that failed. If
    // tv_unblock is absent, the exception names it even when tv_user_name is missing too.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_black_head;
      ImageView ivBlackHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_item_container;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_unblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemBlackListBinding((FrameLayout) rootView, ivBlackHead, llItemContainer,
          tvUnblock, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
