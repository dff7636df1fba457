/*
 * Binds the view_luck_bg_gift layout, a FrameLayout root containing ImageViews ivGiftSelect and
 * ivLuckBagGift and a TextView tvLuckBagPrice. bind treats the root itself as flLuckBagGiftReward,
 * looks up the three children by ID and throws naming the first missing one. inflate creates the
 * layout and passes its root to bind.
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


public final class ViewLuckBgGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, taken from the root by cast in bind rather than found by
   * ID.
   */
  @NonNull
  public final FrameLayout flLuckBagGiftReward;

  @NonNull
  public final ImageView ivGiftSelect;

  @NonNull
  public final ImageView ivLuckBagGift;

  @NonNull
  public final TextView tvLuckBagPrice;

  private ViewLuckBgGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLuckBagGiftReward, @NonNull ImageView ivGiftSelect,
      @NonNull ImageView ivLuckBagGift, @NonNull TextView tvLuckBagPrice) {
    this.rootView = rootView;
    this.flLuckBagGiftReward = flLuckBagGiftReward;
    this.ivGiftSelect = ivGiftSelect;
    this.ivLuckBagGift = ivLuckBagGift;
    this.tvLuckBagPrice = tvLuckBagPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckBgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckBgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params; attaching, when requested, is done by the addView
    // call below.
    View root = inflater.inflate(com.chat.voice.R.layout.view_luck_bg_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckBgGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-ID check. id is still unassigned here, but a break
      // can only follow a lookup that has set it.
      FrameLayout flLuckBagGiftReward = (FrameLayout) rootView;

      id = com.chat.voice.R.id.ivGiftSelect;
      ImageView ivGiftSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSelect == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLuckBagGift;
      ImageView ivLuckBagGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckBagGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLuckBagPrice;
      TextView tvLuckBagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckBagPrice == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same object.
      return new ViewLuckBgGiftBinding((FrameLayout) rootView, flLuckBagGiftReward, ivGiftSelect,
          ivLuckBagGift, tvLuckBagPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
