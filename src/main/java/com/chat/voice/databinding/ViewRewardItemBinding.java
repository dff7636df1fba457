/*
 * Binds the view_reward_item layout, exposing its LinearLayout root together with one ImageView
 * and one TextView. inflate builds the layout, optionally adds it to a parent and passes it on to
 * bind. bind looks up the image first and the text second, and it stops at the first child it
 * cannot find, so a returned binding always holds both views.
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

public final class ViewRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardDesc;

  private ViewRewardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRewardIcon,
      @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and addView attaches afterwards so that root stays
    // the inflated view; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both children are
    // missing, the exception names only ivRewardIcon, because the lookup for tvRewardDesc never
    // runs.
    missingId: {
      id = R.id.ivRewardIcon;
      // The view's class comes from the variable's type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than returning null.
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here.
      return new ViewRewardItemBinding((LinearLayout) rootView, ivRewardIcon, tvRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
