/*
 * Wraps the item_ferris_wheel_result layout, a LinearLayout root with one ImageView and two
 * TextViews, in a binding whose fields are all non-null. Instances come only from bind, either
 * called directly on an existing view or reached through an inflate overload.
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

/**
 * A view binding class for the layout {@code item_ferris_wheel_result.xml}.
 */
public final class ItemFerrisWheelResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor after bind has confirmed the view exists.
   */
  @NonNull
  public final ImageView ivRewardHead;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardValue;

  private ItemFerrisWheelResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardHead, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardValue) {
    this.rootView = rootView;
    this.ivRewardHead = ivRewardHead;
    this.tvRewardName = tvRewardName;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, while the parent still supplies layout params for
    // the inflated root.
    View root = inflater.inflate(R.layout.item_ferris_wheel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelResultBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss. If tvRewardName is absent, id stays
    // R.id.tvRewardName, tvRewardValue is never checked, and the message names tvRewardName.
    missingId: {
      id = R.id.ivRewardHead;
      ImageView ivRewardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardHead == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFerrisWheelResultBinding((LinearLayout) rootView, ivRewardHead, tvRewardName,
          tvRewardValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
