/*
 * Binds the views of the dialog_ferris_result layout to typed public fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the new root to
 * bind. bind finds eighteen required descendants by id, reuses the root itself as llBg, and passes
 * everything to the private constructor. An instance exists only after every required view was
 * found, and its fields stay fixed from then on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds only view references, all pointing into the single tree returned by getRoot; it keeps no
 * other state.
 */
public final class DialogFerrisResultBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the inflated layout; llBg refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResult1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * The same object as rootView, assigned in bind without a lookup, so any change made through
   * llBg applies to the whole dialog root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvEarningCount;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvRetCount;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked and does no checks of its own.
   */
  private DialogFerrisResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull ImageView ivHead3, @NonNull ImageView ivResult,
      @NonNull ImageView ivResult1, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBg, @NonNull TextView tvEarningCount,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvResultHint, @NonNull TextView tvRetCount, @NonNull TextView tvTimer,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivResult = ivResult;
    this.ivResult1 = ivResult1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBg = llBg;
    this.tvEarningCount = tvEarningCount;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvResultHint = tvResultHint;
    this.tvRetCount = tvRetCount;
    this.tvTimer = tvTimer;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static DialogFerrisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent supply only layout params; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ferris_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so if a required view is missing the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, whether inflated here or elsewhere; rootView
   * must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static DialogFerrisResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    // Each failed lookup breaks out past the return with id still holding the id being sought; for
    // example, if ivHead3 is absent, id equals R.id.ivHead3 when the block exits.
    missingId: {
      id = R.id.ivHead1;
      // The returned type is taken from the assignment, so a view of another class under this id
      // throws ClassCastException here instead of yielding null.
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

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivResult1;
      ImageView ivResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view and could not return the root, so
      // llBg is taken from the root directly and needs no null check.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tvEarningCount;
      TextView tvEarningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningCount == null) {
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

      id = R.id.tvResultHint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tvRetCount;
      TextView tvRetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetCount == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      return new DialogFerrisResultBinding((LinearLayout) rootView, ivHead1, ivHead2, ivHead3,
          ivResult, ivResult1, ll1, ll2, ll3, llBg, tvEarningCount, tvName1, tvName2, tvName3,
          tvResultHint, tvRetCount, tvTimer, tvValue1, tvValue2, tvValue3);
    }
    // getResourceName turns the numeric id into its full resource name for the message; when
    // several views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
