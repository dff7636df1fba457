/*
 * Holds references to the ImageView and TextView of the view_empty1 layout, whose root is a
 * LinearLayout. bind resolves iv_empty_hint and then tv_empty_hint, and the inflate overloads only
 * create the tree before calling it. As a result, every instance has both views non-null. A
 * missing id produces a NullPointerException naming that id rather than a binding with empty
 * fields.
 */
package com.chat.common.databinding;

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

import com.chat.common.R;

/**
 * A view binding for {@code R.layout.view_empty1}.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} methods to create or associate an instance.
 */
public final class ViewEmpty1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  private ViewEmpty1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyHint,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.ivEmptyHint = ivEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller adds getRoot() to a
    // container itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmpty1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty_hint;
      ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      // Reached only when iv_empty_hint was found. If iv_empty_hint is absent, the message names
      // it even when this view is missing too.
      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewEmpty1Binding((LinearLayout) rootView, ivEmptyHint, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
