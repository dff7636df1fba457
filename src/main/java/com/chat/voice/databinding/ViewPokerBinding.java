/*
 * Binds the view_poker layout, a FrameLayout root whose children include two FrameLayouts, five
 * ImageViews and two TextViews, to typed fields, with each face view also having a Rotate twin.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up the nine child ids in a
 * fixed order and stops at the first one that is absent, so a binding that is returned always has
 * every field set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds direct references to the layout's views so callers skip repeated lookups; every field is
 * final and set once by the private constructor.
 */
public final class ViewPokerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPoker;

  @NonNull
  public final FrameLayout flPokerRotate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPokerColor;

  @NonNull
  public final ImageView ivPokerColorRotate;

  @NonNull
  public final ImageView ivPokerColorSmall;

  @NonNull
  public final ImageView ivPokerColorSmallRotate;

  @NonNull
  public final TextView tvPokerValue;

  @NonNull
  public final TextView tvPokerValueRotate;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private ViewPokerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPoker,
      @NonNull FrameLayout flPokerRotate, @NonNull ImageView ivBack,
      @NonNull ImageView ivPokerColor, @NonNull ImageView ivPokerColorRotate,
      @NonNull ImageView ivPokerColorSmall, @NonNull ImageView ivPokerColorSmallRotate,
      @NonNull TextView tvPokerValue, @NonNull TextView tvPokerValueRotate) {
    this.rootView = rootView;
    this.flPoker = flPoker;
    this.flPokerRotate = flPokerRotate;
    this.ivBack = ivBack;
    this.ivPokerColor = ivPokerColor;
    this.ivPokerColorRotate = ivPokerColorRotate;
    this.ivPokerColorSmall = ivPokerColorSmall;
    this.ivPokerColorSmallRotate = ivPokerColorSmallRotate;
    this.tvPokerValue = tvPokerValue;
    this.tvPokerValueRotate = tvPokerValueRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it itself.
   */
  @NonNull
  public static ViewPokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view, so adding happens only on request and bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_poker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPokerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fl_poker;
      // findChildViewById returns a generic type, so an id found on a view of another class fails
      // with ClassCastException at this assignment rather than returning null.
      FrameLayout flPoker = ViewBindings.findChildViewById(rootView, id);
      if (flPoker == null) {
        break missingId;
      }

      id = R.id.fl_poker_rotate;
      FrameLayout flPokerRotate = ViewBindings.findChildViewById(rootView, id);
      if (flPokerRotate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_poker_color;
      ImageView ivPokerColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPokerColor == null) {
        break missingId;
      }

      id = R.id.iv_poker_color_rotate;
      ImageView ivPokerColorRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivPokerColorRotate == null) {
        break missingId;
      }

      id = R.id.iv_poker_color_small;
      ImageView ivPokerColorSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPokerColorSmall == null) {
        break missingId;
      }

      id = R.id.iv_poker_color_small_rotate;
      ImageView ivPokerColorSmallRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivPokerColorSmallRotate == null) {
        break missingId;
      }

      id = R.id.tv_poker_value;
      TextView tvPokerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerValue == null) {
        break missingId;
      }

      id = R.id.tv_poker_value_rotate;
      TextView tvPokerValueRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerValueRotate == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; binding a root of any other type throws
      // ClassCastException here.
      return new ViewPokerBinding((FrameLayout) rootView, flPoker, flPokerRotate, ivBack,
          ivPokerColor, ivPokerColorRotate, ivPokerColorSmall, ivPokerColorSmallRotate, tvPokerValue,
          tvPokerValueRotate);
    }
    // getResourceName gives package:type/entry, so a missing iv_back yields a message ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
