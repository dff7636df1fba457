/*
 * Binds layout dialog_store_prop_buy into an object whose final fields hold the root FrameLayout
 * and fourteen children: image views, plain and RoundBorderLinearLayout rows, two RecyclerViews
 * and several TextViews. Callers build it through either inflate overload or call bind on an
 * already inflated view; each path ends in bind, which looks up the children by id in field order
 * and reaches the private constructor only after every one is found. A missing child raises a
 * NullPointerException with its resource name, and a child of the wrong class fails its assignment
 * with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;

public final class DialogStorePropBuyBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llFucBuy;

  /**
   * Typed as RoundBorderLinearLayout, so bind accepts only that class or a subclass under this id;
   * a plain LinearLayout there would fail on assignment.
   */
  @NonNull
  public final RoundBorderLinearLayout llFucChoose;

  @NonNull
  public final RoundBorderLinearLayout rbllRemainCoin;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvPropBeanImg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPropCoin;

  @NonNull
  public final TextView tvRemainCoin;

  @NonNull
  public final TextView tvSend;

  /**
   * A separate view from ivPreview: bind looks them up under two distinct ids, both as ImageView.
   */
  @NonNull
  public final ImageView vPreview;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeed; many parameters
   * share a type, so the argument order must match the assignments or two TextViews could silently
   * trade places.
   */
  private DialogStorePropBuyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBuy,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llFucBuy, @NonNull RoundBorderLinearLayout llFucChoose,
      @NonNull RoundBorderLinearLayout rbllRemainCoin, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvPropBeanImg, @NonNull TextView tvBuy, @NonNull TextView tvPropCoin,
      @NonNull TextView tvRemainCoin, @NonNull TextView tvSend, @NonNull ImageView vPreview) {
    this.rootView = rootView;
    this.flBuy = flBuy;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPreview = ivPreview;
    this.llFucBuy = llFucBuy;
    this.llFucChoose = llFucChoose;
    this.rbllRemainCoin = rbllRemainCoin;
    this.rvPrice = rvPrice;
    this.rvPropBeanImg = rvPropBeanImg;
    this.tvBuy = tvBuy;
    this.tvPropCoin = tvPropCoin;
    this.tvRemainCoin = tvRemainCoin;
    this.tvSend = tvSend;
    this.vPreview = vPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePropBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePropBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but unattached; addView below attaches only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_store_prop_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePropBuyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first null lookup ends the block, so a layout missing several children reports only the
    // earliest in this order, e.g. flBuy ahead of tvSend.
    missingId: {
      id = com.chat.voice.R.id.flBuy;
      FrameLayout flBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBuy == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFucBuy;
      LinearLayout llFucBuy = ViewBindings.findChildViewById(rootView, id);
      if (llFucBuy == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFucChoose;
      RoundBorderLinearLayout llFucChoose = ViewBindings.findChildViewById(rootView, id);
      if (llFucChoose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllRemainCoin;
      RoundBorderLinearLayout rbllRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbllRemainCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvPrice;
      // Only finds the two RecyclerViews; nothing in this class sets an adapter or layout manager
      // on them.
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvPropBeanImg;
      RecyclerView rvPropBeanImg = ViewBindings.findChildViewById(rootView, id);
      if (rvPropBeanImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPropCoin;
      TextView tvPropCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPropCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRemainCoin;
      TextView tvRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vPreview;
      ImageView vPreview = ViewBindings.findChildViewById(rootView, id);
      if (vPreview == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a FrameLayout
      // shows up as ClassCastException only when no child id is missing.
      return new DialogStorePropBuyBinding((FrameLayout) rootView, flBuy, ivLast, ivNext, ivPreview,
          llFucBuy, llFucChoose, rbllRemainCoin, rvPrice, rvPropBeanImg, tvBuy, tvPropCoin,
          tvRemainCoin, tvSend, vPreview);
    }
    // getResourceName turns the leftover id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
