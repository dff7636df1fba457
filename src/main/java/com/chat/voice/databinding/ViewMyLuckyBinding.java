/*
 * Binds view_my_lucky, a FrameLayout with an image and an amount text. inflate builds the layout
 * and delegates to bind, which confirms both children exist before creating the holder and
 * otherwise throws naming the missing one.
 */
package com.chat.voice.databinding;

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


public final class ViewMyLuckyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLuckyMyTimes;

  @NonNull
  public final TextView tvLuckyMyAmount;

  private ViewMyLuckyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLuckyMyTimes,
      @NonNull TextView tvLuckyMyAmount) {
    this.rootView = rootView;
    this.ivLuckyMyTimes = ivLuckyMyTimes;
    this.tvLuckyMyAmount = tvLuckyMyAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but is not attached here; that
    // decision is left to attachToParent.
    View root = inflater.inflate(com.chat.voice.R.layout.view_my_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLuckyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivLuckyMyTimes first, then tvLuckyMyAmount. If only the second is absent, id
    // holds tvLuckyMyAmount's value at the break, and that is the name reported.
    missingId: {
      id = com.chat.voice.R.id.ivLuckyMyTimes;
      ImageView ivLuckyMyTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMyTimes == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLuckyMyAmount;
      TextView tvLuckyMyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMyAmount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ViewMyLuckyBinding((FrameLayout) rootView, ivLuckyMyTimes, tvLuckyMyAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
