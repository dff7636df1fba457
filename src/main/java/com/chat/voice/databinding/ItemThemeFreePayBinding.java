/*
 * Gives typed access to the thirteen child views of the item_theme_free_pay layout under a
 * ConstraintLayout root: frames, images, linear layouts, text views and two
 * RoundBorderLinearLayout views. inflate builds the tree from the layout and passes it to bind,
 * which resolves every child by ID before the private constructor runs. Construction is all or
 * nothing: one absent child means no binding is returned, and a NullPointerException names that
 * child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ItemThemeFreePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final ImageView ivBuyBg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRemain;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final RoundBorderLinearLayout vGif;

  @NonNull
  public final FrameLayout vPreview;

  @NonNull
  public final RoundBorderLinearLayout vUse;

  /**
   * Each argument is stored as given; bind passes the views it found and the root cast from the
   * inflated view.
   */
  private ItemThemeFreePayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBuy,
      @NonNull ImageView ivBuyBg, @NonNull ImageView ivPic, @NonNull LinearLayout llCondition,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRemain,
      @NonNull TextView tvCondition, @NonNull TextView tvDays, @NonNull TextView tvPrice,
      @NonNull TextView tvRemain, @NonNull RoundBorderLinearLayout vGif,
      @NonNull FrameLayout vPreview, @NonNull RoundBorderLinearLayout vUse) {
    this.rootView = rootView;
    this.flBuy = flBuy;
    this.ivBuyBg = ivBuyBg;
    this.ivPic = ivPic;
    this.llCondition = llCondition;
    this.llPrice = llPrice;
    this.llRemain = llRemain;
    this.tvCondition = tvCondition;
    this.tvDays = tvDays;
    this.tvPrice = tvPrice;
    this.tvRemain = tvRemain;
    this.vGif = vGif;
    this.vPreview = vPreview;
    this.vUse = vUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the inflated tree that holds all
    // thirteen children.
    return rootView;
  }

  @NonNull
  public static ItemThemeFreePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeFreePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent set layout parameters while leaving
    // the tree detached until addView below.
    View root = inflater.inflate(R.layout.item_theme_free_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeFreePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leads to the exception below.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and a layout missing several
      // views reports only the first; for example, missing both llPrice and tvDays reports
      // llPrice.
      id = R.id.flBuy;
      FrameLayout flBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBuy == null) {
        break missingId;
      }

      id = R.id.ivBuyBg;
      ImageView ivBuyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyBg == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llCondition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRemain;
      LinearLayout llRemain = ViewBindings.findChildViewById(rootView, id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.vGif;
      // findChildViewById returns the match as the declared type, so a view of another class with
      // this ID fails with ClassCastException rather than the missing-view error.
      RoundBorderLinearLayout vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      id = R.id.vPreview;
      FrameLayout vPreview = ViewBindings.findChildViewById(rootView, id);
      if (vPreview == null) {
        break missingId;
      }

      id = R.id.vUse;
      RoundBorderLinearLayout vUse = ViewBindings.findChildViewById(rootView, id);
      if (vUse == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast to ConstraintLayout
      // here, so a root of another type fails at this point.
      return new ItemThemeFreePayBinding((ConstraintLayout) rootView, flBuy, ivBuyBg, ivPic,
          llCondition, llPrice, llRemain, tvCondition, tvDays, tvPrice, tvRemain, vGif, vPreview,
          vUse);
    }
    // id is the last value assigned before the break, which is the missing view's ID;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
