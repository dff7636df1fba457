/*
 * Binds the views of the fragment_wallet layout to typed fields so callers reach them without
 * their own lookups. Callers either use inflate, which inflates the layout and hands the new root
 * to bind, or call bind on a root they already hold. bind looks up each required child by id in a
 * fixed order and builds the instance only when all eleven are found. The first absent id stops
 * the lookups with a NullPointerException that names that resource. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.RoundBorderLinearLayout;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores here whatever view it was given, after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RoundBorderLinearLayout rbllSelectMethod;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivTopBg, @NonNull LinearLayout llBannerDot,
      @NonNull RecyclerView payRv, @NonNull RoundBorderLinearLayout rbllSelectMethod,
      @NonNull RecyclerView rvCountryList, @NonNull ScrollView scrollView,
      @NonNull TextView tvCountry, @NonNull TextView tvFeedback, @NonNull View vTop,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.ivTopBg = ivTopBg;
    this.llBannerDot = llBannerDot;
    this.payRv = payRv;
    this.rbllSelectMethod = rbllSelectMethod;
    this.rvCountryList = rvCountryList;
    this.scrollView = scrollView;
    this.tvCountry = tvCountry;
    this.tvFeedback = tvFeedback;
    this.vTop = vTop;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params. Attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, such as a view handed to a fragment, as long as all
   * eleven ids are present below it.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id being checked, so leaving the block reports exactly the failing one.
    // For example, if payRv is absent, flBanner, ivTopBg and llBannerDot have passed and the
    // message names payRv's resource.
    missingId: {
      id = com.chat.voice.R.id.flBanner;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. A view with the right id but the wrong class fails here with a
      // ClassCastException instead.
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llBannerDot;
      LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.payRv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllSelectMethod;
      RoundBorderLinearLayout rbllSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbllSelectMethod == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvCountryList;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, flBanner, ivTopBg, llBannerDot,
          payRv, rbllSelectMethod, rvCountryList, scrollView, tvCountry, tvFeedback, vTop, vpBanner);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
