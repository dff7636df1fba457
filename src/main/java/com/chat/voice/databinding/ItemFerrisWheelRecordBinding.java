/*
 * Inflates or wraps the item_ferris_wheel_record layout and exposes its LinearLayout root and
 * eleven child views as typed final fields. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. bind looks up every child id beneath the given root and
 * either returns a fully populated binding or throws. Because of this, no binding ever holds a
 * null field, and any id renamed in the layout must be renamed in the matching lookup here.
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

/**
 * A view binding class for the layout {@code item_ferris_wheel_record.xml}.
 */
public final class ItemFerrisWheelRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the root typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null, so
   * callers can use it without a null check.
   */
  @NonNull
  public final FrameLayout flGoldenCard;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final ImageView ivResultCard1;

  @NonNull
  public final ImageView ivResultCard2;

  @NonNull
  public final ImageView ivResultCard3;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final RecyclerView rvFruit;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvRewardDiamonds;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvRoundTime;

  private ItemFerrisWheelRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGoldenCard, @NonNull ImageView ivFruit,
      @NonNull ImageView ivResultCard1, @NonNull ImageView ivResultCard2,
      @NonNull ImageView ivResultCard3, @NonNull LinearLayout llWin,
      @NonNull RecyclerView rvFruit, @NonNull TextView tvLose, @NonNull TextView tvRewardDiamonds,
      @NonNull TextView tvRound, @NonNull TextView tvRoundTime) {
    this.rootView = rootView;
    this.flGoldenCard = flGoldenCard;
    this.ivFruit = ivFruit;
    this.ivResultCard1 = ivResultCard1;
    this.ivResultCard2 = ivResultCard2;
    this.ivResultCard3 = ivResultCard3;
    this.llWin = llWin;
    this.rvFruit = rvFruit;
    this.tvLose = tvLose;
    this.tvRewardDiamonds = tvRewardDiamonds;
    this.tvRound = tvRound;
    this.tvRoundTime = tvRoundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to derive layout params from, and the
   * returned root is attached to nothing.
   */
  @NonNull
  public static ItemFerrisWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so it can shape the
    // root's layout params even when attachToParent is false, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_ferris_wheel_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw below, skipping the constructor call. id always holds
    // the last id tried, so it names the missing view. For example, if ivResultCard2 is absent,
    // three lookups succeed, id is left at R.id.ivResultCard2, and the later views are never
    // looked up.
    missingId: {
      id = R.id.flGoldenCard;
      FrameLayout flGoldenCard = ViewBindings.findChildViewById(rootView, id);
      if (flGoldenCard == null) {
        break missingId;
      }

      id = R.id.ivFruit;
      ImageView ivFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFruit == null) {
        break missingId;
      }

      id = R.id.ivResultCard1;
      ImageView ivResultCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCard1 == null) {
        break missingId;
      }

      id = R.id.ivResultCard2;
      ImageView ivResultCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCard2 == null) {
        break missingId;
      }

      id = R.id.ivResultCard3;
      ImageView ivResultCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCard3 == null) {
        break missingId;
      }

      id = R.id.llWin;
      LinearLayout llWin = ViewBindings.findChildViewById(rootView, id);
      if (llWin == null) {
        break missingId;
      }

      id = R.id.rvFruit;
      RecyclerView rvFruit = ViewBindings.findChildViewById(rootView, id);
      if (rvFruit == null) {
        break missingId;
      }

      id = R.id.tvLose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tvRewardDiamonds;
      TextView tvRewardDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiamonds == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvRoundTime;
      TextView tvRoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemFerrisWheelRecordBinding((LinearLayout) rootView, flGoldenCard, ivFruit,
          ivResultCard1, ivResultCard2, ivResultCard3, llWin, rvFruit, tvLose, tvRewardDiamonds,
          tvRound, tvRoundTime);
    }
    // getResourceName returns the package:type/entry form of the id, so the exception message
    // names the layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
