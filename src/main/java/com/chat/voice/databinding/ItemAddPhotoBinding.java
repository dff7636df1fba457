/*
 * Binds the item_add_photo layout, exposing a photo image, a delete image and a RingColorView, all
 * held in a FrameLayout root. bind checks that each child exists before the private constructor
 * stores the references, so every field is non-null once a binding is returned.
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

import com.chat.common.view.RingColorView;
import com.chat.voice.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDelete;

  /**
   * Typed as RingColorView, and the lookup's generic result is cast on assignment. A view of
   * another type under progress_bar therefore fails with ClassCastException in bind.
   */
  @NonNull
  public final RingColorView progressBar;

  private ItemAddPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoDelete, @NonNull RingColorView progressBar) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDelete = ivPhotoDelete;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and falls through to the throw below, with id still
    // naming the missing view.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RingColorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemAddPhotoBinding((FrameLayout) rootView, ivPhoto, ivPhotoDelete, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to handle a missing view must catch NullPointerException, the only
    // exception thrown for that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
