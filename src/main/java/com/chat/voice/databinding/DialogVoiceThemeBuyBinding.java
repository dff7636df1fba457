/*
 * Binds the dialog_voice_theme_buy layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, and exposes ten children: a preview image, two RoundBorderLinearLayouts, a
 * LinearLayout, a RecyclerView and five TextViews. The two inflate methods create the view tree
 * and pass it to bind. bind looks up every child in declaration order and either returns a
 * complete binding or throws for the first one it cannot find. The binding stores references only
 * and holds no other state, so one instance can serve the dialog for as long as its root view
 * lives.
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

/**
 * Every public field is final and set once by the private constructor, so a field's view cannot be
 * swapped after binding.
 */
public final class DialogVoiceThemeBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final RoundBorderLinearLayout llPrice;

  @NonNull
  public final LinearLayout llSelectDays;

  @NonNull
  public final RoundBorderLinearLayout rbllDays;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuyDay;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvRoomThemeBuy;

  /**
   * Private so that bind is the only way to build an instance; it does no checking itself and
   * relies on bind having already rejected null children.
   */
  private DialogVoiceThemeBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreviewImg,
      @NonNull RoundBorderLinearLayout llPrice, @NonNull LinearLayout llSelectDays,
      @NonNull RoundBorderLinearLayout rbllDays, @NonNull RecyclerView rvDay,
      @NonNull TextView tvBalance, @NonNull TextView tvBuyDay, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyTip, @NonNull TextView tvRoomThemeBuy) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
    this.llPrice = llPrice;
    this.llSelectDays = llSelectDays;
    this.rbllDays = rbllDays;
    this.rvDay = rvDay;
    this.tvBalance = tvBalance;
    this.tvBuyDay = tvBuyDay;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyTip = tvBuyTip;
    this.tvRoomThemeBuy = tvRoomThemeBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceThemeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceThemeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; passing parent still lets the FrameLayout
    // get layout parameters that fit that parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_voice_theme_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceThemeBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivPreviewImg;
      ImageView ivPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llPrice;
      // findChildViewById is generic, so the returned view is cast to the variable's type here; a
      // child with this ID but another class throws ClassCastException instead of reaching the
      // null check.
      RoundBorderLinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llSelectDays;
      LinearLayout llSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDays == null) {
        break missingId;
      }

      // Same type as llPrice; the two are told apart only by their IDs, so swapping the IDs in the
      // layout would silently swap the fields.
      id = com.chat.voice.R.id.rbllDays;
      RoundBorderLinearLayout rbllDays = ViewBindings.findChildViewById(rootView, id);
      if (rbllDays == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvDay;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBuyDay;
      TextView tvBuyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDay == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomThemeBuy;
      TextView tvRoomThemeBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomThemeBuy == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // TextView type, so a misordered call would still compile.
      return new DialogVoiceThemeBuyBinding((FrameLayout) rootView, ivPreviewImg, llPrice,
          llSelectDays, rbllDays, rvDay, tvBalance, tvBuyDay, tvBuyPrice, tvBuyTip,
          tvRoomThemeBuy);
    }
    // Only the first absent ID is reported; if tvBalance and tvBuyTip were both absent, the
    // message would name tvBalance, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
