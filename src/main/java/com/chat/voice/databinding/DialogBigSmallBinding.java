/*
 * Wraps the dialog_big_small layout: a FrameLayout root with fifteen required children, namely
 * five LinearLayouts, two FrameLayouts, six ImageViews and two TextViews. inflate builds the tree
 * and calls bind. bind fetches each child by id in a fixed order and either passes all fifteen to
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Callers then read the public final fields directly; this class keeps no other state.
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

public final class DialogBigSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a LinearLayout despite the fl prefix that flRoll and flRollContent share as
   * FrameLayouts. Its type follows the view found under R.id.flBg, so treating it as a FrameLayout
   * would fail.
   */
  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final FrameLayout flRoll;

  @NonNull
  public final FrameLayout flRollContent;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRoll1;

  @NonNull
  public final ImageView ivRoll2;

  @NonNull
  public final ImageView ivRollOpen;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llGuessInit;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameter order must match the argument order in bind. With six ImageViews and five
   * LinearLayouts in the list, swapping a same-typed pair such as ivRoll1 and ivRoll2 would still
   * compile but would bind the wrong views.
   */
  private DialogBigSmallBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flBg,
      @NonNull FrameLayout flRoll, @NonNull FrameLayout flRollContent, @NonNull ImageView ivBig,
      @NonNull ImageView ivClose, @NonNull ImageView ivRoll1, @NonNull ImageView ivRoll2,
      @NonNull ImageView ivRollOpen, @NonNull ImageView ivSmall, @NonNull LinearLayout llBig,
      @NonNull LinearLayout llGuessInit, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llSmall, @NonNull TextView tvBtn, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flRoll = flRoll;
    this.flRollContent = flRollContent;
    this.ivBig = ivBig;
    this.ivClose = ivClose;
    this.ivRoll1 = ivRoll1;
    this.ivRoll2 = ivRoll2;
    this.ivRollOpen = ivRollOpen;
    this.ivSmall = ivSmall;
    this.llBig = llBig;
    this.llGuessInit = llGuessInit;
    this.llItems = llItems;
    this.llSmall = llSmall;
    this.tvBtn = tvBtn;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and handed to bind.
    // Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.dialog_big_small, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in field order. For example, if iv_roll_2 is absent, id was last set to
    // R.id.iv_roll_2, the break skips the remaining eight lookups and the exception names
    // iv_roll_2.
    missingId: {
      id = R.id.flBg;
      // findChildViewById returns null when no view below the root has this id. The result is cast
      // to the variable's type at assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_roll;
      FrameLayout flRoll = ViewBindings.findChildViewById(rootView, id);
      if (flRoll == null) {
        break missingId;
      }

      id = R.id.fl_roll_content;
      FrameLayout flRollContent = ViewBindings.findChildViewById(rootView, id);
      if (flRollContent == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_roll_1;
      ImageView ivRoll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll1 == null) {
        break missingId;
      }

      id = R.id.iv_roll_2;
      ImageView ivRoll2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll2 == null) {
        break missingId;
      }

      id = R.id.iv_roll_open;
      ImageView ivRollOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRollOpen == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_guess_init;
      LinearLayout llGuessInit = ViewBindings.findChildViewById(rootView, id);
      if (llGuessInit == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The FrameLayout cast fails if the
      // layout root has any other type.
      return new DialogBigSmallBinding((FrameLayout) rootView, flBg, flRoll, flRollContent, ivBig,
          ivClose, ivRoll1, ivRoll2, ivRollOpen, ivSmall, llBig, llGuessInit, llItems, llSmall,
          tvBtn, tvRule);
    }
    // getResourceName turns the last id tried into its full name, in the form package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
