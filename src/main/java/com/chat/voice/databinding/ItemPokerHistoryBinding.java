/*
 * Binds the item_poker_history layout. inflate builds the views, and bind finds two text views
 * under the FrameLayout root and wraps them with the root. A holder exists only after both lookups
 * succeed; otherwise bind throws.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemPokerHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPokerValue;

  private ItemPokerHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNew,
      @NonNull TextView tvPokerValue) {
    this.rootView = rootView;
    this.tvNew = tvNew;
    this.tvPokerValue = tvPokerValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPokerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPokerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens separately below, so bind
    // gets the layout root.
    View root = inflater.inflate(com.chat.voice.R.layout.item_poker_history, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPokerHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // tv_new is checked before tv_poker_value, so if both are absent the error names tv_new.
    missingId: {
      id = com.chat.voice.R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_poker_value;
      TextView tvPokerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerValue == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; a different root type throws ClassCastException.
      return new ItemPokerHistoryBinding((FrameLayout) rootView, tvNew, tvPokerValue);
    }
    // Only a break reaches this point, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
