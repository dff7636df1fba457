/*
 * Wraps view_agency_rank, a layout with a FrameLayout root. Besides two LinearLayouts and one
 * TextView, it holds three parallel groups numbered 1 to 3; each group has a RelativeLayout, two
 * ImageViews, a TextView and a plain View. inflate creates the views and passes the root to bind.
 * bind looks up all eighteen children by ID, in the same order as the fields are declared. The
 * first missing ID stops the search and is reported by resource name in a NullPointerException, so
 * a returned binding never holds a null field. Group n is reached through the fields whose names
 * end in n.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewAgencyRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final ImageView ivRankFlag1;

  @NonNull
  public final ImageView ivRankFlag2;

  @NonNull
  public final ImageView ivRankFlag3;

  @NonNull
  public final LinearLayout llRankInfo;

  @NonNull
  public final LinearLayout llRankTitle;

  @NonNull
  public final RelativeLayout rlRank1;

  @NonNull
  public final RelativeLayout rlRank2;

  @NonNull
  public final RelativeLayout rlRank3;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted; calling
   * widget-specific methods needs a cast.
   */
  @NonNull
  public final View vRank1;

  @NonNull
  public final View vRank2;

  @NonNull
  public final View vRank3;

  /**
   * Private; it takes all eighteen children in the same order bind finds them, so adding a view
   * means changing the field, this parameter list and bind together.
   */
  private ViewAgencyRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRank1,
      @NonNull ImageView ivRank2, @NonNull ImageView ivRank3, @NonNull ImageView ivRankFlag1,
      @NonNull ImageView ivRankFlag2, @NonNull ImageView ivRankFlag3,
      @NonNull LinearLayout llRankInfo, @NonNull LinearLayout llRankTitle,
      @NonNull RelativeLayout rlRank1, @NonNull RelativeLayout rlRank2,
      @NonNull RelativeLayout rlRank3, @NonNull TextView tvRank1, @NonNull TextView tvRank2,
      @NonNull TextView tvRank3, @NonNull TextView tvTitle, @NonNull View vRank1,
      @NonNull View vRank2, @NonNull View vRank3) {
    this.rootView = rootView;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.ivRankFlag1 = ivRankFlag1;
    this.ivRankFlag2 = ivRankFlag2;
    this.ivRankFlag3 = ivRankFlag3;
    this.llRankInfo = llRankInfo;
    this.llRankTitle = llRankTitle;
    this.rlRank1 = rlRank1;
    this.rlRank2 = rlRank2;
    this.rlRank3 = rlRank3;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.tvTitle = tvTitle;
    this.vRank1 = vRank1;
    this.vRank2 = vRank2;
    this.vRank3 = vRank3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgencyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root whose layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgencyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, is returned for bind to search;
    // a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_agency_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgencyRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The labeled block gives all eighteen checks one shared error exit. When several IDs are
    // missing, the earliest in this order is reported: if rlRank2 and tvTitle are both absent,
    // rlRank2, the tenth lookup, is named rather than tvTitle, the fifteenth.
    missingId: {
      id = R.id.ivRank1;
      // A view found under this ID but of another class fails with ClassCastException on
      // assignment, not with the NullPointerException below.
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.ivRank2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.ivRank3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.ivRankFlag1;
      ImageView ivRankFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlag1 == null) {
        break missingId;
      }

      id = R.id.ivRankFlag2;
      ImageView ivRankFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlag2 == null) {
        break missingId;
      }

      id = R.id.ivRankFlag3;
      ImageView ivRankFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlag3 == null) {
        break missingId;
      }

      id = R.id.llRankInfo;
      LinearLayout llRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRankInfo == null) {
        break missingId;
      }

      id = R.id.llRankTitle;
      LinearLayout llRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRankTitle == null) {
        break missingId;
      }

      id = R.id.rlRank1;
      RelativeLayout rlRank1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRank1 == null) {
        break missingId;
      }

      id = R.id.rlRank2;
      RelativeLayout rlRank2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRank2 == null) {
        break missingId;
      }

      id = R.id.rlRank3;
      RelativeLayout rlRank3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRank3 == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvRank2;
      TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tvRank3;
      TextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These three lookups assign to View, so they can fail only because the ID is absent, never
      // because of the view's class.
      id = R.id.vRank1;
      View vRank1 = ViewBindings.findChildViewById(rootView, id);
      if (vRank1 == null) {
        break missingId;
      }

      id = R.id.vRank2;
      View vRank2 = ViewBindings.findChildViewById(rootView, id);
      if (vRank2 == null) {
        break missingId;
      }

      id = R.id.vRank3;
      View vRank3 = ViewBindings.findChildViewById(rootView, id);
      if (vRank3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewAgencyRankBinding((FrameLayout) rootView, ivRank1, ivRank2, ivRank3,
          ivRankFlag1, ivRankFlag2, ivRankFlag3, llRankInfo, llRankTitle, rlRank1, rlRank2, rlRank3,
          tvRank1, tvRank2, tvRank3, tvTitle, vRank1, vRank2, vRank3);
    }
    // id is the ID of the lookup that broke out of the block, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
