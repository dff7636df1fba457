/*
 * Binds the item_add_image layout, whose FrameLayout root holds a nested frame and two images, and
 * exposes them as typed fields. The inflate methods create the tree and pass it to bind, which
 * checks all three children and throws if any is missing.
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

import com.chat.voice.R;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child frame found by ID, separate from rootView.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhotoDelete;

  private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivImage, @NonNull ImageView ivPhotoDelete) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivImage = ivImage;
    this.ivPhotoDelete = ivPhotoDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched, so the exception reports the first view that was not
    // found. Lookups run in the order fl_item, iv_image, iv_photo_delete.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new ItemAddImageBinding((FrameLayout) rootView, flItem, ivImage, ivPhotoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
