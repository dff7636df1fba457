/*
 * Binds the item_send_gift_user layout: a LinearLayout root with a TextView and a plain View.
 * inflate builds the tree unattached and calls bind. bind looks up both children by id and returns
 * the holder, or throws a NullPointerException naming the first id not found.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemSendGiftUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftUser;

  /**
   * Typed as View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemSendGiftUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftUser,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGiftUser = tvGiftUser;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflated root is what gets bound. If attachToParent
    // is true, a null parent throws at addView.
    View root = inflater.inflate(com.chat.common.R.layout.item_send_gift_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftUserBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      id = com.chat.common.R.id.tv_gift_user;
      TextView tvGiftUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUser == null) {
        break missingId;
      }

      id = com.chat.common.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both children were found, but the cast still requires the root to be a LinearLayout.
      return new ItemSendGiftUserBinding((LinearLayout) rootView, tvGiftUser, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
