/*
 * Gives typed access to the fragment_room_list layout: a LinearLayout root containing a
 * SmartRefreshLayout and a RecyclerView. bind looks up the refresh layout first and then the list,
 * and throws with the missing id's name if either one is absent. Both inflate overloads lead into
 * bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout roomRefresh;

  @NonNull
  public final RecyclerView rvRoomList;

  private FragmentRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout roomRefresh, @NonNull RecyclerView rvRoomList) {
    this.rootView = rootView;
    this.roomRefresh = roomRefresh;
    this.rvRoomList = rvRoomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent, but the inflater never attaches it; the explicit
    // addView attaches it when asked and throws if parent is null.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Lookup order matters only for the error: if both views are missing, roomRefresh's id is the
    // one reported.
    missingId: {
      id = com.chat.voice.R.id.roomRefresh;
      SmartRefreshLayout roomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (roomRefresh == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvRoomList;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRoomListBinding((LinearLayout) rootView, roomRefresh, rvRoomList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
