/*
 * Gives typed access to the ten views of one club-task list item: the frame, icon, divider, reward
 * and top rows, and five text views. The inflate overloads create the item_club_task layout and
 * route its root through bind. Bind resolves every view before constructing the holder, so a
 * binding either has all fields set or is never created. Fields are final and set once in the
 * private constructor, so a binding never points at a different view tree after creation.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemClubTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTaskItem;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTaskReward;

  @NonNull
  public final LinearLayout llTopPart;

  @NonNull
  public final TextView tvClubDesc;

  @NonNull
  public final TextView tvPartHint;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Only bind calls this. The argument order must match the field order, because several
   * parameters share the same type and a swap would still compile.
   */
  private ItemClubTaskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTaskItem,
      @NonNull ImageView ivTaskIcon, @NonNull View lineView, @NonNull LinearLayout llTaskReward,
      @NonNull LinearLayout llTopPart, @NonNull TextView tvClubDesc, @NonNull TextView tvPartHint,
      @NonNull TextView tvRewardDesc, @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.flTaskItem = flTaskItem;
    this.ivTaskIcon = ivTaskIcon;
    this.lineView = lineView;
    this.llTaskReward = llTaskReward;
    this.llTopPart = llTopPart;
    this.tvClubDesc = tvClubDesc;
    this.tvPartHint = tvPartHint;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, since attach is forced to false. The
    // explicit addView below runs only when asked, and then parent must not be null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_club_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. If both fl_task_item and
    // tv_task_status were absent, only fl_task_item would be reported, because id is overwritten
    // only by steps that are actually reached.
    missingId: {
      id = com.chat.voice.R.id.fl_task_item;
      FrameLayout flTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (flTaskItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // lineView is typed as plain View, so a view of any class carrying this ID satisfies the
      // lookup.
      id = com.chat.voice.R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_task_reward;
      LinearLayout llTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llTaskReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_top_part;
      LinearLayout llTopPart = ViewBindings.findChildViewById(rootView, id);
      if (llTopPart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_club_desc;
      TextView tvClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClubDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_part_hint;
      TextView tvPartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPartHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top element must itself be a
      // LinearLayout or this line throws ClassCastException.
      return new ItemClubTaskBinding((LinearLayout) rootView, flTaskItem, ivTaskIcon, lineView,
          llTaskReward, llTopPart, tvClubDesc, tvPartHint, tvRewardDesc, tvTaskName, tvTaskStatus);
    }
    // The message uses the name of whichever ID was last assigned, which is the first one whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
