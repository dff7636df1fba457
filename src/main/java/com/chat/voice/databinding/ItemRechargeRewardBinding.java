/*
 * Binds the item_recharge_reward layout: a FrameLayout root containing a nested frame, an icon and
 * two text views. inflate loads the layout and hands its root to bind, which looks up the four
 * children by ID in declaration order and passes them to the private constructor. Callers then use
 * the final fields directly, and getRoot for the outer frame.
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

public final class ItemRechargeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This frame is looked up by ID like the other children, so it is a view found under the root
   * rather than the root reused.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  private ItemRechargeRewardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attachment is done by addView afterwards, so
    // the method can always pass the layout root to bind.
    View root = inflater.inflate(R.layout.item_recharge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child stops the lookups at that point, with id naming it. For example, if flItem
    // and ivIcon exist but tvDesc does not, the exception names tvDesc and tvValue is never
    // searched.
    missingId: {
      id = R.id.flItem;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRechargeRewardBinding((FrameLayout) rootView, flItem, ivIcon, tvDesc, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
