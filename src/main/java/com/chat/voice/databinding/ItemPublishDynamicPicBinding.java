/*
 * Binds the item_publish_dynamic_pic layout. inflate builds the views, and bind finds two image
 * views under the FrameLayout root and wraps them with the root. A holder exists only when both
 * lookups succeed.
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


public final class ItemPublishDynamicPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPublishPic;

  @NonNull
  public final ImageView ivPublishPicDelete;

  private ItemPublishDynamicPicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPublishPic, @NonNull ImageView ivPublishPicDelete) {
    this.rootView = rootView;
    this.ivPublishPic = ivPublishPic;
    this.ivPublishPicDelete = ivPublishPicDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is handled below, so bind receives the
    // layout root and not parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_publish_dynamic_pic, parent, false);
    // parent must be non-null for this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDynamicPicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // ivPublishPic is checked first, so if both views are absent the exception names ivPublishPic.
    missingId: {
      id = com.chat.voice.R.id.ivPublishPic;
      ImageView ivPublishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPublishPicDelete;
      ImageView ivPublishPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPicDelete == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ItemPublishDynamicPicBinding((FrameLayout) rootView, ivPublishPic,
          ivPublishPicDelete);
    }
    // Reached only by a break, with id still set to the lookup that returned null; it is shown by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
