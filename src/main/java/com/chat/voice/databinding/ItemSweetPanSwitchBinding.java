/*
 * Holds the item_sweet_pan_switch layout's LinearLayout root and five required children, one
 * ImageView and four TextViews, in public final fields. inflate produces the view tree and passes
 * its root to bind. bind resolves each id once, in a fixed order, so callers can update the views
 * without repeated searches. If any child is absent, bind throws instead of returning a partial
 * instance.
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


public final class ItemSweetPanSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorth;

  private ItemSweetPanSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvDiamond, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvWorth) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvDiamond = tvDiamond;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetPanSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetPanSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The root is added afterwards, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_sweet_pan_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetPanSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The ids mix styles: iv_gift, tv_diamond and tv_name sit beside tvHint and tvWorth. Each
      // must match the layout id exactly, and that exact name is what the exception reports.
      id = com.chat.voice.R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvWorth;
      TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root has that type.
      return new ItemSweetPanSwitchBinding((LinearLayout) rootView, ivGift, tvDiamond, tvHint,
          tvName, tvWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
