/*
 * Gathers the lucky gift rank layout's views into one object with a typed field per view. inflate
 * creates the tree from R.layout.activity_lucky_gift_rank and passes its root to bind. bind looks
 * up thirty-six children by ID in a fixed order and hands them, together with the root, to the
 * private constructor. The root ConstraintLayout fills both rootView and clBg. The first ID not
 * found ends bind with a NullPointerException naming that ID's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * is set once there.
 */
public final class ActivityLuckyGiftRankBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private; clBg exposes the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An androidx.legacy Space, a view that draws nothing. bind still requires it, so the layout
   * must keep a view with this ID.
   */
  @NonNull
  public final Space center;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flMyRank;

  @NonNull
  public final FrameLayout flRankReward;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivLastHead1;

  @NonNull
  public final ImageView ivLastHead2;

  @NonNull
  public final ImageView ivMyHead;

  /**
   * Typed as TextView, unlike the ImageView fields around it. bind casts the lookup result to
   * TextView, so the layout view with this ID must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivMyName;

  /**
   * lineGivingRank, lineWinningRank and viewTopThree are plain View fields, so any view class in
   * the layout satisfies their lookup and cast.
   */
  @NonNull
  public final View lineGivingRank;

  @NonNull
  public final View lineWinningRank;

  @NonNull
  public final LinearLayout llGivingRank;

  @NonNull
  public final LinearLayout llLast1;

  @NonNull
  public final LinearLayout llLast2;

  @NonNull
  public final LinearLayout llRank1;

  @NonNull
  public final LinearLayout llWinningRank;

  /**
   * This binding only finds the two RecyclerView fields; it sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Of the app's own view class TitleView; its lookup and cast work the same way as for the
   * framework views.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDiamonds1;

  @NonNull
  public final TextView tvDiamonds2;

  @NonNull
  public final TextView tvDiamonds3;

  @NonNull
  public final TextView tvGivingRank;

  @NonNull
  public final TextView tvLastDiamonds1;

  @NonNull
  public final TextView tvLastDiamonds2;

  @NonNull
  public final TextView tvLastName1;

  @NonNull
  public final TextView tvLastName2;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRankReward;

  @NonNull
  public final TextView tvWinningRank;

  @NonNull
  public final TextView tvYesterdayStar;

  @NonNull
  public final View viewTopThree;

  /**
   * Stores each argument unchanged. bind calls this constructor positionally, so two arguments of
   * the same type swapped here would still compile but would bind the wrong views.
   */
  private ActivityLuckyGiftRankBinding(@NonNull ConstraintLayout rootView, @NonNull Space center,
      @NonNull ConstraintLayout clBg, @NonNull FrameLayout flMyRank,
      @NonNull FrameLayout flRankReward, @NonNull ImageView ivHead1, @NonNull ImageView ivHead2,
      @NonNull ImageView ivHead3, @NonNull ImageView ivLastHead1, @NonNull ImageView ivLastHead2,
      @NonNull ImageView ivMyHead, @NonNull TextView ivMyName, @NonNull View lineGivingRank,
      @NonNull View lineWinningRank, @NonNull LinearLayout llGivingRank,
      @NonNull LinearLayout llLast1, @NonNull LinearLayout llLast2, @NonNull LinearLayout llRank1,
      @NonNull LinearLayout llWinningRank, @NonNull RecyclerView rvRank,
      @NonNull RecyclerView rvReward, @NonNull TitleView titleView, @NonNull TextView tvDiamonds1,
      @NonNull TextView tvDiamonds2, @NonNull TextView tvDiamonds3, @NonNull TextView tvGivingRank,
      @NonNull TextView tvLastDiamonds1, @NonNull TextView tvLastDiamonds2,
      @NonNull TextView tvLastName1, @NonNull TextView tvLastName2, @NonNull TextView tvMyValue,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvRankReward, @NonNull TextView tvWinningRank,
      @NonNull TextView tvYesterdayStar, @NonNull View viewTopThree) {
    this.rootView = rootView;
    this.center = center;
    this.clBg = clBg;
    this.flMyRank = flMyRank;
    this.flRankReward = flRankReward;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivLastHead1 = ivLastHead1;
    this.ivLastHead2 = ivLastHead2;
    this.ivMyHead = ivMyHead;
    this.ivMyName = ivMyName;
    this.lineGivingRank = lineGivingRank;
    this.lineWinningRank = lineWinningRank;
    this.llGivingRank = llGivingRank;
    this.llLast1 = llLast1;
    this.llLast2 = llLast2;
    this.llRank1 = llRank1;
    this.llWinningRank = llWinningRank;
    this.rvRank = rvRank;
    this.rvReward = rvReward;
    this.titleView = titleView;
    this.tvDiamonds1 = tvDiamonds1;
    this.tvDiamonds2 = tvDiamonds2;
    this.tvDiamonds3 = tvDiamonds3;
    this.tvGivingRank = tvGivingRank;
    this.tvLastDiamonds1 = tvLastDiamonds1;
    this.tvLastDiamonds2 = tvLastDiamonds2;
    this.tvLastName1 = tvLastName1;
    this.tvLastName2 = tvLastName2;
    this.tvMyValue = tvMyValue;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRankReward = tvRankReward;
    this.tvWinningRank = tvWinningRank;
    this.tvYesterdayStar = tvYesterdayStar;
    this.viewTopThree = viewTopThree;
  }

  /**
   * Returns the concrete ConstraintLayout type rather than View, so callers get the root without
   * casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so inflation gets no parent from which to build the
   * root's layout parameters.
   */
  @NonNull
  public static ActivityLuckyGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, inflation uses it to build the root's layout parameters, even though
   * adding the root to it is deferred.
   */
  @NonNull
  public static ActivityLuckyGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false: an attaching inflate would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_lucky_gift_rank, parent, false);
    // When asked, the root is added to parent here, after inflation, so bind still receives the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyGiftRankBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and names the view that
    // was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below. The return
    // inside it is reached only when all thirty-six lookups succeed.
    missingId: {
      id = R.id.center;
      Space center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // clBg is the root cast to ConstraintLayout, not a lookup, so it has no ID step. A root of
      // another type throws ClassCastException here, before any later missing-view check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.flMyRank;
      FrameLayout flMyRank = ViewBindings.findChildViewById(rootView, id);
      if (flMyRank == null) {
        break missingId;
      }

      id = R.id.flRankReward;
      FrameLayout flRankReward = ViewBindings.findChildViewById(rootView, id);
      if (flRankReward == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ivLastHead1;
      ImageView ivLastHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLastHead1 == null) {
        break missingId;
      }

      id = R.id.ivLastHead2;
      ImageView ivLastHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLastHead2 == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivMyName;
      TextView ivMyName = ViewBindings.findChildViewById(rootView, id);
      if (ivMyName == null) {
        break missingId;
      }

      // Lookups continue in field order. For example, if the layout lacked both lineGivingRank and
      // rvRank, id would stop at R.id.lineGivingRank, and only that name would appear in the
      // error.
      id = R.id.lineGivingRank;
      View lineGivingRank = ViewBindings.findChildViewById(rootView, id);
      if (lineGivingRank == null) {
        break missingId;
      }

      id = R.id.lineWinningRank;
      View lineWinningRank = ViewBindings.findChildViewById(rootView, id);
      if (lineWinningRank == null) {
        break missingId;
      }

      id = R.id.llGivingRank;
      LinearLayout llGivingRank = ViewBindings.findChildViewById(rootView, id);
      if (llGivingRank == null) {
        break missingId;
      }

      id = R.id.llLast1;
      LinearLayout llLast1 = ViewBindings.findChildViewById(rootView, id);
      if (llLast1 == null) {
        break missingId;
      }

      id = R.id.llLast2;
      LinearLayout llLast2 = ViewBindings.findChildViewById(rootView, id);
      if (llLast2 == null) {
        break missingId;
      }

      id = R.id.llRank1;
      LinearLayout llRank1 = ViewBindings.findChildViewById(rootView, id);
      if (llRank1 == null) {
        break missingId;
      }

      id = R.id.llWinningRank;
      LinearLayout llWinningRank = ViewBindings.findChildViewById(rootView, id);
      if (llWinningRank == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDiamonds1;
      TextView tvDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds1 == null) {
        break missingId;
      }

      id = R.id.tvDiamonds2;
      TextView tvDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds2 == null) {
        break missingId;
      }

      id = R.id.tvDiamonds3;
      TextView tvDiamonds3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds3 == null) {
        break missingId;
      }

      id = R.id.tvGivingRank;
      TextView tvGivingRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGivingRank == null) {
        break missingId;
      }

      id = R.id.tvLastDiamonds1;
      TextView tvLastDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDiamonds1 == null) {
        break missingId;
      }

      id = R.id.tvLastDiamonds2;
      TextView tvLastDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDiamonds2 == null) {
        break missingId;
      }

      id = R.id.tvLastName1;
      TextView tvLastName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName1 == null) {
        break missingId;
      }

      id = R.id.tvLastName2;
      TextView tvLastName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName2 == null) {
        break missingId;
      }

      id = R.id.tvMyValue;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvRankReward;
      TextView tvRankReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRankReward == null) {
        break missingId;
      }

      id = R.id.tvWinningRank;
      TextView tvWinningRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningRank == null) {
        break missingId;
      }

      id = R.id.tvYesterdayStar;
      TextView tvYesterdayStar = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayStar == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, which is what lets the @NonNull
      // fields hold.
      id = R.id.viewTopThree;
      View viewTopThree = ViewBindings.findChildViewById(rootView, id);
      if (viewTopThree == null) {
        break missingId;
      }

      // Passes the root cast again as rootView, so rootView and clBg end up as the same object.
      return new ActivityLuckyGiftRankBinding((ConstraintLayout) rootView, center, clBg, flMyRank,
          flRankReward, ivHead1, ivHead2, ivHead3, ivLastHead1, ivLastHead2, ivMyHead, ivMyName,
          lineGivingRank, lineWinningRank, llGivingRank, llLast1, llLast2, llRank1, llWinningRank,
          rvRank, rvReward, titleView, tvDiamonds1, tvDiamonds2, tvDiamonds3, tvGivingRank,
          tvLastDiamonds1, tvLastDiamonds2, tvLastName1, tvLastName2, tvMyValue, tvName1, tvName2,
          tvName3, tvRankReward, tvWinningRank, tvYesterdayStar, viewTopThree);
    }
    // getResourceName converts the ID into its package:type/name form for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind, and so also to callers of both inflate overloads, which end in
    // bind; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
