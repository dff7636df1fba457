/*
 * Gives typed access to the views of the activity_dynamic_publish layout: a ConstraintLayout root
 * holding an EditText, two ImageViews, a RoundBorderLinearLayout, a RecyclerView, three TextViews
 * and a plain View. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing view tree to bind. Both routes end in bind, which checks each child in a fixed
 * order. It then builds the holder or throws an error naming the first absent id. All fields are
 * final and set once in the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ActivityDynamicPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than looking up a child id.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRoomActImg;

  @NonNull
  public final RoundBorderLinearLayout rbllRoomActImg;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvRoomActTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewLine;

  private ActivityDynamicPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull ImageView ivRoomActImg, @NonNull RoundBorderLinearLayout rbllRoomActImg,
      @NonNull RecyclerView rvPics, @NonNull TextView tvInputCount,
      @NonNull TextView tvRoomActTitle, @NonNull TextView tvSend, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clView = clView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivRoomActImg = ivRoomActImg;
    this.rbllRoomActImg = rbllRoomActImg;
    this.rvPics = rvPics;
    this.tvInputCount = tvInputCount;
    this.tvRoomActTitle = tvRoomActTitle;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a non-null parent only supplies layout params;
    // adding to the parent happens separately, and doing so with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPublishBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the first id lookup runs.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported when several are absent; if both etInput and
      // tvSend are missing, the error names etInput.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRoomActImg;
      ImageView ivRoomActImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomActImg == null) {
        break missingId;
      }

      id = R.id.rbllRoomActImg;
      RoundBorderLinearLayout rbllRoomActImg = ViewBindings.findChildViewById(rootView, id);
      if (rbllRoomActImg == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvRoomActTitle;
      TextView tvRoomActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomActTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any view class with this id is accepted; the other lookups assign
      // into narrower types and throw ClassCastException if the found view has another class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityDynamicPublishBinding((ConstraintLayout) rootView, clView, etInput,
          ivClose, ivRoomActImg, rbllRoomActImg, rvPics, tvInputCount, tvRoomActTitle, tvSend,
          viewLine);
    }
    // getResourceName returns the full resource name in the form package:type/entry, which makes
    // the message point to the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
