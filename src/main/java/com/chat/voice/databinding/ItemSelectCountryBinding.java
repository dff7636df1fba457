/*
 * Holds typed references to the item_select_country layout: one image and two text views under a
 * LinearLayout root. inflate creates the views, optionally adds them to a parent, and delegates to
 * bind. bind resolves the three children in a fixed order and either builds the holder or throws
 * for the first one absent. Fields are final and set once, so a binding always refers to the same
 * view objects.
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


public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaIndex;

  private ItemSelectCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull TextView tvArea, @NonNull TextView tvAreaIndex) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.tvArea = tvArea;
    this.tvAreaIndex = tvAreaIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout attributes be turned into layout params; attachment is
    // left to the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_area, tv_area, then tv_area_index, and the first null breaks out of this
    // block with id still set to that child's ID.
    missingId: {
      id = com.chat.voice.R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_area_index;
      TextView tvAreaIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaIndex == null) {
        break missingId;
      }

      return new ItemSelectCountryBinding((LinearLayout) rootView, ivArea, tvArea, tvAreaIndex);
    }
    // For example, if only tv_area is absent, id equals R.id.tv_area here, and getResourceName
    // gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
