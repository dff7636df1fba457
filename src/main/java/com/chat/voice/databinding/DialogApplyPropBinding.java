/*
 * Binds the dialog_apply_prop layout, a FrameLayout root containing two text inputs, two image
 * views, three LinearLayouts and one text view. The inflate overloads inflate the layout resource
 * and delegate to bind. bind looks up each view by its camel-case ID in a fixed order and returns
 * a holder exposing them as non-null public fields. When a required view is absent, it throws
 * instead, reporting the first missing ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogApplyPropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etIds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llIds;

  @NonNull
  public final TextView tvApply;

  /**
   * Private and only called from bind, after every child has been confirmed present.
   */
  private DialogApplyPropBinding(@NonNull FrameLayout rootView, @NonNull EditText etDays,
      @NonNull EditText etIds, @NonNull ImageView ivClose, @NonNull ImageView ivProp,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llDays, @NonNull LinearLayout llIds,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.etDays = etDays;
    this.etIds = etIds;
    this.ivClose = ivClose;
    this.ivProp = ivProp;
    this.llBg = llBg;
    this.llDays = llDays;
    this.llIds = llIds;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching is done separately below. That way
    // the method returns this layout's root rather than the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_apply_prop, parent, false);
    // When true, parent must not be null, since addView is called on it without checking.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyPropBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, looks the view up and breaks out on null. The reported ID is therefore
    // always the first one in this sequence that is missing.
    missingId: {
      id = com.chat.voice.R.id.etDays;
      EditText etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etIds;
      EditText etIds = ViewBindings.findChildViewById(rootView, id);
      if (etIds == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivProp;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llIds;
      LinearLayout llIds = ViewBindings.findChildViewById(rootView, id);
      if (llIds == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new DialogApplyPropBinding((FrameLayout) rootView, etDays, etIds, ivClose, ivProp,
          llBg, llDays, llIds, tvApply);
    }
    // getResourceName yields the package:type/entry form of the ID for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
