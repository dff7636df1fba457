/*
 * Provides typed access to the item_newer_guide layout, a ConstraintLayout root with three image
 * views and two text views. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an existing root to bind directly. bind looks up
 * all five children in declaration order and builds the instance through the private constructor
 * only after every lookup succeeds. Otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemNewerGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideFinish;

  @NonNull
  public final ImageView ivGuideReward;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final TextView tvGuideReward;

  @NonNull
  public final TextView tvGuideStep;

  private ItemNewerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideFinish, @NonNull ImageView ivGuideReward,
      @NonNull ImageView ivItemBg, @NonNull TextView tvGuideReward,
      @NonNull TextView tvGuideStep) {
    this.rootView = rootView;
    this.ivGuideFinish = ivGuideFinish;
    this.ivGuideReward = ivGuideReward;
    this.ivItemBg = ivItemBg;
    this.tvGuideReward = tvGuideReward;
    this.tvGuideStep = tvGuideStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewerGuideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code.
    // At that point id still names the view that was not found.
    missingId: {
      id = R.id.ivGuideFinish;
      ImageView ivGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFinish == null) {
        break missingId;
      }

      id = R.id.ivGuideReward;
      ImageView ivGuideReward = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideReward == null) {
        break missingId;
      }

      id = R.id.ivItemBg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tvGuideReward;
      TextView tvGuideReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideReward == null) {
        break missingId;
      }

      id = R.id.tvGuideStep;
      TextView tvGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep == null) {
        break missingId;
      }

      return new ItemNewerGuideBinding((ConstraintLayout) rootView, ivGuideFinish, ivGuideReward,
          ivItemBg, tvGuideReward, tvGuideStep);
    }
    // Example: if ivGuideFinish, ivGuideReward and ivItemBg are found but tvGuideReward is not,
    // bind never looks for tvGuideStep, and the message names tvGuideReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
