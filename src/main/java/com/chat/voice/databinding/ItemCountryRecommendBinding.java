/*
 * Binds a recommended-country entry, with a flag image, the entry container and the country name.
 * Inflate builds item_country_recommend and passes the root to bind. Bind looks up the image and
 * the name under the root, and treats the root itself as the container. So llCountryItem and
 * getRoot() always refer to the same view.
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


public final class ItemCountryRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCountryImg;

  @NonNull
  public final LinearLayout llCountryItem;

  @NonNull
  public final TextView tvSelectCountryName;

  private ItemCountryRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCountryImg, @NonNull LinearLayout llCountryItem,
      @NonNull TextView tvSelectCountryName) {
    this.rootView = rootView;
    this.ivSelectCountryImg = ivSelectCountryImg;
    this.llCountryItem = llCountryItem;
    this.tvSelectCountryName = tvSelectCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the addView below is the only place the item joins a
    // parent. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_country_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, on a break, it names the child that was not found,
    // either the image or the name.
    missingId: {
      id = com.chat.voice.R.id.ivSelectCountryImg;
      ImageView ivSelectCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountryImg == null) {
        break missingId;
      }

      // The container is the root itself, cast directly and never null-checked. This field only
      // fails if the root is not a LinearLayout.
      LinearLayout llCountryItem = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tvSelectCountryName;
      TextView tvSelectCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryName == null) {
        break missingId;
      }

      return new ItemCountryRecommendBinding((LinearLayout) rootView, ivSelectCountryImg,
          llCountryItem, tvSelectCountryName);
    }
    // Reports the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
