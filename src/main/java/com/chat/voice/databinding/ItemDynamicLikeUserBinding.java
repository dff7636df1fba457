/*
 * Wraps the inflated item_dynamic_like_user layout so callers get its root ConstraintLayout and
 * its one ImageView as typed fields instead of calling findViewById. Both inflate overloads end in
 * bind, which looks the image up once and then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for com.chat.voice.R.layout.item_dynamic_like_user; the root is cast to ConstraintLayout, so the
 * layout's top element must stay one.
 */
public final class ItemDynamicLikeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicLieUser;

  private ItemDynamicLikeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicLieUser) {
    this.rootView = rootView;
    this.ivDynamicLieUser = ivDynamicLieUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the root is
    // added separately below; with attachToParent true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(com.chat.voice.R.layout.item_dynamic_like_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLikeUserBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before the lookup, so after a break it still names the view that was not found.
      id = com.chat.voice.R.id.ivDynamicLieUser;
      ImageView ivDynamicLieUser = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLieUser == null) {
        break missingId;
      }

      return new ItemDynamicLikeUserBinding((ConstraintLayout) rootView, ivDynamicLieUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
