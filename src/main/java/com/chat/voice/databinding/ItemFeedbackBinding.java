/*
 * Binds the item_feedback layout, a FrameLayout root containing a nested FrameLayout and three
 * ImageViews, to typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the four children in a fixed order and builds the binding only when all are
 * present. Fields are final, so the same views stay in use for the binding's whole life.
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

/**
 * The constructor is private, so every instance passes through bind's checks, and all four child
 * fields are non-null.
 */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout looked up by its own id, separate from the private root even though both
   * have the same type.
   */
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivImage;

  private ItemFeedbackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivDeleteImage, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivAddImage = ivAddImage;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. Attaching is
    // done manually, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The first missing view in the order fl_image, iv_add_image, iv_delete_image, iv_image is
    // reported. For example, if iv_add_image and iv_image are both absent, the message names
    // iv_add_image.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a different root type raises
      // ClassCastException.
      return new ItemFeedbackBinding((FrameLayout) rootView, flImage, ivAddImage, ivDeleteImage,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
