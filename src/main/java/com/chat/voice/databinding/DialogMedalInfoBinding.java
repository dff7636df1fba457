/*
 * Binds the dialog_medal_info layout, which has left and right arrow icons, a ViewPager of medals,
 * a progress bar and four text views. Either inflate overload creates the view tree from that
 * layout and passes it to bind. bind resolves every child except llBg by ID in a fixed order and
 * throws with the resource name of the first missing one. llBg is the root LinearLayout itself, so
 * rootView and llBg are one object. Objects come only from bind and hold final references and no
 * other state.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;


/**
 * 勋章介绍
 */
public final class DialogMedalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToLeft;

  @NonNull
  public final ImageView ivToRight;

  /**
   * The same object as rootView, so styling it changes the whole dialog rather than an inner
   * panel.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ProgressBar medalProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ViewPager vpMedals;

  /**
   * Called only from bind with references already checked. Several parameters share a type, such
   * as the two ImageViews and the four TextViews, so the argument order in bind must match this
   * list.
   */
  private DialogMedalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToLeft,
      @NonNull ImageView ivToRight, @NonNull LinearLayout llBg,
      @NonNull ProgressBar medalProgress, @NonNull TextView tvDesc, @NonNull TextView tvNeed,
      @NonNull TextView tvReceive, @NonNull TextView tvValue, @NonNull ViewPager vpMedals) {
    this.rootView = rootView;
    this.ivToLeft = ivToLeft;
    this.ivToRight = ivToRight;
    this.llBg = llBg;
    this.medalProgress = medalProgress;
    this.tvDesc = tvDesc;
    this.tvNeed = tvNeed;
    this.tvReceive = tvReceive;
    this.tvValue = tvValue;
    this.vpMedals = vpMedals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. With attachToParent true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_medal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. With
    // iv_to_right and tv_value both missing, the exception names iv_to_right.
    missingId: {
      id = com.chat.voice.R.id.iv_to_left;
      ImageView ivToLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToLeft == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_to_right;
      ImageView ivToRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToRight == null) {
        break missingId;
      }

      // The root view itself serves as llBg
      LinearLayout llBg = (LinearLayout) rootView;

      // llBg is cast from the root without a lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException above, once the two arrows are found and before any later ID is
      // checked.
      id = com.chat.voice.R.id.medal_progress;
      ProgressBar medalProgress = ViewBindings.findChildViewById(rootView, id);
      if (medalProgress == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vp_medals;
      ViewPager vpMedals = ViewBindings.findChildViewById(rootView, id);
      if (vpMedals == null) {
        break missingId;
      }

      return new DialogMedalInfoBinding((LinearLayout) rootView, ivToLeft, ivToRight, llBg,
          medalProgress, tvDesc, tvNeed, tvReceive, tvValue, vpMedals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
