/*
 * Wraps the dialog_joy_game_hall layout, whose root is a FrameLayout, with references to the
 * ImageView under ivClose and the RecyclerView under rvGame. inflate creates the tree, and bind
 * checks both ids before building. bind throws instead of returning a half-filled object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogJoyGameHallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGame;

  private DialogJoyGameHallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvGame = rvGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoyGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is read only for layout params and, when attachToParent is true, for addView. In that
   * case it must be non-null.
   */
  @NonNull
  public static DialogJoyGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_joy_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoyGameHallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivClose;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and the exception names ivClose.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      // Both references are non-null at this point. The cast requires the root to be a
      // FrameLayout.
      return new DialogJoyGameHallBinding((FrameLayout) rootView, ivClose, rvGame);
    }
    // Example: a layout with ivClose but no rvGame gets past the first check and breaks on the
    // second, so the message names rvGame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
