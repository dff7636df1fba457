/*
 * Binds the item_gift_count layout, a LinearLayout root, to typed fields for the root and three
 * children. The inflate overloads build the tree and pass its root to bind. bind uses the root
 * directly as llTab and looks up the other three by id in order. It throws a NullPointerException
 * naming the first one missing.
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

import com.chat.voice.R;

public final class ItemGiftCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabItem;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvUnit;

  private ItemGiftCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabItem, @NonNull TextView tvTab, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.llTabItem = llTabItem;
    this.tvTab = tvTab;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root reaches bind; a true attachToParent below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is llTab itself, so it is cast rather than searched for and is never reported
      // missing; a root of another class throws ClassCastException here, before any lookup runs.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.llTabItem;
      // If this view is absent, id is R.id.llTabItem and tvTab and tvUnit are never searched.
      LinearLayout llTabItem = ViewBindings.findChildViewById(rootView, id);
      if (llTabItem == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemGiftCountBinding((LinearLayout) rootView, llTab, llTabItem, tvTab, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
