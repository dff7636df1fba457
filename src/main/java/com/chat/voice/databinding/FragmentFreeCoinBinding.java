/*
 * Gives typed access to the views of the free coin screen layout, whose root is a ConstraintLayout
 * holding six required child views. Either inflate method builds the view tree and passes it to
 * bind. bind finds each child by id in a fixed order and creates the holder only when every one is
 * present; otherwise it throws naming the first absent id. getRoot returns the root view for the
 * fragment to show.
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

public final class FragmentFreeCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvGoTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  private FragmentFreeCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvGoTask,
      @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvGoTask = tvGoTask;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_free_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeCoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvGoTask;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so passing any other root to
      // bind throws ClassCastException.
      return new FragmentFreeCoinBinding((ConstraintLayout) rootView, ivTopBg, tvDesc1, tvDesc2,
          tvGoTask, tvTitle, vTop);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
