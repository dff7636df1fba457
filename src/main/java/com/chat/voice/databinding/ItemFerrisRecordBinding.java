/*
 * Binds the item_ferris_record layout, a FrameLayout root with an ImageView, a nested LinearLayout
 * and three TextViews, to typed fields. Inflation goes through the inflate overloads into bind,
 * which is also usable on a root inflated elsewhere. bind checks the five children in order and
 * constructs the binding only if every one is found. Otherwise it throws with the resource name of
 * the first absent id.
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

/**
 * The private constructor means bind is the only creator, so all five fields are guaranteed
 * non-null.
 */
public final class ItemFerrisRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecordResult;

  /**
   * A LinearLayout child resolved by id, distinct from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llRecordMyRets;

  @NonNull
  public final TextView tvRecordRound;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordValue;

  private ItemFerrisRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRecordResult,
      @NonNull LinearLayout llRecordMyRets, @NonNull TextView tvRecordRound,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordValue) {
    this.rootView = rootView;
    this.ivRecordResult = ivRecordResult;
    this.llRecordMyRets = llRecordMyRets;
    this.tvRecordRound = tvRecordRound;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordValue = tvRecordValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ferris_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookup order is ivRecordResult, llRecordMyRets, tvRecordRound, tvRecordTime, tvRecordValue.
    // When tvRecordRound and tvRecordValue are both absent, tvRecordRound is the one reported.
    missingId: {
      id = R.id.ivRecordResult;
      ImageView ivRecordResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordResult == null) {
        break missingId;
      }

      id = R.id.llRecordMyRets;
      LinearLayout llRecordMyRets = ViewBindings.findChildViewById(rootView, id);
      if (llRecordMyRets == null) {
        break missingId;
      }

      id = R.id.tvRecordRound;
      TextView tvRecordRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRound == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordValue;
      TextView tvRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new ItemFerrisRecordBinding((FrameLayout) rootView, ivRecordResult, llRecordMyRets,
          tvRecordRound, tvRecordTime, tvRecordValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
