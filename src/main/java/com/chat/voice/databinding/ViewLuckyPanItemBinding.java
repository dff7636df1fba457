/*
 * Holds the views of view_lucky_pan_item: a FrameLayout root with a head image and a name text.
 * inflate creates the layout and hands it to bind, which finds both children under the root and
 * fails fast if either is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewLuckyPanItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLuckyPanHead;

  @NonNull
  public final TextView tvLuckyPanName;

  private ViewLuckyPanItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLuckyPanHead, @NonNull TextView tvLuckyPanName) {
    this.rootView = rootView;
    this.ivLuckyPanHead = ivLuckyPanHead;
    this.tvLuckyPanName = tvLuckyPanName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyPanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyPanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_lucky_pan_item, parent, false);
    // Attachment happens only after inflation, so parent may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyPanItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first missing child. If iv_lucky_pan_head is found but
    // tv_lucky_pan_name is not, id still holds tv_lucky_pan_name when the block is left, and that
    // is the name reported.
    missingId: {
      id = com.chat.voice.R.id.iv_lucky_pan_head;
      ImageView ivLuckyPanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyPanHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_lucky_pan_name;
      TextView tvLuckyPanName = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyPanName == null) {
        break missingId;
      }

      return new ViewLuckyPanItemBinding((FrameLayout) rootView, ivLuckyPanHead, tvLuckyPanName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
