/*
 * Wraps the guest live layout, whose root LinearLayout has no child views bound, so the binding
 * carries only the root. inflate creates the tree and passes it to bind, which checks the argument
 * and casts it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityGuestLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGuestLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestLiveBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null would pass the cast and be stored
    // as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ActivityGuestLiveBinding((LinearLayout) rootView);
  }
}
