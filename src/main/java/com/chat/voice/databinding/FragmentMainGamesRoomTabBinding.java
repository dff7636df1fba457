/*
 * Binds the games room tab layout, whose top element is itself a SmartRefreshLayout holding one
 * RecyclerView. bind looks up only the list by id; the refresh layout is the root view cast to its
 * type. As a result, rootView and srlGamesRooms end up as the same object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMainGamesRoomTabBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvGamesRooms;

  /**
   * Refers to the same object as rootView, so getRoot() and srlGamesRooms can be used
   * interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout srlGamesRooms;

  private FragmentMainGamesRoomTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvGamesRooms, @NonNull SmartRefreshLayout srlGamesRooms) {
    this.rootView = rootView;
    this.rvGamesRooms = rvGamesRooms;
    this.srlGamesRooms = srlGamesRooms;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGamesRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGamesRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated SmartRefreshLayout itself,
    // whatever parent is passed.
    View root = inflater.inflate(R.layout.fragment_main_games_room_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGamesRoomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail here, so the missing-view message can only name rvGamesRooms.
    missingId: {
      id = R.id.rvGamesRooms;
      RecyclerView rvGamesRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvGamesRooms == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is the refresh layout. If the layout's
      // root has another type, this cast throws ClassCastException before the constructor runs.
      SmartRefreshLayout srlGamesRooms = (SmartRefreshLayout) rootView;

      return new FragmentMainGamesRoomTabBinding((SmartRefreshLayout) rootView, rvGamesRooms,
          srlGamesRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
