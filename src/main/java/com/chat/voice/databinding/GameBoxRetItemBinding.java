/*
 * Binds the views of the game_box_ret_item layout, whose root must be a FrameLayout, to typed
 * fields. inflate inflates the layout detached, optionally adds it to a parent, and then calls
 * bind. bind requires four ids below the root and checks them in order. The first one missing is
 * reported by name in a NullPointerException.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class GameBoxRetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRetKey;

  /**
   * Typed FrameLayout, and bind only accepts a view of that class for this id.
   */
  @NonNull
  public final FrameLayout llRetBg;

  @NonNull
  public final LinearLayout llRetItemBg;

  @NonNull
  public final TextView tvKeyAmount;

  private GameBoxRetItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRetKey,
      @NonNull FrameLayout llRetBg, @NonNull LinearLayout llRetItemBg,
      @NonNull TextView tvKeyAmount) {
    this.rootView = rootView;
    this.ivRetKey = ivRetKey;
    this.llRetBg = llRetBg;
    this.llRetItemBg = llRetItemBg;
    this.tvKeyAmount = tvKeyAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBoxRetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes layout params. Passing
   * attachToParent true needs a non-null parent for the later addView.
   */
  @NonNull
  public static GameBoxRetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.game_box_ret_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBoxRetItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the id under check, so if tvKeyAmount is the one missing, the three earlier
    // lookups have passed and the error names tvKeyAmount.
    missingId: {
      id = com.chat.voice.R.id.ivRetKey;
      // findChildViewById searches only the root's descendants and yields null when the id is
      // absent.
      ImageView ivRetKey = ViewBindings.findChildViewById(rootView, id);
      if (ivRetKey == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRetBg;
      FrameLayout llRetBg = ViewBindings.findChildViewById(rootView, id);
      if (llRetBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRetItemBg;
      LinearLayout llRetItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llRetItemBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvKeyAmount;
      TextView tvKeyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyAmount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new GameBoxRetItemBinding((FrameLayout) rootView, ivRetKey, llRetBg, llRetItemBg,
          tvKeyAmount);
    }
    // Looks up the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
