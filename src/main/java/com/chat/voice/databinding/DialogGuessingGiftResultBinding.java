/*
 * Inflates or wraps the dialog_guessing_gift_result layout and keeps its FrameLayout root together
 * with twenty child views as typed public fields. The inflate overloads create the tree and pass
 * it to bind. bind resolves the twenty ids one after another, and only when every one is found
 * does it build the object through the private constructor. A missing id ends binding with a
 * NullPointerException that names the first absent view, so a layout change that drops or renames
 * one of these ids shows up the first time this binding is created.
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


public final class DialogGuessingGiftResultBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuessingAnim;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuessLeft;

  @NonNull
  public final ImageView ivGuessRight;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHeadBg1;

  @NonNull
  public final ImageView ivHeadBg2;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTie;

  /**
   * The only RelativeLayout here; the rl_win lookup must find that class or a subclass.
   */
  @NonNull
  public final RelativeLayout rlWin;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all twenty views have passed the null checks.
   */
  private DialogGuessingGiftResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuessingAnim, @NonNull FrameLayout flResult, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuessLeft, @NonNull ImageView ivGuessRight, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivHeadBg1, @NonNull ImageView ivHeadBg2, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull LinearLayout llContent, @NonNull LinearLayout llTie,
      @NonNull RelativeLayout rlWin, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvOk, @NonNull TextView tvRewardName, @NonNull TextView tvRewardName1,
      @NonNull TextView tvRewardName2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGuessingAnim = flGuessingAnim;
    this.flResult = flResult;
    this.ivClose = ivClose;
    this.ivGuessLeft = ivGuessLeft;
    this.ivGuessRight = ivGuessRight;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadBg1 = ivHeadBg1;
    this.ivHeadBg2 = ivHeadBg2;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.llContent = llContent;
    this.llTie = llTie;
    this.rlWin = rlWin;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvOk = tvOk;
    this.tvRewardName = tvRewardName;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessingGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams that need a parent are not produced and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for inflate itself; parent only provides LayoutParams. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_guessing_gift_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view error is thrown after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogGuessingGiftResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // When a lookup breaks out, id is left holding that view's id and the lookups after it are
    // skipped. For example, if iv_head_bg is found but iv_head_bg_1 is not, the message names
    // iv_head_bg_1 and the thirteen checks after it never run.
    missingId: {
      id = com.chat.voice.R.id.fl_guessing_anim;
      // The returned view is cast to the declared type, so a view with a matching id but an
      // unrelated class throws ClassCastException instead of reaching the missing-view error.
      FrameLayout flGuessingAnim = ViewBindings.findChildViewById(rootView, id);
      if (flGuessingAnim == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_result;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_guess_left;
      ImageView ivGuessLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessLeft == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_guess_right;
      ImageView ivGuessRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessRight == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_bg_1;
      ImageView ivHeadBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_bg_2;
      ImageView ivHeadBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_left;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_tie;
      LinearLayout llTie = ViewBindings.findChildViewById(rootView, id);
      if (llTie == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rl_win;
      RelativeLayout rlWin = ViewBindings.findChildViewById(rootView, id);
      if (rlWin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward_name_1;
      TextView tvRewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_reward_name_2;
      TextView tvRewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root must itself be a FrameLayout, or
      // this cast throws ClassCastException.
      return new DialogGuessingGiftResultBinding((FrameLayout) rootView, flGuessingAnim, flResult,
          ivClose, ivGuessLeft, ivGuessRight, ivHeadBg, ivHeadBg1, ivHeadBg2, ivHeadLeft,
          ivHeadRight, llContent, llTie, rlWin, tvNameLeft, tvNameRight, tvOk, tvRewardName,
          tvRewardName1, tvRewardName2, tvTitle);
    }
    // getResourceName converts the failing numeric id to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
