/*
 * Binds the item_wallet_product layout: a FrameLayout root containing an ImageView, a
 * RoundBorderLinearLayout and two TextViews. Either inflate overload builds the tree and passes it
 * to bind, which checks that every child exists before creating the binding, so a returned
 * instance never has a null field.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ItemWalletProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundBorderLinearLayout rbllProduct;

  @NonNull
  public final TextView tvPayCoins;

  @NonNull
  public final TextView tvPayPrice;

  private ItemWalletProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RoundBorderLinearLayout rbllProduct, @NonNull TextView tvPayCoins,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rbllProduct = rbllProduct;
    this.tvPayCoins = tvPayCoins;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater gets parent only for layout
    // parameters.
    View root = inflater.inflate(R.layout.item_wallet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing child breaks here with id still naming it; when all four are found, the block
    // returns and the throw after it is skipped.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rbllProduct;
      // The generic lookup result is cast at this assignment, so a view with this id but of
      // another type fails here with ClassCastException.
      RoundBorderLinearLayout rbllProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbllProduct == null) {
        break missingId;
      }

      id = R.id.tvPayCoins;
      TextView tvPayCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoins == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a layout whose root is a different view type
      // fails with ClassCastException only after all four children are found.
      return new ItemWalletProductBinding((FrameLayout) rootView, ivSelect, rbllProduct,
          tvPayCoins, tvPayPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
