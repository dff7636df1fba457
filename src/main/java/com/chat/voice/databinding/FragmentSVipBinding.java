/*
 * Binds the fragment_s_vip layout to typed view references: inflate builds the view tree from the
 * layout resource, bind looks up fifteen child views by ID under the root, and the private
 * constructor stores them with the root in final fields. Callers reach the whole tree through
 * getRoot and each view through its public field, and each field is assigned once. bind throws
 * instead of returning a partial binding, so every field of a returned binding is non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class FragmentSVipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final FrameLayout flVp;

  @NonNull
  public final ImageView ivSsVIP;

  @NonNull
  public final ImageView ivSsVIPLock;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvNextExp;

  @NonNull
  public final TextView tvSsVipRestTime;

  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewSVipInfo;

  @NonNull
  public final ViewPager vpSVip;

  /**
   * Only bind calls this constructor, after checking each view is non-null; the constructor does
   * no checks of its own, so its argument order must match the order bind passes.
   */
  private FragmentSVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLabel,
      @NonNull FrameLayout flVp, @NonNull ImageView ivSsVIP, @NonNull ImageView ivSsVIPLock,
      @NonNull ImageView ivTriangle, @NonNull RecyclerView rvPrivileges,
      @NonNull TextView tvExpValue, @NonNull TextView tvGoRecharge, @NonNull TextView tvNextExp,
      @NonNull TextView tvSsVipRestTime, @NonNull View viewBottomShadow, @NonNull View viewProgress,
      @NonNull View viewProgressBg, @NonNull View viewSVipInfo, @NonNull ViewPager vpSVip) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.flVp = flVp;
    this.ivSsVIP = ivSsVIP;
    this.ivSsVIPLock = ivSsVIPLock;
    this.ivTriangle = ivTriangle;
    this.rvPrivileges = rvPrivileges;
    this.tvExpValue = tvExpValue;
    this.tvGoRecharge = tvGoRecharge;
    this.tvNextExp = tvNextExp;
    this.tvSsVipRestTime = tvSsVipRestTime;
    this.viewBottomShadow = viewBottomShadow;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
    this.viewSVipInfo = viewSVipInfo;
    this.vpSVip = vpSVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_s_vip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; bind then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSVipBinding bind(@NonNull View rootView) {
    // Assigned before each search, so a break leaves the ID of the first missing view here for the
    // error message.
    int id;
    // Labeled block used as the single exit for a failed lookup: a null result breaks out, skips
    // the constructor and falls through to the throw. If clLabel and flVp exist but ivSsVIP does
    // not, id ends as R.id.ivSsVIP and the later views are never searched.
    missingId: {
      id = R.id.clLabel;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.flVp;
      FrameLayout flVp = ViewBindings.findChildViewById(rootView, id);
      if (flVp == null) {
        break missingId;
      }

      id = R.id.ivSsVIP;
      ImageView ivSsVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivSsVIP == null) {
        break missingId;
      }

      id = R.id.ivSsVIPLock;
      ImageView ivSsVIPLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSsVIPLock == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rvPrivileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.tvExpValue;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.tvGoRecharge;
      TextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tvNextExp;
      TextView tvNextExp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExp == null) {
        break missingId;
      }

      id = R.id.tvSsVipRestTime;
      TextView tvSsVipRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSsVipRestTime == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.viewSVipInfo;
      View viewSVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewSVipInfo == null) {
        break missingId;
      }

      id = R.id.vpSVip;
      ViewPager vpSVip = ViewBindings.findChildViewById(rootView, id);
      if (vpSVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentSVipBinding((ConstraintLayout) rootView, clLabel, flVp, ivSsVIP,
          ivSsVIPLock, ivTriangle, rvPrivileges, tvExpValue, tvGoRecharge, tvNextExp,
          tvSsVipRestTime, viewBottomShadow, viewProgress, viewProgressBg, viewSVipInfo, vpSVip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
