/*
 * Binds the dialog_lucky_pan layout, which holds a ticket input, several frame and linear
 * containers, close and help icons, and text views for joining, price, totals and starting. Both
 * inflate overloads create the view tree and pass it to bind. bind resolves every child except
 * flBg by ID in a fixed sequence and throws with the resource name of the first one absent. flBg
 * and the stored root are the same FrameLayout object, so changes to flBg apply to the whole
 * dialog. Instances come only from bind and hold no state beyond these final view references.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 幸运盘
 */
public final class DialogLuckyPanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Editable ticket field. It is the first lookup, so a layout without it fails before anything
   * else is resolved.
   */
  @NonNull
  public final EditText etTicket;

  /**
   * The same object as rootView, not a separate child, so setting its background or visibility
   * affects the whole inflated layout.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flPanCenter;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRingBg;

  @NonNull
  public final ImageView ivWheelClose;

  @NonNull
  public final ImageView ivWheelQuestion;

  @NonNull
  public final LinearLayout llInit;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTicket;

  /**
   * Only bind calls this, passing references it has already checked for null. Argument order must
   * match the call in bind, because many parameters share a type and swapping two of them would
   * still compile.
   */
  private DialogLuckyPanBinding(@NonNull FrameLayout rootView, @NonNull EditText etTicket,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flPanCenter, @NonNull FrameLayout flUser,
      @NonNull ImageView ivClose, @NonNull ImageView ivRingBg, @NonNull ImageView ivWheelClose,
      @NonNull ImageView ivWheelQuestion, @NonNull LinearLayout llInit,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llStart, @NonNull TextView tvAgain,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRule, @NonNull TextView tvStart, @NonNull TextView tvSum,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.etTicket = etTicket;
    this.flBg = flBg;
    this.flPanCenter = flPanCenter;
    this.flUser = flUser;
    this.ivClose = ivClose;
    this.ivRingBg = ivRingBg;
    this.ivWheelClose = ivWheelClose;
    this.ivWheelQuestion = ivWheelQuestion;
    this.llInit = llInit;
    this.llPlay = llPlay;
    this.llStart = llStart;
    this.tvAgain = tvAgain;
    this.tvJoin = tvJoin;
    this.tvJoinCount = tvJoinCount;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
    this.tvSum = tvSum;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, leaving the caller to place the root, for example as a dialog's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root pick up layout params from that
    // parent without being added. The explicit addView below does the adding, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_lucky_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyPanBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and each one overwrites id before testing, so after a break
    // id names the first missing view. If both tv_price and tv_sum were absent, the message would
    // report tv_price.
    missingId: {
      id = com.chat.voice.R.id.et_ticket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      // The root view itself serves as flBg
      FrameLayout flBg = (FrameLayout) rootView;

      // flBg is taken from the root by a cast, with no lookup. A root that is not a FrameLayout
      // therefore fails above with ClassCastException before this or any later missing ID can be
      // reported.
      id = com.chat.voice.R.id.fl_pan_center;
      FrameLayout flPanCenter = ViewBindings.findChildViewById(rootView, id);
      if (flPanCenter == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_ring_bg;
      ImageView ivRingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRingBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_wheel_close;
      ImageView ivWheelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_wheel_question;
      ImageView ivWheelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelQuestion == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_init;
      LinearLayout llInit = ViewBindings.findChildViewById(rootView, id);
      if (llInit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already held as flBg, so rootView and
      // flBg are equal by reference.
      return new DialogLuckyPanBinding((FrameLayout) rootView, etTicket, flBg, flPanCenter, flUser,
          ivClose, ivRingBg, ivWheelClose, ivWheelQuestion, llInit, llPlay, llStart, tvAgain, tvJoin,
          tvJoinCount, tvPrice, tvRule, tvStart, tvSum, tvTicket);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
