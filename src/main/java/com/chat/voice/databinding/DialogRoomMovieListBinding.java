/*
 * Gives typed access to six views of the dialog_room_movie_list layout, including an IndicatorView
 * from com.chat.common.view and two SmartRefreshLayout containers. Both inflate overloads end in
 * bind. bind finds each child under the LinearLayout root in a fixed order, throws with the first
 * missing view's resource name, and otherwise passes every view to the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.IndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogRoomMovieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RecyclerView hotRecycler;

  /**
   * A SmartRefreshLayout rather than a LinearLayout, despite the ll prefix in its name.
   */
  @NonNull
  public final SmartRefreshLayout llHotPlaylist;

  @NonNull
  public final SmartRefreshLayout llRoomPlaylist;

  @NonNull
  public final IndicatorView magicTab;

  @NonNull
  public final RecyclerView roomRecycler;

  /**
   * Private, so instances come only from bind once all six children are found.
   */
  private DialogRoomMovieListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RecyclerView hotRecycler,
      @NonNull SmartRefreshLayout llHotPlaylist, @NonNull SmartRefreshLayout llRoomPlaylist,
      @NonNull IndicatorView magicTab, @NonNull RecyclerView roomRecycler) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.hotRecycler = hotRecycler;
    this.llHotPlaylist = llHotPlaylist;
    this.llRoomPlaylist = llRoomPlaylist;
    this.magicTab = magicTab;
    this.roomRecycler = roomRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type, and attachToRoot false returns the layout's own top
    // view; parent has to be non-null if attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMovieListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, and id still holds the ID that was not found.
    missingId: {
      id = com.chat.voice.R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.hotRecycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llHotPlaylist;
      SmartRefreshLayout llHotPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llHotPlaylist == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomPlaylist;
      SmartRefreshLayout llRoomPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPlaylist == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.magicTab;
      // The assignment casts the result to IndicatorView, so a view of another class with this ID
      // throws ClassCastException.
      IndicatorView magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.roomRecycler;
      RecyclerView roomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomRecycler == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child lookup has succeeded.
      return new DialogRoomMovieListBinding((LinearLayout) rootView, clBg, hotRecycler,
          llHotPlaylist, llRoomPlaylist, magicTab, roomRecycler);
    }
    // Reached only by a break; it names the first missing view so that no partly filled binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
