/*
 * Wraps the item_store_prop_price layout in a holder for its FrameLayout root and one required
 * TextView. Both inflate overloads end in bind, and bind also works on a view tree built
 * elsewhere, as long as the tree has that child.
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


public final class ItemStorePropPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemDay;

  private ItemStorePropPriceBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemDay) {
    this.rootView = rootView;
    this.tvItemDay = tvItemDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePropPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePropPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.item_store_prop_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePropPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.tvItemDay;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, matching the type returned by getRoot.
      return new ItemStorePropPriceBinding((FrameLayout) rootView, tvItemDay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
