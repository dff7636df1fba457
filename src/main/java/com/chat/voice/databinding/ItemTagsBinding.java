/*
 * Gives typed access to the views of the item_tags layout: inflate builds the view tree and hands
 * it to bind, which finds the animation child and wraps it with the root, whose container field is
 * the root itself.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final SVGAImageView ivTagAnim;

  private ItemTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull SVGAImageView ivTagAnim) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivTagAnim = ivTagAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leads to the exception below.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is made for it, and a root of any other
      // view type fails this cast.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivTagAnim;
      SVGAImageView ivTagAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAnim == null) {
        break missingId;
      }

      return new ItemTagsBinding((ConstraintLayout) rootView, clItem, ivTagAnim);
    }
    // id still holds the ID of the lookup that failed, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
