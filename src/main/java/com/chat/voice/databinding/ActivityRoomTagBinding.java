/*
 * Binds the activity_room_tag layout, whose only looked-up child is a FlowLayout with id tag_view
 * under a LinearLayout root. Both inflate overloads inflate unattached, optionally add the root to
 * a parent, then call bind, which either returns the binding or throws naming tag_view when it is
 * absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;

public final class ActivityRoomTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout tagView;

  private ActivityRoomTagBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent, which bind relies on.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.tag_view;
      FlowLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityRoomTagBinding((LinearLayout) rootView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
