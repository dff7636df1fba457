/*
 * Binds R.layout.view_tag, whose FrameLayout root holds an SVGAImageView, ivItemTag, and a
 * TextView, ivItemTxt. inflate produces the view and passes it to bind. bind resolves ivItemTag
 * before ivItemTxt and throws a NullPointerException with the resource name of whichever id is
 * first not found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivItemTag;

  /**
   * Typed as TextView; the view with id ivItemTxt must be a TextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivItemTxt;

  private ViewTagBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivItemTag,
      @NonNull TextView ivItemTxt) {
    this.rootView = rootView;
    this.ivItemTag = ivItemTag;
    this.ivItemTxt = ivItemTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so parent, when given, only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemTag;
      SVGAImageView ivItemTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTag == null) {
        break missingId;
      }

      id = R.id.ivItemTxt;
      TextView ivItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ViewTagBinding((FrameLayout) rootView, ivItemTag, ivItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
