/*
 * Binds item_fame_pri, exposing its LinearLayout root together with one ImageView and one
 * TextView. bind checks iv_pri and then tv_pri and throws for the first one that is absent;
 * otherwise it wraps all three views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for com.chat.voice.R.layout.item_fame_pri with two required children under a LinearLayout root.
 */
public final class ItemFamePriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPri;

  @NonNull
  public final TextView tvPri;

  private ItemFamePriBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPri,
      @NonNull TextView tvPri) {
    this.rootView = rootView;
    this.ivPri = ivPri;
    this.tvPri = tvPri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamePriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamePriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it by hand
    // rather than by the inflater.
    View root = inflater.inflate(com.chat.voice.R.layout.item_fame_pri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamePriBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both children are missing, the message names only iv_pri, because its lookup runs first
      // and the break skips tv_pri.
      id = com.chat.voice.R.id.iv_pri;
      ImageView ivPri = ViewBindings.findChildViewById(rootView, id);
      if (ivPri == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_pri;
      TextView tvPri = ViewBindings.findChildViewById(rootView, id);
      if (tvPri == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type shows
      // up as ClassCastException rather than as a missing-view error.
      return new ItemFamePriBinding((LinearLayout) rootView, ivPri, tvPri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
