/*
 * Binds the view_poker_card layout, a FrameLayout root holding three PokerView children, to the
 * fields poker1 to poker3. Both inflate methods end in bind, which checks poker_1, poker_2 and
 * poker_3 in that order and throws naming the first one missing, so a binding that is built holds
 * all three.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.PokerView;

public final class ViewPokerCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PokerView poker1;

  @NonNull
  public final PokerView poker2;

  @NonNull
  public final PokerView poker3;

  private ViewPokerCardBinding(@NonNull FrameLayout rootView, @NonNull PokerView poker1,
      @NonNull PokerView poker2, @NonNull PokerView poker3) {
    this.rootView = rootView;
    this.poker1 = poker1;
    this.poker2 = poker2;
    this.poker3 = poker3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPokerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.view_poker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPokerCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.poker_1;
      // findChildViewById searches rootView's descendants, not rootView itself, so these ids must
      // sit on children of the root.
      PokerView poker1 = ViewBindings.findChildViewById(rootView, id);
      if (poker1 == null) {
        break missingId;
      }

      id = R.id.poker_2;
      PokerView poker2 = ViewBindings.findChildViewById(rootView, id);
      if (poker2 == null) {
        break missingId;
      }

      id = R.id.poker_3;
      PokerView poker3 = ViewBindings.findChildViewById(rootView, id);
      if (poker3 == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ViewPokerCardBinding((FrameLayout) rootView, poker1, poker2, poker3);
    }
    // If poker_2 is absent, the search stops there and the message names poker_2 even when poker_3
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
