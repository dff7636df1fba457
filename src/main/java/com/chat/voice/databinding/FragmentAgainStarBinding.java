/*
 * Binds the fragment_again_star layout: a ConstraintLayout root with thirteen required
 * descendants, among them an EditText, three ImageViews, a RoundBorderLinearLayout, five TextViews
 * and three plain Views. The inflate overloads create the tree and pass it to bind. bind takes
 * clContainer from the root itself and looks up the rest in a fixed order before the constructor
 * runs. Any absent child aborts binding with an exception naming its ID. The fields are final and
 * filled only through bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;

public final class FragmentAgainStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private rootView, so getRoot() and clContainer return one
   * view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etStar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RoundBorderLinearLayout rbllExchange;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeDesc;

  @NonNull
  public final TextView tvTotalRose;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vTop;

  @NonNull
  public final View viewCenterBg;

  @NonNull
  public final View viewPinkBg;

  /**
   * Receives the root twice, once as rootView and once as clContainer, and stores both without
   * checks, because bind has already ensured nothing is null.
   */
  private FragmentAgainStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EditText etStar, @NonNull ImageView ivArrow,
      @NonNull ImageView ivRose, @NonNull ImageView ivTopBg,
      @NonNull RoundBorderLinearLayout rbllExchange, @NonNull TextView tvDiamond,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeDesc,
      @NonNull TextView tvTotalRose, @NonNull TextView tvUnit, @NonNull View vTop,
      @NonNull View viewCenterBg, @NonNull View viewPinkBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etStar = etStar;
    this.ivArrow = ivArrow;
    this.ivRose = ivRose;
    this.ivTopBg = ivTopBg;
    this.rbllExchange = rbllExchange;
    this.tvDiamond = tvDiamond;
    this.tvExchange = tvExchange;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvTotalRose = tvTotalRose;
    this.tvUnit = tvUnit;
    this.vTop = vTop;
    this.viewCenterBg = viewCenterBg;
    this.viewPinkBg = viewPinkBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgainStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgainStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The following lines attach it by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_again_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgainStarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, so a root of another type throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.etStar;
      // The typed assignment also checks the class: a view with this ID that is not an EditText
      // throws ClassCastException rather than being reported as missing.
      EditText etStar = ViewBindings.findChildViewById(rootView, id);
      if (etStar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRose;
      ImageView ivRose = ViewBindings.findChildViewById(rootView, id);
      if (ivRose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllExchange;
      RoundBorderLinearLayout rbllExchange = ViewBindings.findChildViewById(rootView, id);
      if (rbllExchange == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvExchangeDesc;
      TextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTotalRose;
      TextView tvTotalRose = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewCenterBg;
      View viewCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewPinkBg;
      View viewPinkBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPinkBg == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and is also passed as clContainer, so both
      // constructor slots get the same view.
      return new FragmentAgainStarBinding((ConstraintLayout) rootView, clContainer, etStar, ivArrow,
          ivRose, ivTopBg, rbllExchange, tvDiamond, tvExchange, tvExchangeDesc, tvTotalRose, tvUnit,
          vTop, viewCenterBg, viewPinkBg);
    }
    // Reached only through a break, so id is the first child in lookup order that could not be
    // found; etStar is reported before any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
