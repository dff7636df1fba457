/*
 * Binds the item_store_prop layout, whose FrameLayout root holds one required TextView. inflate
 * creates the tree and passes its root to bind, which finds that child and returns an instance
 * exposing it through a public final field.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemStorePropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvProp;

  private ItemStorePropBinding(@NonNull FrameLayout rootView, @NonNull TextView tvProp) {
    this.rootView = rootView;
    this.tvProp = tvProp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params.
    // The manual addView below relies on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_store_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePropBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.tvProp;
      TextView tvProp = ViewBindings.findChildViewById(rootView, id);
      if (tvProp == null) {
        break missingId;
      }

      return new ItemStorePropBinding((FrameLayout) rootView, tvProp);
    }
    // This is reached only through the break, so id holds the tvProp id and the message carries
    // its full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
