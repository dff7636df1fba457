/*
 * Binds the item_t_d_user layout. inflate creates its views and calls bind, which finds the single
 * required ImageView under the FrameLayout root and returns an instance holding both. The same
 * bind works on any already inflated tree with that child.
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


public final class ItemTDUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  private ItemTDUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserIcon) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTDUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTDUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is not attached here.
    // attachToParent true expects a non-null parent for the addView below.
    View root = inflater.inflate(com.chat.voice.R.layout.item_t_d_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTDUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      return new ItemTDUserBinding((FrameLayout) rootView, ivUserIcon);
    }
    // Only the break reaches this line, with id still set to ivUserIcon's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
