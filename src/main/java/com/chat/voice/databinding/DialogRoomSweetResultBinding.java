/*
 * Binds the dialog_room_sweet_result layout, whose root is a FrameLayout, to an ImageView, a
 * RecyclerView and a TextView found by the ids iv_top, rv_result and tv_turn_again. inflate
 * creates the view tree unattached, attaches it only on request and hands it to bind, which either
 * returns an instance holding all three views or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRoomSweetResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvTurnAgain;

  private DialogRoomSweetResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvResult, @NonNull TextView tvTurnAgain) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rvResult = rvResult;
    this.tvTurnAgain = tvTurnAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_sweet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSweetResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_turn_again;
      TextView tvTurnAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnAgain == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind rejects a root of any other type with
      // ClassCastException.
      return new DialogRoomSweetResultBinding((FrameLayout) rootView, ivTop, rvResult, tvTurnAgain);
    }
    // Reached only by a break; for example, a layout lacking rv_result stops right after iv_top is
    // found, and the message ends with id/rv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
