/*
 * Binds the activity_country_agency layout to typed fields so callers can reach its views without
 * their own findViewById calls. Callers either inflate through one of the two inflate methods,
 * which both end in bind, or pass an already inflated tree straight to bind. bind looks up each
 * required view once, in a fixed order. It then either builds a binding holding all of them or
 * throws, naming the first id it could not find. Fields are final and set only by the private
 * constructor, so a binding never holds a partly filled set of views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCountryAgencyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in llBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCurrentType;

  @NonNull
  public final LinearLayout llOtherType;

  /**
   * Filled from the view with id refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddAgency;

  @NonNull
  public final TextView tvAgencyCount;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastMonthAmount;

  @NonNull
  public final TextView tvThisMonthAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores views that bind has already found to be non-null, without checking them again; only
   * bind calls it.
   */
  private ActivityCountryAgencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBg, @NonNull LinearLayout llCurrentType,
      @NonNull LinearLayout llOtherType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull TitleView titleView, @NonNull TextView tvAddAgency,
      @NonNull TextView tvAgencyCount, @NonNull TextView tvCurrentType,
      @NonNull TextView tvLastMonth, @NonNull TextView tvLastMonthAmount,
      @NonNull TextView tvThisMonthAmount, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llAmount = llAmount;
    this.llBg = llBg;
    this.llCurrentType = llCurrentType;
    this.llOtherType = llOtherType;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleView = titleView;
    this.tvAddAgency = tvAddAgency;
    this.tvAgencyCount = tvAgencyCount;
    this.tvCurrentType = tvCurrentType;
    this.tvLastMonth = tvLastMonth;
    this.tvLastMonthAmount = tvLastMonthAmount;
    this.tvThisMonthAmount = tvThisMonthAmount;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityCountryAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching happens below through addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_country_agency, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing a required id fails at inflation rather
    // than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityCountryAgencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed. For
    // example, if ivArrow is found but llAmount is not, the exception reports llAmount's resource
    // name and no later lookup runs.
    missingId: {
      id = R.id.ivArrow;
      // ViewBindings.findChildViewById searches only below rootView, never rootView itself, and
      // returns null when rootView is not a ViewGroup, so a root of that kind breaks out here, at
      // the first lookup.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast instead; a root that is a
      // ViewGroup but not a LinearLayout throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.llCurrentType;
      LinearLayout llCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentType == null) {
        break missingId;
      }

      id = R.id.llOtherType;
      LinearLayout llOtherType = ViewBindings.findChildViewById(rootView, id);
      if (llOtherType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddAgency;
      TextView tvAddAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgency == null) {
        break missingId;
      }

      id = R.id.tvAgencyCount;
      TextView tvAgencyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentType;
      TextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvLastMonthAmount;
      TextView tvLastMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthAmount == null) {
        break missingId;
      }

      id = R.id.tvThisMonthAmount;
      TextView tvThisMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthAmount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed twice, once as the
      // root and once as llBg.
      return new ActivityCountryAgencyBinding((LinearLayout) rootView, ivArrow, llAmount, llBg,
          llCurrentType, llOtherType, refreshLayout, rvData, titleView, tvAddAgency, tvAgencyCount,
          tvCurrentType, tvLastMonth, tvLastMonthAmount, tvThisMonthAmount, tvTotal, tvTotalAmount,
          tvWithdraw);
    }
    // getResourceName turns the int id into its package-qualified name, such as one ending in
    // id/tvWithdraw, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
