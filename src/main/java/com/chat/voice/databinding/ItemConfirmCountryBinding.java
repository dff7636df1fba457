/*
 * Binds one country-choice list item, which has a flag image, a selection image, an item row and a
 * country name. Inflate creates the item_confirm_country layout and hands its root to bind. Bind
 * checks each required child in turn and builds the holder only when all of them exist. Bind can
 * also be given an already inflated view from the same layout.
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


public final class ItemConfirmCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCountry;

  private ItemConfirmCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryImg,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llItem, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the following lines, which
    // require a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_confirm_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups are checked in order, ending at the first null. id is assigned before each
    // search, so after a break it holds the ID of the view that was not found.
    missingId: {
      id = com.chat.voice.R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // llItem is searched among the root's children like the other views, so it is a separate
      // view inside the root, not the root itself.
      id = com.chat.voice.R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemConfirmCountryBinding((LinearLayout) rootView, ivCountryImg, ivSelect, llItem,
          tvCountry);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
