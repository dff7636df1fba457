/*
 * Gives a typed handle to the item_share_friend layout: four images and a nickname text view under
 * a LinearLayout root. A caller inflates through either inflate overload, or passes an existing
 * view to bind. Both routes end in bind, which resolves every child by ID before constructing the
 * holder. The binding is therefore either fully populated or never created. The only state is the
 * final view references taken at construction.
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


public final class ItemShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvNickname;

  private ItemShareFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryImg,
      @NonNull ImageView ivGender, @NonNull ImageView ivHead, @NonNull ImageView ivSelect,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout parameters resolve.
    // addView then attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run in the order iv_country_img, iv_gender, iv_head, iv_select, tv_nickname.
    // Each reassigns id before searching, so when two children are absent only the earlier one is
    // reported.
    missingId: {
      id = com.chat.voice.R.id.iv_country_img;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Control reaches this line only when all five lookups returned views. The root still has to
      // be a LinearLayout for the cast to succeed.
      return new ItemShareFriendBinding((LinearLayout) rootView, ivCountryImg, ivGender, ivHead,
          ivSelect, tvNickname);
    }
    // The resource name lets the exception message identify the missing child by name instead of
    // by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
