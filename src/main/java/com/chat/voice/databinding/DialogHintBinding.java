/*
 * Binds the dialog_hint layout: a FrameLayout root holding a reward RecyclerView and two text
 * views. Either inflate overload creates the view tree and passes it to bind, which resolves the
 * three children in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardHint;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rewardRv,
      @NonNull TextView tvReward, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.rewardRv = rewardRv;
    this.tvReward = tvReward;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned with its concrete FrameLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below handles it and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, carrying the last ID tried.
    missingId: {
      id = R.id.rewardRv;
      RecyclerView rewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRv == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogHintBinding((FrameLayout) rootView, rewardRv, tvReward, tvRewardHint);
    }
    // For example, a layout lacking tvRewardHint passes the first two checks, leaves id as
    // R.id.tvRewardHint, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
