/*
 * Wraps the dialog_bottom_select layout. `inflate` builds the view tree with the given
 * LayoutInflater and hands its root to `bind`. `bind` casts the root to LinearLayout, looks up
 * tv_cancel and tv_text, and stores them in final public fields. Callers use getRoot() as the
 * content view and reach the two text views through the fields; `bind` throws if either view is
 * absent.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  private DialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the root's layout params be resolved against it. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.chat.common.R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // llParent is the root itself, so llParent and getRoot() return the same object. A root that
    // is not a LinearLayout fails here with ClassCastException, before any lookup runs.
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = com.chat.common.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogBottomSelectBinding((LinearLayout) rootView, llParent, tvCancel, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
