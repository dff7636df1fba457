/*
 * Binds the item_room_game layout to a holder whose ConstraintLayout root and two required
 * children are reached through typed fields. Both inflate overloads end in bind, which looks up
 * each child by ID. It then either builds the holder or throws, naming the first ID it could not
 * find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;
import com.chat.voice.ui.view.IrregularRoundImageView;

public final class ItemRoomGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IrregularRoundImageView ivRoomGame;

  @NonNull
  public final RoundBorderLinearLayout rbllGaming;

  private ItemRoomGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull IrregularRoundImageView ivRoomGame, @NonNull RoundBorderLinearLayout rbllGaming) {
    this.rootView = rootView;
    this.ivRoomGame = ivRoomGame;
    this.rbllGaming = rbllGaming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters without
    // attaching the view. Attachment happens on the next line only when asked, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block leaves id holding the ID whose lookup failed, and the code
    // after the block turns that ID into a resource name.
    missingId: {
      id = R.id.iv_room_game;
      IrregularRoundImageView ivRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomGame == null) {
        break missingId;
      }

      id = R.id.rbllGaming;
      RoundBorderLinearLayout rbllGaming = ViewBindings.findChildViewById(rootView, id);
      if (rbllGaming == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of building a holder.
      return new ItemRoomGameBinding((ConstraintLayout) rootView, ivRoomGame, rbllGaming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
