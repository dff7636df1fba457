/*
 * Ties the item_guess_gesture layout to typed fields for an image, two inner LinearLayouts and a
 * name label. inflate creates the views and passes the root to bind. bind resolves the four
 * children in a set order. If any lookup comes back null, bind throws with the resource name of
 * that ID instead of returning a half-filled holder. getRoot returns the outer LinearLayout that
 * the caller places or attaches.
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


public final class ItemGuessGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuessing;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGuessingName;

  private ItemGuessGestureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuessing,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llItem, @NonNull TextView tvGuessingName) {
    this.rootView = rootView;
    this.ivGuessing = ivGuessing;
    this.llBg = llBg;
    this.llItem = llItem;
    this.tvGuessingName = tvGuessingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params. This overload suits
    // callers that position the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is first built with the parent's
    // layout params and then added by hand, which needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_guess_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessGestureBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and a break skips the rest. When several views are
    // missing, only the earliest one in this order is named.
    missingId: {
      id = com.chat.voice.R.id.iv_guessing;
      ImageView ivGuessing = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessing == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The lookup goes through the root's children and their subtrees, not the root itself. An ID
      // placed on the root LinearLayout would not be found.
      id = com.chat.voice.R.id.tv_guessing_name;
      TextView tvGuessingName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessingName == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new ItemGuessGestureBinding((LinearLayout) rootView, ivGuessing, llBg, llItem,
          tvGuessingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
