/*
 * Binds the item_wallet_pay_type layout, a LinearLayout root with two ImageViews and two TextViews
 * below it. inflate builds the tree and delegates to bind, which looks children up in a fixed
 * order and stops at the first missing one. The llItemPay field is the root itself, so it and
 * getRoot() return the same view.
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

public final class ItemWalletPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llItemPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ItemWalletPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivType, @NonNull LinearLayout llItemPay, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivType = ivType;
    this.llItemPay = llItemPay;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent by the check below, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.item_wallet_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivSelect, ivType, tvName, tvTip. If ivType is absent, the break
    // leaves id equal to R.id.ivType, and tvName and tvTip are never searched.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the entry for the root view is
      // taken by casting rootView instead. This throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout llItemPay = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemWalletPayTypeBinding((LinearLayout) rootView, ivSelect, ivType, llItemPay,
          tvName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
