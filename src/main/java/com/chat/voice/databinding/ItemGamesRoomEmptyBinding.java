/*
 * Binds the item_games_room_empty layout, a FrameLayout root holding one required LinearLayout.
 * The inflate overloads build the tree and pass its root to bind. bind returns a binding only if
 * that child is found by id; otherwise it throws a NullPointerException naming the id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemGamesRoomEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGamesRoomsEmptyContent;

  private ItemGamesRoomEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGamesRoomsEmptyContent) {
    this.rootView = rootView;
    this.llGamesRoomsEmptyContent = llGamesRoomsEmptyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_games_room_empty, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesRoomEmptyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.llGamesRoomsEmptyContent;
      // Searches the root's children, so the root itself carrying this id would not satisfy the
      // lookup.
      LinearLayout llGamesRoomsEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (llGamesRoomsEmptyContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemGamesRoomEmptyBinding((FrameLayout) rootView, llGamesRoomsEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
