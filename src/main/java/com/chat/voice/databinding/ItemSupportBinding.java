/*
 * Maps the item_support layout onto an object holding its FrameLayout root and one required
 * ImageView, looked up by the id iv_support_head. inflate builds the views and delegates to bind,
 * which either returns a complete instance or throws.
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


public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSupportHead;

  private ItemSupportBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSupportHead) {
    this.rootView = rootView;
    this.ivSupportHead = ivSupportHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this step. Attaching is a separate addView
    // that runs when attachToParent is true, and it needs parent to be non-null then.
    View root = inflater.inflate(com.chat.voice.R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The id looked up is iv_support_head, not the field name ivSupportHead. That id is also the
      // name the exception message shows if the view is absent.
      id = com.chat.voice.R.id.iv_support_head;
      ImageView ivSupportHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportHead == null) {
        break missingId;
      }

      return new ItemSupportBinding((FrameLayout) rootView, ivSupportHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
