/*
 * Binds layout dialog_super_777_win into an object holding its root LinearLayout and six children:
 * a FrameLayout, an ImageView, a RelativeLayout and three TextViews. The inflate overloads produce
 * the view and hand it to bind, which looks the children up by id one after another and calls the
 * private constructor only when none is missing; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogSuper777WinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinStatus;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSuper777WinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadBg,
      @NonNull ImageView ivHeadBg, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvRewardName, @NonNull TextView tvWin, @NonNull TextView tvWinStatus) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.ivHeadBg = ivHeadBg;
    this.rlContainer = rlContainer;
    this.tvRewardName = tvRewardName;
    this.tvWin = tvWin;
    this.tvWinStatus = tvWinStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuper777WinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuper777WinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is left to the check below, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_super_777_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuper777WinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The id constants use snake_case names such as fl_head_bg while the fields are camelCase, so
    // the mapping between them lives only in these assignments.
    missingId: {
      id = com.chat.voice.R.id.fl_head_bg;
      FrameLayout flHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_win_status;
      TextView tvWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all six lookups, so a root of another class throws
      // ClassCastException only once every child has been found.
      return new DialogSuper777WinBinding((LinearLayout) rootView, flHeadBg, ivHeadBg, rlContainer,
          tvRewardName, tvWin, tvWinStatus);
    }
    // If tv_win is the only absent view, four lookups succeed, tv_win_status is skipped, and the
    // message names tv_win.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
