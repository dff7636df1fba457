/*
 * Inflates or wraps the dialog_guessing_gift layout, whose root is a FrameLayout, and exposes
 * twenty-six child views as typed public fields. These are seven image views, seven text views,
 * five linear layouts, two frame layouts, four RecyclerViews and one plain View. Inflating and
 * wrapping both lead into bind. bind resolves every child id in a fixed order before it calls the
 * private constructor, so a binding object exists only when all twenty-six views were found. A
 * caller inflates or binds once, then works through the fields; the class keeps no other state and
 * sets up none of the views it holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogGuessingGiftBinding implements ViewBinding {
  /**
   * Holds the same object that was given to bind and is returned by getRoot. It is private, so
   * callers reach it only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSquare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivJoinQuestion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStartRule;

  /**
   * Declared as a plain View, so the line_view lookup accepts a view of any class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llJoinContent;

  @NonNull
  public final LinearLayout llSquare;

  /**
   * Typed FrameLayout in spite of its ll prefix. The ll_start lookup in bind must find a
   * FrameLayout, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llStart;

  @NonNull
  public final LinearLayout llStartContent;

  /**
   * The four RecyclerView fields are only located here. This class sets no adapter or layout
   * manager on any of them, so that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvAcceptGesture;

  @NonNull
  public final RecyclerView rvGuessGesture;

  @NonNull
  public final RecyclerView rvGuessGift;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGuessCount;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvStartGuess;

  @NonNull
  public final TextView tvStartPk;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogGuessingGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSquare,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ImageView ivJoinQuestion,
      @NonNull ImageView ivRecord, @NonNull ImageView ivStartRule, @NonNull View lineView,
      @NonNull LinearLayout llDialogBg, @NonNull LinearLayout llJoin,
      @NonNull LinearLayout llJoinContent, @NonNull LinearLayout llSquare,
      @NonNull FrameLayout llStart, @NonNull LinearLayout llStartContent,
      @NonNull RecyclerView rvAcceptGesture, @NonNull RecyclerView rvGuessGesture,
      @NonNull RecyclerView rvGuessGift, @NonNull RecyclerView rvSquare,
      @NonNull TextView tvAccept, @NonNull TextView tvBalance, @NonNull TextView tvGuessCount,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvStartGuess,
      @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.flSquare = flSquare;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivJoinQuestion = ivJoinQuestion;
    this.ivRecord = ivRecord;
    this.ivStartRule = ivStartRule;
    this.lineView = lineView;
    this.llDialogBg = llDialogBg;
    this.llJoin = llJoin;
    this.llJoinContent = llJoinContent;
    this.llSquare = llSquare;
    this.llStart = llStart;
    this.llStartContent = llStartContent;
    this.rvAcceptGesture = rvAcceptGesture;
    this.rvGuessGesture = rvGuessGesture;
    this.rvGuessGift = rvGuessGift;
    this.rvSquare = rvSquare;
    this.tvAccept = tvAccept;
    this.tvBalance = tvBalance;
    this.tvGuessCount = tvGuessCount;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvStartGuess = tvStartGuess;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrowed to FrameLayout, so callers get the root's real type without a cast of their own.
    return rootView;
  }

  @NonNull
  public static DialogGuessingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container, or show it in a dialog, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the root take
    // LayoutParams from that parent. Adding it is then done by hand below, and that step requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_guessing_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been attached.
    return bind(root);
  }

  @NonNull
  public static DialogGuessingGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in field order, and a break leaves id at the failing view. For example, if every
    // lookup through iv_record succeeds and iv_start_rule is missing, id holds iv_start_rule's id
    // when the break runs, and the eighteen lookups after it never execute.
    missingId: {
      id = com.chat.voice.R.id.fl_square;
      // The result of findChildViewById is cast to the variable's type, so a view with this id but
      // of another class fails with ClassCastException, not with the missing-view error.
      FrameLayout flSquare = ViewBindings.findChildViewById(rootView, id);
      if (flSquare == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = com.chat.voice.R.id.iv_join_question;
      ImageView ivJoinQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinQuestion == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_start_rule;
      ImageView ivStartRule = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRule == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_dialog_bg;
      LinearLayout llDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_join_content;
      LinearLayout llJoinContent = ViewBindings.findChildViewById(rootView, id);
      if (llJoinContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_square;
      LinearLayout llSquare = ViewBindings.findChildViewById(rootView, id);
      if (llSquare == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_start;
      FrameLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_start_content;
      LinearLayout llStartContent = ViewBindings.findChildViewById(rootView, id);
      if (llStartContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_accept_gesture;
      // Each of the four RecyclerView lookups matches only a RecyclerView or a subclass of it, for
      // the same casting reason.
      RecyclerView rvAcceptGesture = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptGesture == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_guess_gesture;
      RecyclerView rvGuessGesture = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessGesture == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_guess_gift;
      RecyclerView rvGuessGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_square;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_guess_count;
      TextView tvGuessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessCount == null) {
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

      id = com.chat.voice.R.id.tv_start_guess;
      TextView tvStartGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGuess == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_start_pk;
      TextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new DialogGuessingGiftBinding((FrameLayout) rootView, flSquare, ivClose, ivGift,
          ivHeadLeft, ivHeadRight, ivJoinQuestion, ivRecord, ivStartRule, lineView, llDialogBg,
          llJoin, llJoinContent, llSquare, llStart, llStartContent, rvAcceptGesture,
          rvGuessGesture, rvGuessGift, rvSquare, tvAccept, tvBalance, tvGuessCount, tvNameLeft,
          tvNameRight, tvStartGuess, tvStartPk);
    }
    // The local String reuses the label's name but does not clash with it, since labels and
    // variables are in separate namespaces. getResourceName gives the id's full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
