/*
 * Binds the item_home_page_banner layout, a FrameLayout root with one required ImageView. inflate
 * builds the view and passes it to bind. bind returns the holder if the image is found and
 * otherwise throws with its resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemHomePageBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  private ItemHomePageBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGameIcon) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(com.chat.voice.R.layout.item_home_page_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so reaching the error path always means this ID was
      // missing.
      id = com.chat.voice.R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here.
      return new ItemHomePageBannerBinding((FrameLayout) rootView, ivGameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
