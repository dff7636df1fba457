/*
 * Binds the item_guess_pk layout to three ImageViews and a name TextView under a LinearLayout
 * root. inflate creates the views and passes the root to bind. bind fetches each child by ID,
 * checking them in a fixed order. It returns the holder only when all four are present; otherwise
 * it throws an exception that names the first absent ID.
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


public final class ItemGuessPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoPk;

  @NonNull
  public final ImageView ivGuessGift;

  @NonNull
  public final ImageView ivGuessHead;

  @NonNull
  public final TextView tvName;

  private ItemGuessPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoPk,
      @NonNull ImageView ivGuessGift, @NonNull ImageView ivGuessHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoPk = ivGoPk;
    this.ivGuessGift = ivGuessGift;
    this.ivGuessHead = ivGuessHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessPkBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached view with no parent layout params. The caller must attach getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root against the parent without
    // adding it. The manual addView that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_guess_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessPkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path instead of repeating the throw. id
    // carries the failing ID out of the block.
    missingId: {
      id = com.chat.voice.R.id.iv_go_pk;
      ImageView ivGoPk = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPk == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_guess_gift;
      ImageView ivGuessGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_guess_head;
      ImageView ivGuessHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to a layout whose root is a LinearLayout; any
      // other root type throws a ClassCastException.
      return new ItemGuessPkBinding((LinearLayout) rootView, ivGoPk, ivGuessGift, ivGuessHead,
          tvName);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
