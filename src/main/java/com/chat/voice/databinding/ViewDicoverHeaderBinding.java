/*
 * Gives typed access to the views of the view_dicover_header layout. Both inflate overloads build
 * the view tree from that layout and pass its root to bind, which finds nine child views by id and
 * hands them, with the root, to the private constructor. Code that already holds an inflated
 * header calls bind directly, so every path checks the same ids in the same order. The fields are
 * final, so each binding stays tied to the one tree it was built from.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ViewDicoverHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to LinearLayout only after all nine
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flActGame;

  @NonNull
  public final FrameLayout flDiscoverBanner;

  @NonNull
  public final FrameLayout flMyReserve;

  @NonNull
  public final LinearLayout llDiscoverBannerDot;

  @NonNull
  public final LinearLayout llGameDots;

  @NonNull
  public final RecyclerView rvRecommendCountry;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final ViewPager vpDiscoverBanner;

  @NonNull
  public final ViewPager vpGame;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument.
   */
  private ViewDicoverHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flActGame, @NonNull FrameLayout flDiscoverBanner,
      @NonNull FrameLayout flMyReserve, @NonNull LinearLayout llDiscoverBannerDot,
      @NonNull LinearLayout llGameDots, @NonNull RecyclerView rvRecommendCountry,
      @NonNull TextView tvSelectCountry, @NonNull ViewPager vpDiscoverBanner,
      @NonNull ViewPager vpGame) {
    this.rootView = rootView;
    this.flActGame = flActGame;
    this.flDiscoverBanner = flDiscoverBanner;
    this.flMyReserve = flMyReserve;
    this.llDiscoverBannerDot = llDiscoverBannerDot;
    this.llGameDots = llGameDots;
    this.rvRecommendCountry = rvRecommendCountry;
    this.tvSelectCountry = tvSelectCountry;
    this.vpDiscoverBanner = vpDiscoverBanner;
    this.vpGame = vpGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDicoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header: with no parent, layout params come from no container, and the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDicoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params from
    // it, and the returned view is the header itself rather than the parent. Attaching is done by
    // hand below, so when attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_dicover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDicoverHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, skipping
    // the return. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.flActGame;
      FrameLayout flActGame = ViewBindings.findChildViewById(rootView, id);
      if (flActGame == null) {
        break missingId;
      }

      id = R.id.flDiscoverBanner;
      FrameLayout flDiscoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (flDiscoverBanner == null) {
        break missingId;
      }

      id = R.id.flMyReserve;
      FrameLayout flMyReserve = ViewBindings.findChildViewById(rootView, id);
      if (flMyReserve == null) {
        break missingId;
      }

      id = R.id.llDiscoverBannerDot;
      LinearLayout llDiscoverBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverBannerDot == null) {
        break missingId;
      }

      id = R.id.llGameDots;
      LinearLayout llGameDots = ViewBindings.findChildViewById(rootView, id);
      if (llGameDots == null) {
        break missingId;
      }

      id = R.id.rvRecommendCountry;
      RecyclerView rvRecommendCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.vpDiscoverBanner;
      ViewPager vpDiscoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpDiscoverBanner == null) {
        break missingId;
      }

      id = R.id.vpGame;
      ViewPager vpGame = ViewBindings.findChildViewById(rootView, id);
      if (vpGame == null) {
        break missingId;
      }

      return new ViewDicoverHeaderBinding((LinearLayout) rootView, flActGame, flDiscoverBanner,
          flMyReserve, llDiscoverBannerDot, llGameDots, rvRecommendCountry, tvSelectCountry,
          vpDiscoverBanner, vpGame);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, a
    // layout without tvSelectCountry fails here after the six lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
