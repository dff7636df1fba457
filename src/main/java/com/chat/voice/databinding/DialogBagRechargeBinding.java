/*
 * Binds the dialog_bag_recharge layout: a LinearLayout root holding an inner LinearLayout, a
 * RecyclerView and three text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the five children in order and returns a holder with non-null public fields.
 * A missing child stops binding with a NullPointerException that names its ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogBagRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every reference has been checked as non-null.
   */
  private DialogBagRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvReward, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvReward = rvReward;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBagRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBagRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the result is this layout's root and not the parent. Attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_bag_recharge, parent, false);
    // Requires a non-null parent when true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBagRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A null result breaks out with id still naming that view, so
    // the error reports the first one missing.
    missingId: {
      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all five lookups succeed.
      return new DialogBagRechargeBinding((LinearLayout) rootView, llBg, rvReward, tvDesc, tvPrice,
          tvTitle);
    }
    // getResourceName produces a readable package:type/entry name for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
