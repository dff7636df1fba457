/*
 * Holds typed references to the fourteen child views of the activity_store layout and to its
 * ConstraintLayout root, so callers reach them without repeated id lookups. A caller gets an
 * instance from inflate, which inflates the layout and hands the new tree to bind, or calls bind
 * directly on a tree inflated elsewhere. bind resolves every child by resource id before
 * constructing anything, so a returned binding has no null fields. The private constructor only
 * stores what bind found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

/**
 * Instances never change: every field is final and is set once by the private constructor.
 */
public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivPropExpend;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundBorderLinearLayout rbllRemainCoin;

  @NonNull
  public final RecyclerView rvProp;

  @NonNull
  public final RecyclerView rvPropExpend;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRemainCoin;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vPropExpend;

  @NonNull
  public final ViewPager2 vpPropBean;

  private ActivityStoreBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivPropExpend, @NonNull ImageView ivQuestion, @NonNull ImageView ivReturn,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBottom,
      @NonNull RoundBorderLinearLayout rbllRemainCoin, @NonNull RecyclerView rvProp,
      @NonNull RecyclerView rvPropExpend, @NonNull TextView tvPoints,
      @NonNull TextView tvRemainCoin, @NonNull View vMask, @NonNull View vPropExpend,
      @NonNull ViewPager2 vpPropBean) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivPropExpend = ivPropExpend;
    this.ivQuestion = ivQuestion;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.rbllRemainCoin = rbllRemainCoin;
    this.rvProp = rvProp;
    this.rvPropExpend = rvPropExpend;
    this.tvPoints = tvPoints;
    this.tvRemainCoin = tvRemainCoin;
    this.vMask = vMask;
    this.vPropExpend = vPropExpend;
    this.vpPropBean = vpPropBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and gets no LayoutParams from
   * any parent.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater while attachment stays false, so the parent can supply
   * LayoutParams for the root without the root being attached yet.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // Attachment is done here by addView only when asked for; passing true with a null parent
    // throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id, so if both ivPropExpend and
   * tvPoints are missing, only ivPropExpend is named in the error.
   */
  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.flTitle;
      // findChildViewById is generic, so its result is cast to FrameLayout on assignment; a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivPropExpend;
      ImageView ivPropExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivPropExpend == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rbllRemainCoin;
      RoundBorderLinearLayout rbllRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbllRemainCoin == null) {
        break missingId;
      }

      id = R.id.rvProp;
      RecyclerView rvProp = ViewBindings.findChildViewById(rootView, id);
      if (rvProp == null) {
        break missingId;
      }

      id = R.id.rvPropExpend;
      RecyclerView rvPropExpend = ViewBindings.findChildViewById(rootView, id);
      if (rvPropExpend == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRemainCoin;
      TextView tvRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCoin == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vPropExpend;
      View vPropExpend = ViewBindings.findChildViewById(rootView, id);
      if (vPropExpend == null) {
        break missingId;
      }

      id = R.id.vpPropBean;
      ViewPager2 vpPropBean = ViewBindings.findChildViewById(rootView, id);
      if (vpPropBean == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that has every child but is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityStoreBinding((ConstraintLayout) rootView, flTitle, ivPropExpend,
          ivQuestion, ivReturn, ivRight, llBottom, rbllRemainCoin, rvProp, rvPropExpend, tvPoints,
          tvRemainCoin, vMask, vPropExpend, vpPropBean);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message. The String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
