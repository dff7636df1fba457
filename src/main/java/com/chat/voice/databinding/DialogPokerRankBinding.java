/*
 * Binds the dialog_poker_rank layout to typed references for its close icon, date row, title,
 * today and yesterday labels and rank list, so callers reach them without repeated lookups. Either
 * inflate overload turns the layout resource into a view tree and hands it to bind. bind finds
 * each required child by id in a fixed order and throws, naming the first one absent. The
 * references are final, tying each binding to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogPokerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  private DialogPokerRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llDate, @NonNull RecyclerView rvRank,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llDate = llDate;
    this.rvRank = rvRank;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPokerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPokerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is added by hand afterwards, so parent only
    // supplies layout params during inflation; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_poker_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPokerRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in lookup
    // order; if ll_date is absent the message names ll_date even when later views are missing too.
    missingId: {
      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast, not searched; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = com.chat.voice.R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      return new DialogPokerRankBinding((LinearLayout) rootView, ivClose, llBg, llDate, rvRank,
          tvTitle, tvToday, tvYesterday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
