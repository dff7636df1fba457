/*
 * Gives typed access to the views of one item_dynamic_msg item: the root ConstraintLayout, which
 * is also exposed as clItem, and the frame, images and text views beneath it. Callers use either
 * inflate overload or call bind on an existing view. bind resolves each child in a fixed order and
 * builds the binding only when all are found; otherwise it throws with the name of the first id
 * that was missing. No state is kept besides the final view references, so one binding belongs to
 * one inflated view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for com.chat.voice.R.layout.item_dynamic_msg with ten child views; every one is required, so bind fails
 * if any id is dropped from the layout.
 */
public final class ItemDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDynamicCountry;

  @NonNull
  public final ImageView ivDynamicGender;

  @NonNull
  public final ImageView ivDynamicGift;

  @NonNull
  public final ImageView ivDynamicHead;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvTime;

  private ItemDynamicMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flContent, @NonNull ImageView ivCover,
      @NonNull ImageView ivDynamicCountry, @NonNull ImageView ivDynamicGender,
      @NonNull ImageView ivDynamicGift, @NonNull ImageView ivDynamicHead,
      @NonNull TextView tvCommentHint, @NonNull TextView tvContent,
      @NonNull TextView tvDynamicName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.ivDynamicCountry = ivDynamicCountry;
    this.ivDynamicGender = ivDynamicGender;
    this.ivDynamicGift = ivDynamicGift;
    this.ivDynamicHead = ivDynamicHead;
    this.tvCommentHint = tvCommentHint;
    this.tvContent = tvContent;
    this.tvDynamicName = tvDynamicName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; when attachToParent is true the root is added to
    // parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMsgBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This root cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups run in declaration order and stop at the first miss. For example, if ivCover and
      // tvTime were both absent, flContent would be found, id would hold ivCover at the break, and
      // only ivCover's name would appear in the message.
      id = com.chat.voice.R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDynamicCountry;
      ImageView ivDynamicCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDynamicGender;
      ImageView ivDynamicGender = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGender == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDynamicGift;
      ImageView ivDynamicGift = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDynamicHead;
      ImageView ivDynamicHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCommentHint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDynamicName;
      TextView tvDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null, which is what lets
      // every field be marked NonNull.
      return new ItemDynamicMsgBinding((ConstraintLayout) rootView, clItem, flContent, ivCover,
          ivDynamicCountry, ivDynamicGender, ivDynamicGift, ivDynamicHead, tvCommentHint, tvContent,
          tvDynamicName, tvTime);
    }
    // getResourceName turns the number held in id into its full resource name, so the exception
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
