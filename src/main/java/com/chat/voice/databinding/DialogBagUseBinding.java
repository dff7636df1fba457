/*
 * Holds typed references to the views of the dialog_bag_use layout. The FrameLayout root holds a
 * preview image, a RoundBorderLinearLayout and three text views, including cancel and confirm.
 * inflate creates the tree and hands it to bind, which finds all five children by id and passes
 * them to the private constructor. A missing child ends in a NullPointerException naming its id,
 * so a returned binding has every field set.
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

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class DialogBagUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RoundBorderLinearLayout rbllInuse;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemain;

  private DialogBagUseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview,
      @NonNull RoundBorderLinearLayout rbllInuse, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.rbllInuse = rbllInuse;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBagUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBagUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, comes back for bind. Passing
    // the parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_bag_use, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBagUseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first one that returns null stops the chain, so later views
    // are not searched and only that one id is reported.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rbllInuse;
      RoundBorderLinearLayout rbllInuse = ViewBindings.findChildViewById(rootView, id);
      if (rbllInuse == null) {
        break missingId;
      }

      // The ids tv_cancel and tv_confirm differ in form from the field names tvCancel and
      // tvConfirm. When renaming, search the layout by these R.id names, not by the field names.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogBagUseBinding((FrameLayout) rootView, ivPreview, rbllInuse, tvCancel,
          tvConfirm, tvRemain);
    }
    // The message carries the full resource name, such as package:id/tv_confirm, of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
