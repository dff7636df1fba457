/*
 * Binds item_dynamic_list by its root alone, a DynamicItemView, which is exposed both through
 * getRoot and as dynamicItemView.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.ui.view.DynamicItemView;

public final class ItemDynamicListBinding implements ViewBinding {
  @NonNull
  private final DynamicItemView rootView;

  @NonNull
  public final DynamicItemView dynamicItemView;

  private ItemDynamicListBinding(@NonNull DynamicItemView rootView,
      @NonNull DynamicItemView dynamicItemView) {
    this.rootView = rootView;
    this.dynamicItemView = dynamicItemView;
  }

  @Override
  @NonNull
  public DynamicItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding with null
    // fields from being built; a non-null root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DynamicItemView dynamicItemView = (DynamicItemView) rootView;

    return new ItemDynamicListBinding((DynamicItemView) rootView, dynamicItemView);
  }
}
