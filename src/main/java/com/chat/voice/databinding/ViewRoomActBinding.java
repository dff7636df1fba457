/*
 * Binds the view_room_act layout, exposing its ConstraintLayout root and thirteen child views:
 * image views, RoundBorderLinearLayout containers, a RecyclerView and text views. inflate builds
 * the layout, optionally adds it to a parent and passes it to bind. bind looks up each child in
 * declaration order and throws a NullPointerException naming the first id it cannot find. Because
 * the only constructor is private and is called from bind alone after every lookup succeeds, each
 * public field of a returned instance is non-null.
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

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ViewRoomActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final RoundBorderLinearLayout rbllActType;

  @NonNull
  public final RoundBorderLinearLayout rbllBottom;

  @NonNull
  public final RoundBorderLinearLayout rbllImg;

  /**
   * bind only finds this view; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvActUser;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only bind calls this constructor, and only once all thirteen lookups have returned views.
   */
  private ViewRoomActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivOwner, @NonNull RoundBorderLinearLayout rbllActType,
      @NonNull RoundBorderLinearLayout rbllBottom, @NonNull RoundBorderLinearLayout rbllImg,
      @NonNull RecyclerView rvActUser, @NonNull TextView tvActTitle, @NonNull TextView tvActType,
      @NonNull TextView tvLikeCount, @NonNull TextView tvRemainTime,
      @NonNull TextView tvShareCount, @NonNull TextView tvSubscribe,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivOwner = ivOwner;
    this.rbllActType = rbllActType;
    this.rbllBottom = rbllBottom;
    this.rbllImg = rbllImg;
    this.rvActUser = rvActUser;
    this.tvActTitle = tvActTitle;
    this.tvActType = tvActType;
    this.tvLikeCount = tvLikeCount;
    this.tvRemainTime = tvRemainTime;
    this.tvShareCount = tvShareCount;
    this.tvSubscribe = tvSubscribe;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since the inflater is told not to attach. addView
    // then attaches the view, so bind always receives the inflated root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores an id, searches the descendants of rootView and breaks out on null, so id
    // always names the view that failed. For example, if rbllBottom and tvSubscribe are both
    // missing, the message names rbllBottom, because the search stops there and the later lookups
    // never run.
    missingId: {
      id = R.id.ivBackground;
      // The generic lookup takes its view class from the variable it is assigned to, so a view
      // with this id of another type throws ClassCastException rather than being reported as
      // missing.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivOwner;
      ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.rbllActType;
      RoundBorderLinearLayout rbllActType = ViewBindings.findChildViewById(rootView, id);
      if (rbllActType == null) {
        break missingId;
      }

      id = R.id.rbllBottom;
      RoundBorderLinearLayout rbllBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbllBottom == null) {
        break missingId;
      }

      id = R.id.rbllImg;
      RoundBorderLinearLayout rbllImg = ViewBindings.findChildViewById(rootView, id);
      if (rbllImg == null) {
        break missingId;
      }

      id = R.id.rvActUser;
      // The RecyclerView is looked up like any other child, and its position in the order decides
      // which id is reported when several views are absent.
      RecyclerView rvActUser = ViewBindings.findChildViewById(rootView, id);
      if (rvActUser == null) {
        break missingId;
      }

      id = R.id.tvActTitle;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tvActType;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here, after all the child lookups have succeeded.
      return new ViewRoomActBinding((ConstraintLayout) rootView, ivBackground, ivOwner, rbllActType,
          rbllBottom, rbllImg, rvActUser, tvActTitle, tvActType, tvLikeCount, tvRemainTime,
          tvShareCount, tvSubscribe, tvViewCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
