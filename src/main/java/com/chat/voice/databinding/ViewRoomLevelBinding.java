/*
 * Binds the view_room_level layout, a FrameLayout root holding a level icon ImageView and a
 * TextView. Both inflate overloads inflate that layout and return bind's result. bind finds the
 * two children by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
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


public final class ViewRoomLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvLevelLevel;

  /**
   * Private, so every instance carries the two non-null children that bind has checked.
   */
  private ViewRoomLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull TextView tvLevelLevel) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevelLevel = tvLevelLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_room_level, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomLevelBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLevelLevel;
      TextView tvLevelLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLevel == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ViewRoomLevelBinding((FrameLayout) rootView, ivLevelIcon, tvLevelLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
