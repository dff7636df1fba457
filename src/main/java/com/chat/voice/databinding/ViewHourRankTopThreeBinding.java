/*
 * Holds typed references to the fifteen child views of the view_hour_rank_top_three layout, whose
 * root is a ConstraintLayout. The inflate overloads create that layout and pass its root to bind,
 * which finds each child by resource ID and builds an immutable binding, so callers read public
 * fields instead of calling findViewById. The children form five groups (ivCountry, ivHead,
 * ivRankBg, tvName, tvValue), each numbered 1 to 3, and slot n in every group is reached through
 * the fields ending in n.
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


public final class ViewHourRankTopThreeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ivCountry, ivHead and ivRankBg fields are all ImageViews; to update slot 2, a caller must
   * use the field ending in 2 from each group, since only the name ties them together.
   */
  @NonNull
  public final ImageView ivCountry1;

  @NonNull
  public final ImageView ivCountry2;

  @NonNull
  public final ImageView ivCountry3;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivRankBg1;

  @NonNull
  public final ImageView ivRankBg2;

  @NonNull
  public final ImageView ivRankBg3;

  /**
   * tvName1..3 and tvValue1..3 are TextViews, matched to the image fields by the same numeric
   * suffix.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewHourRankTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountry1, @NonNull ImageView ivCountry2, @NonNull ImageView ivCountry3,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHead3,
      @NonNull ImageView ivRankBg1, @NonNull ImageView ivRankBg2, @NonNull ImageView ivRankBg3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivRankBg1 = ivRankBg1;
    this.ivRankBg2 = ivRankBg2;
    this.ivRankBg3 = ivRankBg3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHourRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHourRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so bind receives the same inflated root in both
    // cases.
    View root = inflater.inflate(com.chat.voice.R.layout.view_hour_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHourRankTopThreeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves id at that
    // value, so the exception names the first missing view; for example, a layout lacking only
    // tvName2 throws with tvName2's resource name.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivCountry1;
      // findChildViewById searches the views beneath rootView and returns null when no descendant
      // carries this ID.
      ImageView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCountry2;
      ImageView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCountry3;
      ImageView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankBg1;
      ImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankBg2;
      ImageView ivRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRankBg3;
      ImageView ivRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have already succeeded.
      return new ViewHourRankTopThreeBinding((ConstraintLayout) rootView, ivCountry1, ivCountry2,
          ivCountry3, ivHead1, ivHead2, ivHead3, ivRankBg1, ivRankBg2, ivRankBg3, tvName1, tvName2,
          tvName3, tvValue1, tvValue2, tvValue3);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
