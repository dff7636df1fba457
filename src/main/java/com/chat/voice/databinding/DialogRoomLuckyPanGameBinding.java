/*
 * Gives typed access to the views with IDs in the dialog_room_lucky_pan_game layout, so callers
 * need no repeated findViewById calls or casts. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind looks up twenty-four child
 * views in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. Only when every lookup succeeds does the private constructor store the views in
 * final fields. The instance holds no other state.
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


public final class DialogRoomLuckyPanGameBinding implements ViewBinding {
  /**
   * Top view of the layout, reached through getRoot; bind casts the view it is given to
   * FrameLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor, and bind never reaches
   * the constructor with a missing view, so the NonNull marks hold for every instance.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flNotify;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final FrameLayout flRewardBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llClickItem1;

  @NonNull
  public final LinearLayout llClickItem2;

  @NonNull
  public final LinearLayout llRankTop;

  @NonNull
  public final LinearLayout llResult;

  /**
   * The one RecyclerView in this binding; the binding sets no adapter or layout manager on it, so
   * the caller must attach both.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvClickItem1;

  @NonNull
  public final TextView tvClickItem2;

  @NonNull
  public final TextView tvClickItemPrice1;

  @NonNull
  public final TextView tvClickItemPrice2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameters follow the same order as the lookups there.
   */
  private DialogRoomLuckyPanGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flNotify, @NonNull FrameLayout flPan, @NonNull FrameLayout flReward,
      @NonNull FrameLayout flRewardBg, @NonNull ImageView ivClose, @NonNull ImageView ivFinger,
      @NonNull ImageView ivRecord, @NonNull ImageView ivTopTitle, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llClickItem1,
      @NonNull LinearLayout llClickItem2, @NonNull LinearLayout llRankTop,
      @NonNull LinearLayout llResult, @NonNull RecyclerView rvResult, @NonNull TextView tvAgain,
      @NonNull TextView tvClickItem1, @NonNull TextView tvClickItem2,
      @NonNull TextView tvClickItemPrice1, @NonNull TextView tvClickItemPrice2,
      @NonNull TextView tvCoin, @NonNull TextView tvConfirm, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flNotify = flNotify;
    this.flPan = flPan;
    this.flReward = flReward;
    this.flRewardBg = flRewardBg;
    this.ivClose = ivClose;
    this.ivFinger = ivFinger;
    this.ivRecord = ivRecord;
    this.ivTopTitle = ivTopTitle;
    this.ivVoice = ivVoice;
    this.llBg = llBg;
    this.llClickItem1 = llClickItem1;
    this.llClickItem2 = llClickItem2;
    this.llRankTop = llRankTop;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.tvAgain = tvAgain;
    this.tvClickItem1 = tvClickItem1;
    this.tvClickItem2 = tvClickItem2;
    this.tvClickItemPrice1 = tvClickItemPrice1;
    this.tvClickItemPrice2 = tvClickItemPrice2;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received, typed as FrameLayout because bind cast it to that type.
    return rootView;
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the layout_ attributes in the XML become LayoutParams of the
    // parent's type, but attachToRoot is false so inflate returns the layout's own top view
    // instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_lucky_pan_game, parent, false);
    // Adding the view by hand keeps root pointing at the layout's top view, which bind needs;
    // parent has to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and can
    // name the view that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below.
    // Because the lookups run in a fixed order, only the first missing view is reported: if both
    // ivClose and tvCoin are absent, the message names ivClose.
    missingId: {
      id = com.chat.voice.R.id.flBg;
      // findChildViewById searches the views under rootView, and the assignment casts the result,
      // so a view of another class carrying this ID fails with ClassCastException instead of the
      // missing-view error.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flNotify;
      FrameLayout flNotify = ViewBindings.findChildViewById(rootView, id);
      if (flNotify == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flPan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flReward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flRewardBg;
      FrameLayout flRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (flRewardBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivTopTitle;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llClickItem1;
      LinearLayout llClickItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llClickItem1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llClickItem2;
      LinearLayout llClickItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llClickItem2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRankTop;
      LinearLayout llRankTop = ViewBindings.findChildViewById(rootView, id);
      if (llRankTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClickItem1;
      TextView tvClickItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItem1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClickItem2;
      TextView tvClickItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItem2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClickItemPrice1;
      TextView tvClickItemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItemPrice1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClickItemPrice2;
      TextView tvClickItemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItemPrice2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after all children are found, so a layout whose top element
      // is not a FrameLayout fails here with ClassCastException.
      return new DialogRoomLuckyPanGameBinding((FrameLayout) rootView, flBg, flNotify, flPan,
          flReward, flRewardBg, ivClose, ivFinger, ivRecord, ivTopTitle, ivVoice, llBg,
          llClickItem1, llClickItem2, llRankTop, llResult, rvResult, tvAgain, tvClickItem1,
          tvClickItem2, tvClickItemPrice1, tvClickItemPrice2, tvCoin, tvConfirm, tvResultTitle);
    }
    // Converts the numeric ID into its full resource name so the message is readable; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no partly filled binding is ever returned, which keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
