/*
 * Gives typed access to the six child views of the item_task layout: an icon, two inner linear
 * layouts and three text views. inflate builds the tree from the layout and finishes in bind,
 * which looks up each child below the root and builds the binding only when all six exist, so
 * every public field is non-null once an instance exists.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llRewardList;

  @NonNull
  public final TextView tvTasDesc;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private, so only bind creates instances, and only after all six lookups have succeeded.
   */
  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llRewardList,
      @NonNull TextView tvTasDesc, @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.llRewardList = llRewardList;
    this.tvTasDesc = tvTasDesc;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leads to the exception below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // construction.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llItem is found by ID below the root, so it is a separate view from the LinearLayout root.
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llRewardList;
      LinearLayout llRewardList = ViewBindings.findChildViewById(rootView, id);
      if (llRewardList == null) {
        break missingId;
      }

      id = R.id.tvTasDesc;
      TextView tvTasDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTasDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, ivIcon, llItem, llRewardList, tvTasDesc,
          tvTaskStatus, tvTaskTitle);
    }
    // Reached only by a break; for example, a layout lacking tvTaskStatus stops after four
    // successful lookups with id set to that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
