/*
 * Wraps the view_ferris_ret layout, whose LinearLayout root is itself the price item and holds one
 * price TextView; inflate builds the tree and bind resolves the single child.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewFerrisRetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFerrisPriceItem;

  @NonNull
  public final TextView tvFerrisPrice;

  private ViewFerrisRetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFerrisPriceItem, @NonNull TextView tvFerrisPrice) {
    this.rootView = rootView;
    this.llFerrisPriceItem = llFerrisPriceItem;
    this.tvFerrisPrice = tvFerrisPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFerrisRetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFerrisRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.view_ferris_ret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFerrisRetBinding bind(@NonNull View rootView) {
    // The price item is the root itself, not a child found by id, so llFerrisPriceItem and
    // rootView refer to the same view; a root of any other type fails this cast.
    LinearLayout llFerrisPriceItem = (LinearLayout) rootView;

    // With only one lookup the missing-view error is thrown directly, without a labeled block.
    int id = com.chat.voice.R.id.tvFerrisPrice;
    TextView tvFerrisPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvFerrisPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewFerrisRetBinding((LinearLayout) rootView, llFerrisPriceItem, tvFerrisPrice);
  }
}
