/*
 * Gives typed references to the twenty-three child views of the dialog_room_pk layout, whose root
 * is a FrameLayout. The fields cover left and right heads, names and values, a progress bar and
 * its container, a result area with its own close control, and several frames and images. Callers
 * obtain an instance from either inflate method or from bind on an existing tree. bind searches
 * for each child in character order of the id names and builds the binding only when none is
 * missing, otherwise throwing with the first absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomPkBinding implements ViewBinding {
  /**
   * Top FrameLayout; bind casts the given root to this type only after all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBgSolid;

  @NonNull
  public final FrameLayout flPkGoing;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivPkCenter;

  @NonNull
  public final ImageView ivPkGift;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultClose;

  /**
   * Typed as FrameLayout, so in bind a view with id ll_progress of any other class fails the
   * assignment with ClassCastException rather than producing null.
   */
  @NonNull
  public final FrameLayout llProgress;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueLeft;

  @NonNull
  public final TextView tvValueRight;

  @NonNull
  public final TextView tvWinDiamonds;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private DialogRoomPkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBgSolid,
      @NonNull FrameLayout flPkGoing, @NonNull FrameLayout flResult, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ImageView ivPkCenter, @NonNull ImageView ivPkGift,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivResult, @NonNull ImageView ivResultClose,
      @NonNull FrameLayout llProgress, @NonNull ProgressBar pgProgress,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvOk,
      @NonNull TextView tvResult, @NonNull TextView tvTime, @NonNull TextView tvValueLeft,
      @NonNull TextView tvValueRight, @NonNull TextView tvWinDiamonds) {
    this.rootView = rootView;
    this.flBgSolid = flBgSolid;
    this.flPkGoing = flPkGoing;
    this.flResult = flResult;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivPkCenter = ivPkCenter;
    this.ivPkGift = ivPkGift;
    this.ivQuestion = ivQuestion;
    this.ivResult = ivResult;
    this.ivResultClose = ivResultClose;
    this.llProgress = llProgress;
    this.pgProgress = pgProgress;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvOk = tvOk;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvValueLeft = tvValueLeft;
    this.tvValueRight = tvValueRight;
    this.tvWinDiamonds = tvWinDiamonds;
  }

  /**
   * Returns the concrete FrameLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout parameters have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the return value is the inflated root, not the
    // parent; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_room_pk, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each of the 23 steps sets id, then searches; a null result breaks out of the block with id
    // still on that view. Example: with fl_bg_solid through iv_question present and iv_result
    // absent, the twelfth lookup fails, id is R.id.iv_result, and the remaining eleven lookups,
    // iv_result_close through tv_win_diamonds, are skipped.
    missingId: {
      id = R.id.fl_bg_solid;
      // findChildViewById returns null for an absent id, which triggers the break; a present view
      // of the wrong class is not null and instead fails the implicit cast on assignment.
      FrameLayout flBgSolid = ViewBindings.findChildViewById(rootView, id);
      if (flBgSolid == null) {
        break missingId;
      }

      id = R.id.fl_pk_going;
      FrameLayout flPkGoing = ViewBindings.findChildViewById(rootView, id);
      if (flPkGoing == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_pk_center;
      ImageView ivPkCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPkCenter == null) {
        break missingId;
      }

      id = R.id.iv_pk_gift;
      ImageView ivPkGift = ViewBindings.findChildViewById(rootView, id);
      if (ivPkGift == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_close;
      ImageView ivResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResultClose == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      FrameLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value_left;
      TextView tvValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_right;
      TextView tvValueRight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRight == null) {
        break missingId;
      }

      id = R.id.tv_win_diamonds;
      TextView tvWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups; a root that is not a FrameLayout throws
      // ClassCastException here, after every child check passed.
      return new DialogRoomPkBinding((FrameLayout) rootView, flBgSolid, flPkGoing, flResult,
          ivAvatar, ivBg, ivClose, ivHeadLeft, ivHeadRight, ivPkCenter, ivPkGift, ivQuestion,
          ivResult, ivResultClose, llProgress, pgProgress, tvNameLeft, tvNameRight, tvOk, tvResult,
          tvTime, tvValueLeft, tvValueRight, tvWinDiamonds);
    }
    // The id left by the break becomes the package:type/entry string, e.g. "Missing required view
    // with ID: <package>:id/iv_result" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
