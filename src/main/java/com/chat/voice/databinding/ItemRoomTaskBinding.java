/*
 * Binds the item_room_task layout: a ConstraintLayout root plus a LinearLayout and three TextViews
 * found beneath it. bind uses the root itself as clBg, then looks up the remaining four ids in
 * order. It builds the binding or throws with the resource name of the first one missing. inflate
 * only creates the tree and delegates to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemRoomTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, so a change made through either field
   * affects the same view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies the root twice, once as rootView and once as clBg.
   */
  private ItemRoomTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull LinearLayout llRewards, @NonNull TextView tvDesc, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.llRewards = llRewards;
    this.tvDesc = tvDesc;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attachToParent then decides whether
    // addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // clBg is taken from the root by a cast rather than by id, because findChildViewById
      // searches only beneath the given view and would not match the root's own id. If the root is
      // not a ConstraintLayout, this fails with ClassCastException before any lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The first id actually searched; if llRewards is missing, the message names it.
      id = R.id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same object.
      return new ItemRoomTaskBinding((ConstraintLayout) rootView, clBg, llRewards, tvDesc, tvFinish,
          tvTitle);
    }
    // id holds the last value assigned before the break, which is the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
