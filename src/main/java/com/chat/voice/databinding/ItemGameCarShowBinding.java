/*
 * Binds item_game_car_show, a FrameLayout holding two image-and-text pairs for car 1 and car 2.
 * inflate creates the view tree and delegates to bind, and bind resolves all four children before
 * building the binding. The pairs are independent fields, so each car slot has to be updated on
 * its own.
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

public final class ItemGameCarShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final TextView tvCar1;

  @NonNull
  public final TextView tvCar2;

  /**
   * The constructor is private, so only bind can create an instance, and bind has already checked
   * every argument for null.
   */
  private ItemGameCarShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCar1,
      @NonNull ImageView ivCar2, @NonNull TextView tvCar1, @NonNull TextView tvCar2) {
    this.rootView = rootView;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.tvCar1 = tvCar1;
    this.tvCar2 = tvCar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCarShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching is left
    // to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_car_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCarShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are checked in the order ivCar1, ivCar2, tvCar1, tvCar2. If, say, ivCar2 and
      // tvCar2 are both absent, only ivCar2 is reported.
      id = R.id.ivCar1;
      ImageView ivCar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar1 == null) {
        break missingId;
      }

      id = R.id.ivCar2;
      ImageView ivCar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.tvCar1;
      TextView tvCar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCar1 == null) {
        break missingId;
      }

      id = R.id.tvCar2;
      TextView tvCar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCar2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemGameCarShowBinding((FrameLayout) rootView, ivCar1, ivCar2, tvCar1, tvCar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
