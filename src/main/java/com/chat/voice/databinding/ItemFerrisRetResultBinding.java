/*
 * Binds the item_ferris_ret_result layout, whose FrameLayout root is itself exposed as a field,
 * together with an ImageView and a TextView found beneath it. Both inflate overloads lead to bind.
 * bind takes the root directly and only looks up the two children, throwing with the first missing
 * id.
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

import com.chat.voice.R;

/**
 * Instances are made only by bind, through the private constructor, so each field holds a resolved
 * view.
 */
public final class ItemFerrisRetResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWheelRetResult;

  @NonNull
  public final ImageView ivItemResult;

  @NonNull
  public final TextView tvNewTag;

  private ItemFerrisRetResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWheelRetResult, @NonNull ImageView ivItemResult,
      @NonNull TextView tvNewTag) {
    this.rootView = rootView;
    this.flWheelRetResult = flWheelRetResult;
    this.ivItemResult = ivItemResult;
    this.tvNewTag = tvNewTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisRetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisRetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ferris_ret_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisRetResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // flWheelRetResult is the root view itself, so it cannot be missing and no id is checked for
      // it. It and rootView end up referring to the same FrameLayout.
      FrameLayout flWheelRetResult = (FrameLayout) rootView;

      id = R.id.ivItemResult;
      ImageView ivItemResult = ViewBindings.findChildViewById(rootView, id);
      if (ivItemResult == null) {
        break missingId;
      }

      // Checked after ivItemResult, so if both children are missing the message names
      // ivItemResult.
      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      // A root that is not a FrameLayout would already have failed the earlier cast, before either
      // child lookup ran.
      return new ItemFerrisRetResultBinding((FrameLayout) rootView, flWheelRetResult, ivItemResult,
          tvNewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
