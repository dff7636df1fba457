/*
 * Binds the pan-rule dialog layout, whose root is a FrameLayout, to final fields. bind treats the
 * root itself as flBg and looks up the remaining four views by ID, throwing with the resource name
 * of the first one missing. The inflate methods produce the root and delegate to bind.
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

public final class DialogRoomTaskPanRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomTaskPanRuleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRewards, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.rvRewards = rvRewards;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTaskPanRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTaskPanRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_task_pan_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTaskPanRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flBg is the root cast to FrameLayout, not a lookup, so it always equals getRoot(); if the
      // root is another type, the cast throws before any lookup runs.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the same root object is passed both as
      // rootView and as flBg.
      return new DialogRoomTaskPanRuleBinding((FrameLayout) rootView, flBg, ivClose, rvRewards,
          tvRule, tvTitle);
    }
    // Only reached after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
