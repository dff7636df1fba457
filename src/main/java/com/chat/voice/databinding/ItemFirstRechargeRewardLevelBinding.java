/*
 * Binds the item_first_recharge_reward_level layout, a FrameLayout root with two FrameLayout
 * children and two TextView children, to final fields. Callers can use inflate to create the views
 * or bind to wrap views that already exist. Either way bind checks each required id under the root
 * in a fixed order, then builds the binding or throws naming the first absent id.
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

import com.chat.voice.R;

/**
 * A view binding class for the layout {@code item_first_recharge_reward_level.xml}.
 */
public final class ItemFirstRechargeRewardLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flSelect and flUnselect are distinct views, each found by its own id; neither is derived from
   * the other.
   */
  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final FrameLayout flUnselect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnselect;

  private ItemFirstRechargeRewardLevelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull FrameLayout flUnselect, @NonNull TextView tvSelect,
      @NonNull TextView tvUnselect) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.flUnselect = flUnselect;
    this.tvSelect = tvSelect;
    this.tvUnselect = tvUnselect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeRewardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeRewardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is done only by the explicit
    // addView when requested.
    View root = inflater.inflate(R.layout.item_first_recharge_reward_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeRewardLevelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order matters for the error reported. If both flUnselect and tvSelect are missing, the
    // break happens with id equal to R.id.flUnselect, so only flUnselect is named and tvSelect is
    // never looked up.
    missingId: {
      id = R.id.flSelect;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.flUnselect;
      FrameLayout flUnselect = ViewBindings.findChildViewById(rootView, id);
      if (flUnselect == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUnselect;
      TextView tvUnselect = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselect == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a FrameLayout.
      return new ItemFirstRechargeRewardLevelBinding((FrameLayout) rootView, flSelect, flUnselect,
          tvSelect, tvUnselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
