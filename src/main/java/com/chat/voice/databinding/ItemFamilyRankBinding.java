/*
 * Exposes one item_family_rank entry as typed fields: a LinearLayout root with four images and
 * four text views. The inflate overloads inflate the layout without attaching it, add it to parent
 * if asked, and hand the root to bind. bind resolves the eight ids in order and builds the binding
 * only if every one is found; otherwise it throws with the first missing id's resource name.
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


/**
 * Binding for com.chat.voice.R.layout.item_family_rank with eight required children under a LinearLayout root.
 */
public final class ItemFamilyRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSize;

  private ItemFamilyRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFamily,
      @NonNull ImageView ivFlag, @NonNull ImageView ivOwner, @NonNull ImageView ivValue,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivFamily = ivFamily;
    this.ivFlag = ivFlag;
    this.ivOwner = ivOwner;
    this.ivValue = ivValue;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a given parent still shapes the root's
    // layout params; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(com.chat.voice.R.layout.item_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // These ids share the field names exactly, so R.id.ivFamily fills ivFamily. id is reassigned
      // before each lookup, so a break leaves it on the one that failed.
      id = com.chat.voice.R.id.ivFamily;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivOwner;
      ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivValue;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      // The text views are checked from here on; if tvMoney is absent, all four image checks have
      // already passed and the message names tvMoney.
      id = com.chat.voice.R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all eight children are found, so a changed root
      // type fails with ClassCastException instead of the missing-view error.
      return new ItemFamilyRankBinding((LinearLayout) rootView, ivFamily, ivFlag, ivOwner, ivValue,
          tvMoney, tvName, tvNumber, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
