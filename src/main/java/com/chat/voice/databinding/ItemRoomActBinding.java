/*
 * Binds the item_room_act layout, a FrameLayout root wrapping a single RoomActView named rav.
 * inflate creates the tree and passes it to bind, which returns the binding or throws
 * NullPointerException naming the id when rav is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.RoomActView;

public final class ItemRoomActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoomActView rav;

  private ItemRoomActBinding(@NonNull FrameLayout rootView, @NonNull RoomActView rav) {
    this.rootView = rootView;
    this.rav = rav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_room_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.rav;
      RoomActView rav = ViewBindings.findChildViewById(rootView, id);
      if (rav == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemRoomActBinding((FrameLayout) rootView, rav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
