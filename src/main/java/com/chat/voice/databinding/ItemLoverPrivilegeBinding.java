/*
 * Binds a single-image item layout whose FrameLayout root contains one ImageView. inflate loads
 * the layout and delegates to bind, which finds that image by id and throws an exception naming
 * the id if it is absent. bind also accepts a root view inflated elsewhere.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemLoverPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  private ItemLoverPrivilegeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout parameters apply, while attachment is left
    // to the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lover_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type raises a ClassCastException here, after the
      // image was found.
      return new ItemLoverPrivilegeBinding((FrameLayout) rootView, ivPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
