/*
 * Binds the dialog_memory_hint layout, whose FrameLayout root holds a LinearLayout panel and two
 * text views for the hint and the confirmation. The inflate overloads build the tree and hand it
 * to bind. bind looks the three children up by ID and throws with the name of the first one
 * absent, so any returned binding has non-null views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogMemoryHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found by the flBg ID among the root's descendants; it is not the FrameLayout
   * root itself.
   */
  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  private DialogMemoryHintBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemoryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemoryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added by addView below.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_memory_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemoryHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.flBg;
      LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new DialogMemoryHintBinding((FrameLayout) rootView, flBg, tvConfirm, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
