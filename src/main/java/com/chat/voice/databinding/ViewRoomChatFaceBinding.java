/*
 * Binds the view_room_chat_face layout, a LinearLayout root with four ImageViews named ivFaceImg
 * through ivFaceImg3. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the four children in field order and constructs the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing resource id. The binding
 * keeps no other state, and getRoot returns the LinearLayout that was passed to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewRoomChatFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceImg;

  @NonNull
  public final ImageView ivFaceImg1;

  @NonNull
  public final ImageView ivFaceImg2;

  @NonNull
  public final ImageView ivFaceImg3;

  private ViewRoomChatFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaceImg,
      @NonNull ImageView ivFaceImg1, @NonNull ImageView ivFaceImg2,
      @NonNull ImageView ivFaceImg3) {
    this.rootView = rootView;
    this.ivFaceImg = ivFaceImg;
    this.ivFaceImg1 = ivFaceImg1;
    this.ivFaceImg2 = ivFaceImg2;
    this.ivFaceImg3 = ivFaceImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_room_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomChatFaceBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so if both ivFaceImg and ivFaceImg2 are
      // absent, the error names the resource for ivFaceImg.
      id = com.chat.voice.R.id.ivFaceImg;
      ImageView ivFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFaceImg1;
      ImageView ivFaceImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFaceImg2;
      ImageView ivFaceImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFaceImg3;
      ImageView ivFaceImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ViewRoomChatFaceBinding((LinearLayout) rootView, ivFaceImg, ivFaceImg1,
          ivFaceImg2, ivFaceImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
