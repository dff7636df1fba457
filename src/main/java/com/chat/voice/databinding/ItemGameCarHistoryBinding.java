/*
 * Binds an item_game_car_history layout, which has a FrameLayout root holding a car image and a
 * text marker. The inflate overloads produce the view tree and route it through bind, which
 * resolves both children. A missing child ends in an exception rather than in a binding with null
 * fields.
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

import com.chat.voice.R;

public final class ItemGameCarHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCarHistory;

  @NonNull
  public final TextView tvNew;

  private ItemGameCarHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCarHistory, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivCarHistory = ivCarHistory;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and attachToParent then decides whether addView
    // runs. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_game_car_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCarHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase (ivCarHistory, tvNew), unlike the snake_case ids of the fruit
      // layouts. They follow the layout's id entries, so renaming one in the XML changes the R
      // field this code needs.
      id = R.id.ivCarHistory;
      ImageView ivCarHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCarHistory == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new ItemGameCarHistoryBinding((FrameLayout) rootView, ivCarHistory, tvNew);
    }
    // The block is left only through a break, and id then names whichever lookup failed:
    // ivCarHistory if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
