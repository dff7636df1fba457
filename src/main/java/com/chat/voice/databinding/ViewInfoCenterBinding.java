/*
 * Binds the view_info_center layout, a FrameLayout root with two LinearLayout children, llMenu1
 * and llMenu2, to typed fields. inflate builds the layout and passes its root to bind, which looks
 * up both children by ID and throws a NullPointerException naming the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewInfoCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  private ViewInfoCenterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2) {
    this.rootView = rootView;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(com.chat.voice.R.layout.view_info_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoCenterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which skips the return and
    // reaches the throw below.
    missingId: {
      id = com.chat.voice.R.id.llMenu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMenu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewInfoCenterBinding((FrameLayout) rootView, llMenu1, llMenu2);
    }
    // id here is llMenu1's ID if the first lookup failed, otherwise llMenu2's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
