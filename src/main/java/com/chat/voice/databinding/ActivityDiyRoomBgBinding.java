/*
 * Binds the activity_diy_room_bg layout: a LinearLayout root holding a background frame with
 * images, a price row, a RingColorView and four text views. No field aliases the root here, so it
 * is reached only through getRoot. Either inflate method produces the tree and hands it to bind.
 * bind finds nine descendants by id in a fixed order and throws, naming the first missing one.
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

import com.chat.common.view.RingColorView;
import com.chat.voice.R;

public final class ActivityDiyRoomBgBinding implements ViewBinding {
  /**
   * Only returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBgPrice;

  @NonNull
  public final RingColorView loading;

  @NonNull
  public final TextView tvBgPrice;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views bind has already found to be non-null; only bind calls it.
   */
  private ActivityDiyRoomBgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivPreview, @NonNull LinearLayout llBgPrice,
      @NonNull RingColorView loading, @NonNull TextView tvBgPrice, @NonNull TextView tvDays,
      @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivPreview = ivPreview;
    this.llBgPrice = llBgPrice;
    this.loading = loading;
    this.tvBgPrice = tvBgPrice;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional parent only informs layout params. Attaching
    // happens once through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diy_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyRoomBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start at fl_bg; if the root is not a ViewGroup, findChildViewById returns null
      // here and the exception names fl_bg.
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_bg_price;
      LinearLayout llBgPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBgPrice == null) {
        break missingId;
      }

      id = R.id.loading;
      RingColorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_bg_price;
      TextView tvBgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBgPrice == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is a ViewGroup other than LinearLayout.
      return new ActivityDiyRoomBgBinding((LinearLayout) rootView, flBg, ivBg, ivPreview, llBgPrice,
          loading, tvBgPrice, tvDays, tvDesc, tvTime);
    }
    // id holds the id of the step that failed; for example, if tv_bg_price was found but tv_days
    // was not, it names tv_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
