/*
 * Binds the item_info_center_menu_a layout, a FrameLayout root wrapping a single RecyclerView.
 * inflate creates the view and passes it to bind. bind returns the holder if the RecyclerView is
 * found and otherwise throws with its resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemInfoCenterMenuABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  private ItemInfoCenterMenuABinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCenterMenuABinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCenterMenuABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_info_center_menu_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCenterMenuABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, any exception from this bind always points at this ID.
      id = com.chat.voice.R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws a ClassCastException here.
      return new ItemInfoCenterMenuABinding((FrameLayout) rootView, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
