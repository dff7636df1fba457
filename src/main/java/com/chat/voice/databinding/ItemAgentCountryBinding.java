/*
 * Binds the item_agent_country layout, a LinearLayout root with one image and one text view, and
 * gives typed access to both. bind checks the two children in order and throws
 * NullPointerException naming the first one that is absent.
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

public final class ItemAgentCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final TextView tvCountry;

  /**
   * Private, so bind is the only way to get an instance, and it does so only after both views have
   * been found.
   */
  private ItemAgentCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryImg,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A given parent only supplies layout params, unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.item_agent_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentCountryBinding bind(@NonNull View rootView) {
    int id;
    // If iv_country_img is missing, tv_country is never searched and the message names
    // iv_country_img.
    missingId: {
      id = R.id.iv_country_img;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new ItemAgentCountryBinding((LinearLayout) rootView, ivCountryImg, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
