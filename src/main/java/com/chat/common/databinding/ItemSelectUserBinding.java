/*
 * Binds the item_select_user layout, a FrameLayout root with two ImageViews and a TextView. Both
 * inflate overloads end in bind, which resolves the children by id in order. bind wraps them with
 * the root, or throws a NullPointerException naming the first id it could not find.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSeatHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvUserSeat;

  private ItemSelectUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSeatHead,
      @NonNull ImageView ivSelect, @NonNull TextView tvUserSeat) {
    this.rootView = rootView;
    this.ivSeatHead = ivSeatHead;
    this.ivSelect = ivSelect;
    this.tvUserSeat = tvUserSeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the binding wraps the layout root. parent only
    // supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(com.chat.common.R.layout.item_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // The order here fixes the reported id: if iv_select and tv_user_seat are both absent,
      // iv_select is named.
      id = com.chat.common.R.id.iv_seat_head;
      ImageView ivSeatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatHead == null) {
        break missingId;
      }

      id = com.chat.common.R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_user_seat;
      TextView tvUserSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSeat == null) {
        break missingId;
      }

      // This is reached only after all three lookups return non-null. The root must be a
      // FrameLayout for the cast to succeed.
      return new ItemSelectUserBinding((FrameLayout) rootView, ivSeatHead, ivSelect, tvUserSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
