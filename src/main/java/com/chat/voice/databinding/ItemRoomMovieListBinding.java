/*
 * Binds the item_room_movie_list layout: a LinearLayout root that holds one ImageView and one
 * TextView, both found by id in bind. inflate builds the tree and delegates to bind, which returns
 * a binding only when both children are found and otherwise throws with the missing id's resource
 * name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemRoomMovieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llMovieCover;

  @NonNull
  public final TextView llMovieTitle;

  /**
   * Private; the only caller is bind, after both lookups have succeeded.
   */
  private ItemRoomMovieListBinding(@NonNull LinearLayout rootView, @NonNull ImageView llMovieCover,
      @NonNull TextView llMovieTitle) {
    this.rootView = rootView;
    this.llMovieCover = llMovieCover;
    this.llMovieTitle = llMovieTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take its layout parameters from that
    // container. addView below attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_room_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMovieListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing, the error names llMovieCover.
      id = R.id.llMovieCover;
      ImageView llMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (llMovieCover == null) {
        break missingId;
      }

      id = R.id.llMovieTitle;
      TextView llMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMovieTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails here even when
      // both children exist.
      return new ItemRoomMovieListBinding((LinearLayout) rootView, llMovieCover, llMovieTitle);
    }
    // id still holds the failed lookup's value, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
