/*
 * Gives typed access to the view_room_game layout, whose FrameLayout root also serves as
 * flGameRoot, with three ImageViews and a plain View below it. inflate creates the tree from the
 * layout and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind casts the
 * root, then looks up ivGameClose, ivGameIcon, ivGameKeep and viewGameLine in that order, throwing
 * on the first one that is absent.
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


public final class ViewRoomGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child, because bind takes it from
   * rootView itself.
   */
  @NonNull
  public final FrameLayout flGameRoot;

  @NonNull
  public final ImageView ivGameClose;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameKeep;

  /**
   * Typed as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewGameLine;

  private ViewRoomGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGameRoot,
      @NonNull ImageView ivGameClose, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGameKeep, @NonNull View viewGameLine) {
    this.rootView = rootView;
    this.flGameRoot = flGameRoot;
    this.ivGameClose = ivGameClose;
    this.ivGameIcon = ivGameIcon;
    this.ivGameKeep = ivGameKeep;
    this.viewGameLine = viewGameLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGameBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error below.
    int id;
    missingId: {
      // No lookup is made for the root, so this step cannot break out of the block; a root that is
      // not a FrameLayout throws ClassCastException here instead.
      FrameLayout flGameRoot = (FrameLayout) rootView;

      id = com.chat.voice.R.id.ivGameClose;
      ImageView ivGameClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGameKeep;
      ImageView ivGameKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivGameKeep == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both of the first two arguments refer to the same
      // FrameLayout.
      return new ViewRoomGameBinding((FrameLayout) rootView, flGameRoot, ivGameClose, ivGameIcon,
          ivGameKeep, viewGameLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
