/*
 * Exposes the views of the dialog_blind_gift_info layout: a LinearLayout root holding a title
 * FrameLayout, two images, a RecyclerView and five text views. inflate produces the tree and hands
 * it to bind. bind resolves the nine children by id in declaration order and passes them to the
 * private constructor only when every one is present. The first absent id ends the lookup with a
 * NullPointerException naming it, so a returned binding has no null field.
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

import com.chat.voice.R;

public final class DialogBlindGiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBlindGift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBlindGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * Parameters follow field order. Five of them are TextViews, so a swap such as tvRule with
   * tvRuleTitle would compile and silently bind the wrong views; keep the order in step with bind.
   */
  private DialogBlindGiftInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBlindGift, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBlindGift, @NonNull TextView tvDesc, @NonNull TextView tvRule,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvTitle, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBlindGift = ivBlindGift;
    this.ivClose = ivClose;
    this.rvBlindGift = rvBlindGift;
    this.tvDesc = tvDesc;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, with layout params not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // requires as its argument.
    View root = inflater.inflate(R.layout.dialog_blind_gift_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindGiftInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if tv_desc is absent, the four lookups before it have succeeded, id holds
    // R.id.tv_desc, the four lookups after it are skipped and the message ends with id/tv_desc.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_blind_gift;
      ImageView ivBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindGift == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_blind_gift;
      // The RecyclerView is only located here. Its adapter and layout manager must be set by
      // whoever uses the binding.
      RecyclerView rvBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (rvBlindGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is a separate required view from the fl_title container found first, and bind
      // fails if either is absent.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The LinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new DialogBlindGiftInfoBinding((LinearLayout) rootView, flTitle, ivBlindGift, ivClose,
          rvBlindGift, tvDesc, tvRule, tvRuleTitle, tvTitle, tvTry);
    }
    // getResourceName gives the full name, in the form package:id/entry, of the last id tried,
    // which is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
