/*
 * Binds the views of the fragment_wallet_v2 layout to typed fields, so callers read the views from
 * this object instead of searching the hierarchy. inflate inflates the layout detached, attaches
 * it only on request, and then passes the root to bind. bind checks all eighteen required ids in a
 * fixed order and constructs the instance only if none is missing. The first missing id ends the
 * search with a NullPointerException naming its resource. The root must be a ConstraintLayout,
 * since bind casts it.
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

public final class FragmentWalletV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns the view it was given here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RoundBorderLinearLayout rbllRecharge;

  @NonNull
  public final RoundBorderLinearLayout rbllSelectMethod;

  /**
   * Typed as LinearLayout, and bind's lookup requires the view with this id to be one; any other
   * class throws ClassCastException during binding.
   */
  @NonNull
  public final LinearLayout rlFeedback;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * A ViewPager2, so adapters and page callbacks set on it must use the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Private, so every instance passes through bind's checks first and each field is non-null.
   */
  private FragmentWalletV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivFeedback, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBannerDot, @NonNull RecyclerView payRv,
      @NonNull RoundBorderLinearLayout rbllRecharge,
      @NonNull RoundBorderLinearLayout rbllSelectMethod, @NonNull LinearLayout rlFeedback,
      @NonNull RecyclerView rvCountryList, @NonNull TextView tvCoin, @NonNull TextView tvCoinTip,
      @NonNull TextView tvCountry, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvPrice, @NonNull View vBottom,
      @NonNull View vTop, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.ivFeedback = ivFeedback;
    this.ivTopBg = ivTopBg;
    this.llBannerDot = llBannerDot;
    this.payRv = payRv;
    this.rbllRecharge = rbllRecharge;
    this.rbllSelectMethod = rbllSelectMethod;
    this.rlFeedback = rlFeedback;
    this.rvCountryList = rvCountryList;
    this.tvCoin = tvCoin;
    this.tvCoinTip = tvCoinTip;
    this.tvCountry = tvCountry;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvPrice = tvPrice;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params. The root
   * is added afterwards only when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_wallet_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated by other code, provided every one of the eighteen ids exists
   * below it.
   */
  @NonNull
  public static FragmentWalletV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes the id it is about to check into id before looking it up. If rbllRecharge
    // is absent, for instance, the five lookups before it have passed, the block is left at that
    // step, and the code after it names rbllRecharge's resource.
    missingId: {
      id = com.chat.voice.R.id.flBanner;
      // findChildViewById looks only below the root, never at the root itself, and gives null when
      // no view carries the id.
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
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

      id = com.chat.voice.R.id.rbllRecharge;
      RoundBorderLinearLayout rbllRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rbllRecharge == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllSelectMethod;
      RoundBorderLinearLayout rbllSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbllSelectMethod == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rlFeedback;
      // Assigning to LinearLayout is where a view of another class would throw, even though the
      // lookup found the id.
      LinearLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvCountryList;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCoinTip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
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

      id = com.chat.voice.R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vpBanner;
      // The view with this id must be a ViewPager2; a view of any other class fails at this
      // assignment.
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentWalletV2Binding((ConstraintLayout) rootView, flBanner, ivFeedback,
          ivTopBg, llBannerDot, payRv, rbllRecharge, rbllSelectMethod, rlFeedback, rvCountryList,
          tvCoin, tvCoinTip, tvCountry, tvFeedback, tvFeedbackTitle, tvPrice, vBottom, vTop,
          vpBanner);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
