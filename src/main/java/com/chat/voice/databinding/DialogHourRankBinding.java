/*
 * Holds typed references to the views of the dialog_hour_rank layout, so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands it
 * to bind. bind finds each child by id and fails fast if any is absent. Only then does it build
 * the object through the private constructor. Every field is final and set once, so a built
 * instance always has all fifteen references non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogHourRankBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot. It is the same object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyItem;

  @NonNull
  public final ImageView ivMineGender;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final ImageView ivMyCountry;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTabBg;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It just stores its arguments.
   */
  private DialogHourRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyItem, @NonNull ImageView ivMineGender,
      @NonNull ImageView ivMineHead, @NonNull ImageView ivMyCountry, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rvRank, @NonNull RecyclerView rvReward, @NonNull TextView tvMine,
      @NonNull TextView tvMineName, @NonNull TextView tvMineValue, @NonNull TextView tvRank,
      @NonNull TextView tvReward, @NonNull View viewBg, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.clMyItem = clMyItem;
    this.ivMineGender = ivMineGender;
    this.ivMineHead = ivMineHead;
    this.ivMyCountry = ivMyCountry;
    this.ivQuestion = ivQuestion;
    this.rvRank = rvRank;
    this.rvReward = rvReward;
    this.tvMine = tvMine;
    this.tvMineName = tvMineName;
    this.tvMineValue = tvMineValue;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.viewBg = viewBg;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DialogHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the layout's root take layout params
    // from it. With attachToRoot true, inflate would return parent instead, so attaching is left
    // to the explicit addView below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_hour_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from dialog_hour_rank. rootView must be a ConstraintLayout, or
   * the cast in the return statement throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DialogHourRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.clMyItem;
      // findChildViewById searches only below rootView, not rootView itself. The assignment also
      // carries an implicit cast, so a view with this id of another type throws ClassCastException
      // rather than breaking out.
      ConstraintLayout clMyItem = ViewBindings.findChildViewById(rootView, id);
      if (clMyItem == null) {
        break missingId;
      }

      id = R.id.ivMineGender;
      ImageView ivMineGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMineGender == null) {
        break missingId;
      }

      id = R.id.ivMineHead;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ivMyCountry;
      ImageView ivMyCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCountry == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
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

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvMineName;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvMineValue;
      TextView tvMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineValue == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new DialogHourRankBinding((ConstraintLayout) rootView, clMyItem, ivMineGender,
          ivMineHead, ivMyCountry, ivQuestion, rvRank, rvReward, tvMine, tvMineName, tvMineValue,
          tvRank, tvReward, viewBg, viewTabBg);
    }
    // Example: if both tvMine and viewBg are absent, the block breaks at tvMine, the eighth
    // lookup, so the message names only tvMine. getResourceName gives the full package:type/entry
    // form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
