/*
 * Binds a priced country row: a type icon, the row container, a price and a name. Inflate builds
 * item_country_list and passes the root to bind. Bind looks up three children, and the row
 * container is taken from the root itself. As a result, getRoot() and llItemPay return the same
 * LinearLayout object.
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


public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llItemPay;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvName;

  private ItemCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llItemPay, @NonNull TextView tvItemPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llItemPay = llItemPay;
    this.tvItemPrice = tvItemPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three child lookups run in order, ivType, then tvItemPrice, then tvName. The first one that
    // returns null ends the block, with id holding its ID.
    missingId: {
      id = com.chat.voice.R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The pay row is the layout's root, so it is cast rather than searched for. No null check is
      // needed, but a root of another type throws ClassCastException here, before any price or
      // name lookup.
      LinearLayout llItemPay = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCountryListBinding((LinearLayout) rootView, ivType, llItemPay, tvItemPrice,
          tvName);
    }
    // Builds the exception text from the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
