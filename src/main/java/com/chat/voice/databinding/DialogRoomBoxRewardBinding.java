/*
 * Wraps the dialog_room_box_reward layout and holds typed references to its FrameLayout root and
 * five child views: three ImageViews, a RecyclerView and a TextView. Both inflate overloads end in
 * bind. bind resolves every child by id in a fixed order, then either builds the binding or throws
 * an exception naming the first id it could not find. A caller therefore gets either a complete
 * binding or an exception, never a partly filled one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomBoxRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivCryFace;

  @NonNull
  public final RecyclerView rvBoxReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view and each field is
   * non-null.
   */
  private DialogRoomBoxRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBoxHead, @NonNull ImageView ivCryFace,
      @NonNull RecyclerView rvBoxReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBoxHead = ivBoxHead;
    this.ivCryFace = ivCryFace;
    this.rvBoxReward = rvBoxReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the parent's layout params while
    // leaving attachment to the flag. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_room_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBoxRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Lookups run in field order, so when several views are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBoxHead;
      ImageView ivBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.ivCryFace;
      ImageView ivCryFace = ViewBindings.findChildViewById(rootView, id);
      if (ivCryFace == null) {
        break missingId;
      }

      id = R.id.rvBoxReward;
      RecyclerView rvBoxReward = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new DialogRoomBoxRewardBinding((FrameLayout) rootView, ivBg, ivBoxHead, ivCryFace,
          rvBoxReward, tvTitle);
    }
    // Example: if ivBg and ivBoxHead are found but ivCryFace is not, id still holds R.id.ivCryFace
    // here, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
