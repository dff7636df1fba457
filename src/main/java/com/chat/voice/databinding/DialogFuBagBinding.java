/*
 * Wraps the dialog_fu_bag layout so callers get each named child view as a typed, non-null field.
 * Both inflate overloads build the view tree and then hand it to bind, which is the only path that
 * constructs the class. bind looks up each required child in a fixed order and stops at the first
 * one that is absent, reporting that id in the thrown exception. The root must be a LinearLayout
 * and doubles as the llBg field.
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

import com.chat.voice.R;

/**
 * Instances exist only after every required view was found, so no field ever needs a null check
 * once a binding is returned.
 */
public final class DialogFuBagBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it, and it is the same object stored in
   * llBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flSendGift;

  @NonNull
  public final FrameLayout flTaskFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSendGift;

  /**
   * Not found by id: bind assigns the root itself here, so llBg and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTaskComment;

  @NonNull
  public final LinearLayout llTaskGift;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBagAmount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentStatus;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftSendPrice;

  @NonNull
  public final TextView tvGiftStatus;

  @NonNull
  public final TextView tvParticipantCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDiamonds;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there.
   */
  private DialogFuBagBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGift,
      @NonNull FrameLayout flSendGift, @NonNull FrameLayout flTaskFollow, @NonNull ImageView ivGift,
      @NonNull ImageView ivSendGift, @NonNull LinearLayout llBg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTaskComment, @NonNull LinearLayout llTaskGift,
      @NonNull LinearLayout llTop, @NonNull TextView tvBag, @NonNull TextView tvBagAmount,
      @NonNull TextView tvComment, @NonNull TextView tvCommentStatus, @NonNull TextView tvDone,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvGiftSendPrice, @NonNull TextView tvGiftStatus,
      @NonNull TextView tvParticipantCount, @NonNull TextView tvTime,
      @NonNull TextView tvTotalDiamonds) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.flSendGift = flSendGift;
    this.flTaskFollow = flTaskFollow;
    this.ivGift = ivGift;
    this.ivSendGift = ivSendGift;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llTaskComment = llTaskComment;
    this.llTaskGift = llTaskGift;
    this.llTop = llTop;
    this.tvBag = tvBag;
    this.tvBagAmount = tvBagAmount;
    this.tvComment = tvComment;
    this.tvCommentStatus = tvCommentStatus;
    this.tvDone = tvDone;
    this.tvFollowStatus = tvFollowStatus;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftSendPrice = tvGiftSendPrice;
    this.tvGiftStatus = tvGiftStatus;
    this.tvParticipantCount = tvParticipantCount;
    this.tvTime = tvTime;
    this.tvTotalDiamonds = tvTotalDiamonds;
  }

  /**
   * Returns the outermost view, which is what a dialog or parent should add or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_*
   * attributes are not applied until some parent adds it.
   */
  @NonNull
  public static DialogFuBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated for the root, but attachToRoot is
    // false so attaching happens only once, below.
    View root = inflater.inflate(R.layout.dialog_fu_bag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuBagBinding bind(@NonNull View rootView) {
    // Set just before each lookup and declared outside the block, so after a break it still holds
    // the id of the first view that was not found.
    int id;
    // Finishing the block normally means success and returns; any break skips the rest of the
    // lookups and falls through to the throw below.
    missingId: {
      id = R.id.flGift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.flSendGift;
      FrameLayout flSendGift = ViewBindings.findChildViewById(rootView, id);
      if (flSendGift == null) {
        break missingId;
      }

      id = R.id.flTaskFollow;
      FrameLayout flTaskFollow = ViewBindings.findChildViewById(rootView, id);
      if (flTaskFollow == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivSendGift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view exception.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTaskComment;
      LinearLayout llTaskComment = ViewBindings.findChildViewById(rootView, id);
      if (llTaskComment == null) {
        break missingId;
      }

      id = R.id.llTaskGift;
      LinearLayout llTaskGift = ViewBindings.findChildViewById(rootView, id);
      if (llTaskGift == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tvBagAmount;
      TextView tvBagAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBagAmount == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentStatus;
      TextView tvCommentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentStatus == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFollowStatus;
      TextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftSendPrice;
      TextView tvGiftSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSendPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftStatus;
      TextView tvGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftStatus == null) {
        break missingId;
      }

      id = R.id.tvParticipantCount;
      TextView tvParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDiamonds;
      TextView tvTotalDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiamonds == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through llBg.
      return new DialogFuBagBinding((LinearLayout) rootView, flGift, flSendGift, flTaskFollow,
          ivGift, ivSendGift, llBg, llBottom, llTaskComment, llTaskGift, llTop, tvBag, tvBagAmount,
          tvComment, tvCommentStatus, tvDone, tvFollowStatus, tvGiftPrice, tvGiftSendPrice,
          tvGiftStatus, tvParticipantCount, tvTime, tvTotalDiamonds);
    }
    // For example, if tvBag is absent, id equals R.id.tvBag, the later lookups never run, and the
    // message ends with the full resource name in package:id/tvBag form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning a binding with null fields, which the @NonNull fields
    // would not allow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
