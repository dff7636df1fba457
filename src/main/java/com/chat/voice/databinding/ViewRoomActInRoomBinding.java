/*
 * Binds the view_room_act_in_room layout, exposing its ConstraintLayout root and ten child views.
 * It matches ViewRoomActBinding except that it has no rbllBottom, rvActUser or tvSubscribe.
 * inflate creates the layout, optionally adds it to a parent and passes it to bind. bind checks
 * each child in declaration order and throws on the first one that is missing, so every public
 * field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ViewRoomActInRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final RoundBorderLinearLayout rbllActType;

  @NonNull
  public final RoundBorderLinearLayout rbllImg;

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
  public final TextView tvViewCount;

  /**
   * Private, so instances come only from bind, and bind calls this only after all ten lookups have
   * returned views.
   */
  private ViewRoomActInRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivOwner,
      @NonNull RoundBorderLinearLayout rbllActType, @NonNull RoundBorderLinearLayout rbllImg,
      @NonNull TextView tvActTitle, @NonNull TextView tvActType, @NonNull TextView tvLikeCount,
      @NonNull TextView tvRemainTime, @NonNull TextView tvShareCount,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivOwner = ivOwner;
    this.rbllActType = rbllActType;
    this.rbllImg = rbllImg;
    this.tvActTitle = tvActTitle;
    this.tvActType = tvActType;
    this.tvLikeCount = tvLikeCount;
    this.tvRemainTime = tvRemainTime;
    this.tvShareCount = tvShareCount;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomActInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomActInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since the inflater is told not to attach. addView
    // attaches afterwards, so bind gets the inflated root and not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_act_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomActInRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before every lookup and a null result leaves the block at once. The code after
    // the block therefore always reports the first missing view; for example, a missing tvActType
    // is named even if tvViewCount is also absent.
    missingId: {
      id = R.id.ivBackground;
      // findChildViewById searches below rootView, and the class it returns is set by the assigned
      // variable's type, so a view with this id but a different class throws ClassCastException
      // instead of taking the missing-view path.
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

      id = R.id.rbllImg;
      RoundBorderLinearLayout rbllImg = ViewBindings.findChildViewById(rootView, id);
      if (rbllImg == null) {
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

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // here even after all ten lookups have succeeded.
      return new ViewRoomActInRoomBinding((ConstraintLayout) rootView, ivBackground, ivOwner,
          rbllActType, rbllImg, tvActTitle, tvActType, tvLikeCount, tvRemainTime, tvShareCount,
          tvViewCount);
    }
    // The numeric id is turned into its package:type/entry name, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
