/*
 * Binds the fragment_store_prop layout, whose root is a FrameLayout, to a RecyclerView, a
 * LinearLayout, an ImageView and a TextView. `inflate` creates the tree and passes its root to
 * `bind`. `bind` resolves the four ids in order and builds the binding, or throws naming the first
 * id not found. Callers reach the children only through the final fields and the root through
 * getRoot().
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * A view binding class for the view {@code fragment_store_prop.xml}.
 */
public final class FragmentStorePropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final RecyclerView rvPropBean;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final LinearLayout vEmpty;

  /**
   * Private; `bind` is the only caller and passes views it has already checked for null.
   */
  private FragmentStorePropBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmptyHint,
      @NonNull RecyclerView rvPropBean, @NonNull TextView tvEmptyHint,
      @NonNull LinearLayout vEmpty) {
    this.rootView = rootView;
    this.ivEmptyHint = ivEmptyHint;
    this.rvPropBean = rvPropBean;
    this.tvEmptyHint = tvEmptyHint;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorePropBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the FrameLayout root rather than parent.
    // When attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(com.chat.common.R.layout.fragment_store_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorePropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.common.R.id.iv_empty_hint;
      ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = com.chat.common.R.id.rvPropBean;
      RecyclerView rvPropBean = ViewBindings.findChildViewById(rootView, id);
      if (rvPropBean == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = com.chat.common.R.id.vEmpty;
      LinearLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      return new FragmentStorePropBinding((FrameLayout) rootView, ivEmptyHint, rvPropBean,
          tvEmptyHint, vEmpty);
    }
    // Example: if rvPropBean is absent, id holds rvPropBean's id at the break. The thrown message
    // is the prefix followed by its resource name, and tv_empty_hint and vEmpty are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
