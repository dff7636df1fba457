/*
 * Gathers the thirty-nine views of the activity_lover layout into typed, non-null references.
 * inflate builds the tree and passes its root to bind, which finds the thirty-eight children below
 * the root by ID in a fixed order and then takes the root itself as flRoot. It hands all of them
 * to the private constructor, and callers read the public final fields afterwards. Any absent
 * child stops bind with a NullPointerException naming its ID, so a binding that is returned has
 * every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Every field is assigned exactly once in the constructor and never changes, so the binding can be
 * kept for as long as its view tree lives.
 */
public final class ActivityLoverBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as flRoot, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flLoverHeart;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flWings;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLoverBg;

  @NonNull
  public final ImageView ivLoverLeft;

  @NonNull
  public final ImageView ivLoverLeftTop;

  @NonNull
  public final ImageView ivLoverMedal;

  @NonNull
  public final ImageView ivLoverRight;

  @NonNull
  public final ImageView ivLoverRightTop;

  @NonNull
  public final ImageView ivLoverTop;

  @NonNull
  public final ImageView ivLoverWins;

  @NonNull
  public final LinearLayout llBgColor;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llLoverInfo;

  @NonNull
  public final LinearLayout llLoverLevel;

  @NonNull
  public final RecyclerView rvLoverReward;

  /**
   * The lookup for title_view succeeds only if that view is a TitleView or a subclass; any other
   * class throws ClassCastException inside bind.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBeLover;

  @NonNull
  public final TextView tvBreakUp;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvEndProgress;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLoverDays;

  @NonNull
  public final TextView tvLoverLevel;

  @NonNull
  public final TextView tvLoverLevelTop;

  @NonNull
  public final TextView tvLoverName1;

  @NonNull
  public final TextView tvLoverName2;

  @NonNull
  public final TextView tvMyCpSpace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies bind; the same holds
   * for viewProgress.
   */
  @NonNull
  public final View viewDrawable;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final ViewPager vpLoverLevel;

  /**
   * Only bind can call this, which is what keeps the non-null guarantee. Arguments are positional
   * and many share a type, so swapping two TextView arguments still compiles but silently ties
   * fields to the wrong views.
   */
  private ActivityLoverBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flLoverHeart, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flWings, @NonNull ImageView ivLover1,
      @NonNull ImageView ivLover2, @NonNull ImageView ivLoverBg, @NonNull ImageView ivLoverLeft,
      @NonNull ImageView ivLoverLeftTop, @NonNull ImageView ivLoverMedal,
      @NonNull ImageView ivLoverRight, @NonNull ImageView ivLoverRightTop,
      @NonNull ImageView ivLoverTop, @NonNull ImageView ivLoverWins,
      @NonNull LinearLayout llBgColor, @NonNull LinearLayout llExp,
      @NonNull LinearLayout llLoverInfo, @NonNull LinearLayout llLoverLevel,
      @NonNull RecyclerView rvLoverReward, @NonNull TitleView titleView, @NonNull TextView tvBeLover,
      @NonNull TextView tvBreakUp, @NonNull TextView tvCurrentExp,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvEndProgress,
      @NonNull TextView tvExpValue, @NonNull TextView tvLevelDesc, @NonNull TextView tvLoverDays,
      @NonNull TextView tvLoverLevel, @NonNull TextView tvLoverLevelTop,
      @NonNull TextView tvLoverName1, @NonNull TextView tvLoverName2,
      @NonNull TextView tvMyCpSpace, @NonNull TextView tvTime, @NonNull TextView tvTopTitle,
      @NonNull View viewDrawable, @NonNull View viewProgress, @NonNull ViewPager vpLoverLevel) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flLoverHeart = flLoverHeart;
    this.flProgress = flProgress;
    this.flRoot = flRoot;
    this.flWings = flWings;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.ivLoverBg = ivLoverBg;
    this.ivLoverLeft = ivLoverLeft;
    this.ivLoverLeftTop = ivLoverLeftTop;
    this.ivLoverMedal = ivLoverMedal;
    this.ivLoverRight = ivLoverRight;
    this.ivLoverRightTop = ivLoverRightTop;
    this.ivLoverTop = ivLoverTop;
    this.ivLoverWins = ivLoverWins;
    this.llBgColor = llBgColor;
    this.llExp = llExp;
    this.llLoverInfo = llLoverInfo;
    this.llLoverLevel = llLoverLevel;
    this.rvLoverReward = rvLoverReward;
    this.titleView = titleView;
    this.tvBeLover = tvBeLover;
    this.tvBreakUp = tvBreakUp;
    this.tvCurrentExp = tvCurrentExp;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvEndProgress = tvEndProgress;
    this.tvExpValue = tvExpValue;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLoverDays = tvLoverDays;
    this.tvLoverLevel = tvLoverLevel;
    this.tvLoverLevelTop = tvLoverLevelTop;
    this.tvLoverName1 = tvLoverName1;
    this.tvLoverName2 = tvLoverName2;
    this.tvMyCpSpace = tvMyCpSpace;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
    this.viewDrawable = viewDrawable;
    this.viewProgress = viewProgress;
    this.vpLoverLevel = vpLoverLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, so getRoot() and flRoot refer to the same view.
    return rootView;
  }

  @NonNull
  public static ActivityLoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root even when parent is given, which bind needs,
    // while parent still supplies layout params. Attaching is a separate step, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoverBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so views after a missing one
      // are never searched. For example, if tvTime is absent, id is left at R.id.tvTime and
      // tvTopTitle through vpLoverLevel are skipped.
      id = R.id.fl_bg;
      // findChildViewById returns null when rootView is not a ViewGroup. Such a root is therefore
      // reported as missing fl_bg rather than failing a cast.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_lover_heart;
      // findChildViewById checks the root's children in order and returns the first match. If an
      // ID appears more than once, the copy under the earliest child is bound.
      FrameLayout flLoverHeart = ViewBindings.findChildViewById(rootView, id);
      if (flLoverHeart == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      // The cast comes after three lookups. A ViewGroup root that is not a FrameLayout passes them
      // and then fails here with ClassCastException instead of a missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_wings;
      FrameLayout flWings = ViewBindings.findChildViewById(rootView, id);
      if (flWings == null) {
        break missingId;
      }

      id = R.id.ivLover1;
      // findChildViewById is generic, so a view with the right ID but a different class fails with
      // ClassCastException at this assignment, not through a null break.
      ImageView ivLover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLoverBg;
      ImageView ivLoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverBg == null) {
        break missingId;
      }

      id = R.id.ivLoverLeft;
      ImageView ivLoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLeft == null) {
        break missingId;
      }

      id = R.id.ivLoverLeftTop;
      ImageView ivLoverLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLeftTop == null) {
        break missingId;
      }

      id = R.id.ivLoverMedal;
      ImageView ivLoverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverMedal == null) {
        break missingId;
      }

      id = R.id.ivLoverRight;
      ImageView ivLoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverRight == null) {
        break missingId;
      }

      id = R.id.ivLoverRightTop;
      ImageView ivLoverRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverRightTop == null) {
        break missingId;
      }

      id = R.id.ivLoverTop;
      ImageView ivLoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverTop == null) {
        break missingId;
      }

      id = R.id.ivLoverWins;
      ImageView ivLoverWins = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverWins == null) {
        break missingId;
      }

      id = R.id.llBgColor;
      LinearLayout llBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llBgColor == null) {
        break missingId;
      }

      id = R.id.llExp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.llLoverInfo;
      LinearLayout llLoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoverInfo == null) {
        break missingId;
      }

      id = R.id.llLoverLevel;
      LinearLayout llLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLoverLevel == null) {
        break missingId;
      }

      id = R.id.rvLoverReward;
      // bind only stores references: it sets no adapter, layout manager or other state on this
      // RecyclerView, the ViewPager or any other view.
      RecyclerView rvLoverReward = ViewBindings.findChildViewById(rootView, id);
      if (rvLoverReward == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBeLover;
      TextView tvBeLover = ViewBindings.findChildViewById(rootView, id);
      if (tvBeLover == null) {
        break missingId;
      }

      id = R.id.tvBreakUp;
      TextView tvBreakUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakUp == null) {
        break missingId;
      }

      id = R.id.tvCurrentExp;
      TextView tvCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvEndProgress;
      TextView tvEndProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndProgress == null) {
        break missingId;
      }

      id = R.id.tvExpValue;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLoverDays;
      TextView tvLoverDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverDays == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel;
      TextView tvLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel == null) {
        break missingId;
      }

      id = R.id.tvLoverLevelTop;
      TextView tvLoverLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevelTop == null) {
        break missingId;
      }

      id = R.id.tvLoverName1;
      TextView tvLoverName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverName1 == null) {
        break missingId;
      }

      id = R.id.tvLoverName2;
      TextView tvLoverName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverName2 == null) {
        break missingId;
      }

      id = R.id.tvMyCpSpace;
      TextView tvMyCpSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCpSpace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.viewDrawable;
      View viewDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawable == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.vpLoverLevel;
      ViewPager vpLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpLoverLevel == null) {
        break missingId;
      }

      // Each local is non-null here because every null left the block early. The argument order
      // must match the constructor exactly, since the compiler cannot catch two same-typed views
      // traded in place.
      return new ActivityLoverBinding((FrameLayout) rootView, flBg, flLoverHeart, flProgress,
          flRoot, flWings, ivLover1, ivLover2, ivLoverBg, ivLoverLeft, ivLoverLeftTop, ivLoverMedal,
          ivLoverRight, ivLoverRightTop, ivLoverTop, ivLoverWins, llBgColor, llExp, llLoverInfo,
          llLoverLevel, rvLoverReward, titleView, tvBeLover, tvBreakUp, tvCurrentExp,
          tvCurrentProgress, tvEndProgress, tvExpValue, tvLevelDesc, tvLoverDays, tvLoverLevel,
          tvLoverLevelTop, tvLoverName1, tvLoverName2, tvMyCpSpace, tvTime, tvTopTitle, viewDrawable,
          viewProgress, vpLoverLevel);
    }
    // Reached only through a break, so id is the first ID not found. getResourceName gives it in
    // package:type/entry form, ending in id/tvTime for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
