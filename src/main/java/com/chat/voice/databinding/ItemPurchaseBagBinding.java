/*
 * Wraps the item_purchase_bag layout in an object that holds typed, final references to its icon
 * and three text views. inflate loads the layout and hands the resulting root to bind. bind finds
 * each required child by ID and passes them to the private constructor, and getRoot then returns
 * the top-level LinearLayout. bind can also wrap a view inflated elsewhere, provided that view is
 * a LinearLayout holding all four IDs.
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

import com.chat.voice.R;

public final class ItemPurchaseBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBagIcon;

  @NonNull
  public final TextView tvBagDesc;

  @NonNull
  public final TextView tvBagPrice;

  @NonNull
  public final TextView tvBagTitle;

  private ItemPurchaseBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBagIcon,
      @NonNull TextView tvBagDesc, @NonNull TextView tvBagPrice, @NonNull TextView tvBagTitle) {
    this.rootView = rootView;
    this.ivBagIcon = ivBagIcon;
    this.tvBagDesc = tvBagDesc;
    this.tvBagPrice = tvBagPrice;
    this.tvBagTitle = tvBagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the inflated layout itself rather than
    // the parent, while the parent still supplies the layout params. Attaching happens afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing ID. For
    // example, if iv_bag_icon is found but tv_bag_desc is not, the exception names tv_bag_desc and
    // the two later IDs are never checked.
    missingId: {
      id = R.id.iv_bag_icon;
      ImageView ivBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBagIcon == null) {
        break missingId;
      }

      id = R.id.tv_bag_desc;
      TextView tvBagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDesc == null) {
        break missingId;
      }

      id = R.id.tv_bag_price;
      TextView tvBagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBagPrice == null) {
        break missingId;
      }

      id = R.id.tv_bag_title;
      TextView tvBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagTitle == null) {
        break missingId;
      }

      return new ItemPurchaseBagBinding((LinearLayout) rootView, ivBagIcon, tvBagDesc, tvBagPrice,
          tvBagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
