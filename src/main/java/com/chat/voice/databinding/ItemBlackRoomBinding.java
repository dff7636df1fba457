/*
 * Binds the item_black_room layout: a FrameLayout root with two ImageViews and a TextView, exposed
 * as final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks the three children up by ID, in declaration order, and builds the binding only when all of
 * them are present.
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


public final class ItemBlackRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlackHead;

  @NonNull
  public final ImageView ivBlackRemove;

  @NonNull
  public final TextView tvBlackInfo;

  private ItemBlackRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlackHead,
      @NonNull ImageView ivBlackRemove, @NonNull TextView tvBlackInfo) {
    this.rootView = rootView;
    this.ivBlackHead = ivBlackHead;
    this.ivBlackRemove = ivBlackRemove;
    this.tvBlackInfo = tvBlackInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the item root. The parent, if any, only shapes
    // its layout params, and with attachToParent true it must be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_black_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackRoomBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Breaking out of the labeled block leaves it on the
    // missing view, which getResourceName turns into a package:id/name string for the message.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivBlackHead;
      ImageView ivBlackHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBlackRemove;
      ImageView ivBlackRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackRemove == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBlackInfo;
      TextView tvBlackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackInfo == null) {
        break missingId;
      }

      return new ItemBlackRoomBinding((FrameLayout) rootView, ivBlackHead, ivBlackRemove,
          tvBlackInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
