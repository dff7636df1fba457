/*
 * Binds the fragment_main_room layout, a FrameLayout root with twenty-three required descendant
 * views, into one object holding a public final field per view. Three AdvertSwitcher fields each
 * have a FrameLayout field of the same name plus a Content suffix; the rest are a
 * CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a ViewPager, a ViewPager2, a
 * LinearLayout, a HomeTabView, a RecyclerView, four TextViews, an ImageView and four more
 * FrameLayouts. Both inflate overloads end in bind, which resolves every id in a fixed order and
 * either returns the binding or throws for the first absent view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.voice.R;
import com.chat.voice.ui.view.HomeTabView;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMainRoomBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed root to FrameLayout, so a layout with a
   * different root type throws ClassCastException before any binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field is assigned once in the constructor and never reassigned, so a binding stays tied
   * to the view tree it was created from.
   */
  @NonNull
  public final AdvertSwitcher adapterClubRank;

  @NonNull
  public final FrameLayout adapterClubRankContent;

  @NonNull
  public final AdvertSwitcher adapterCpRank;

  @NonNull
  public final FrameLayout adapterCpRankContent;

  @NonNull
  public final AdvertSwitcher adapterRank;

  @NonNull
  public final FrameLayout adapterRankContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flCountry;

  @NonNull
  public final FrameLayout flExpend;

  @NonNull
  public final HomeTabView homeTabView;

  @NonNull
  public final FrameLayout mainBanner;

  @NonNull
  public final ViewPager mmBanner;

  @NonNull
  public final LinearLayout mmBannerDot;

  @NonNull
  public final FrameLayout rankContent;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCountry2;

  @NonNull
  public final ImageView tvHotIcon;

  @NonNull
  public final ViewPager2 vpRoom;

  /**
   * Private so instances come only from bind, which has checked each argument for null; the
   * parameter order matches the field order and the argument list bind passes.
   */
  private FragmentMainRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AdvertSwitcher adapterClubRank, @NonNull FrameLayout adapterClubRankContent,
      @NonNull AdvertSwitcher adapterCpRank, @NonNull FrameLayout adapterCpRankContent,
      @NonNull AdvertSwitcher adapterRank, @NonNull FrameLayout adapterRankContent,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flCountry, @NonNull FrameLayout flExpend,
      @NonNull HomeTabView homeTabView, @NonNull FrameLayout mainBanner,
      @NonNull ViewPager mmBanner, @NonNull LinearLayout mmBannerDot,
      @NonNull FrameLayout rankContent, @NonNull RecyclerView rvCountry,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCountry2,
      @NonNull ImageView tvHotIcon, @NonNull ViewPager2 vpRoom) {
    this.rootView = rootView;
    this.adapterClubRank = adapterClubRank;
    this.adapterClubRankContent = adapterClubRankContent;
    this.adapterCpRank = adapterCpRank;
    this.adapterCpRankContent = adapterCpRankContent;
    this.adapterRank = adapterRank;
    this.adapterRankContent = adapterRankContent;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flCountry = flCountry;
    this.flExpend = flExpend;
    this.homeTabView = homeTabView;
    this.mainBanner = mainBanner;
    this.mmBanner = mmBanner;
    this.mmBannerDot = mmBannerDot;
    this.rankContent = rankContent;
    this.rvCountry = rvCountry;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarLayout = toolbarLayout;
    this.tvCountry2 = tvCountry2;
    this.tvHotIcon = tvHotIcon;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the inflater returns the layout root itself rather than
    // the parent; addView below then attaches it on request, which requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_main_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both adapterClubRank and
      // vpRoom absent, the message names adapterClubRank, because the first failing check breaks
      // out before later lookups run.
      id = R.id.adapterClubRank;
      AdvertSwitcher adapterClubRank = ViewBindings.findChildViewById(rootView, id);
      if (adapterClubRank == null) {
        break missingId;
      }

      id = R.id.adapterClubRankContent;
      FrameLayout adapterClubRankContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterClubRankContent == null) {
        break missingId;
      }

      id = R.id.adapterCpRank;
      AdvertSwitcher adapterCpRank = ViewBindings.findChildViewById(rootView, id);
      if (adapterCpRank == null) {
        break missingId;
      }

      id = R.id.adapterCpRankContent;
      FrameLayout adapterCpRankContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterCpRankContent == null) {
        break missingId;
      }

      id = R.id.adapterRank;
      AdvertSwitcher adapterRank = ViewBindings.findChildViewById(rootView, id);
      if (adapterRank == null) {
        break missingId;
      }

      id = R.id.adapterRankContent;
      FrameLayout adapterRankContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterRankContent == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // findChildViewById returns a generic type inferred from the local variable, so an id that
      // resolves to a view of another class fails with ClassCastException at this assignment
      // rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flCountry;
      FrameLayout flCountry = ViewBindings.findChildViewById(rootView, id);
      if (flCountry == null) {
        break missingId;
      }

      id = R.id.flExpend;
      FrameLayout flExpend = ViewBindings.findChildViewById(rootView, id);
      if (flExpend == null) {
        break missingId;
      }

      id = R.id.homeTabView;
      HomeTabView homeTabView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabView == null) {
        break missingId;
      }

      // The binding field name differs from the layout id here: the id is main_banner while the
      // field is mainBanner, so searches for one name will not find the other.
      id = R.id.main_banner;
      FrameLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.mmBanner;
      ViewPager mmBanner = ViewBindings.findChildViewById(rootView, id);
      if (mmBanner == null) {
        break missingId;
      }

      id = R.id.mmBannerDot;
      LinearLayout mmBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (mmBannerDot == null) {
        break missingId;
      }

      id = R.id.rankContent;
      FrameLayout rankContent = ViewBindings.findChildViewById(rootView, id);
      if (rankContent == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCountry2;
      TextView tvCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry2 == null) {
        break missingId;
      }

      id = R.id.tvHotIcon;
      ImageView tvHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHotIcon == null) {
        break missingId;
      }

      id = R.id.vpRoom;
      ViewPager2 vpRoom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoom == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, so the constructor never
      // receives a null view.
      return new FragmentMainRoomBinding((FrameLayout) rootView, adapterClubRank,
          adapterClubRankContent, adapterCpRank, adapterCpRankContent, adapterRank,
          adapterRankContent, appBarLayout, coordinatorLayout, flCountry, flExpend, homeTabView,
          mainBanner, mmBanner, mmBannerDot, rankContent, rvCountry, textView2, textView3, textView4,
          toolbarLayout, tvCountry2, tvHotIcon, vpRoom);
    }
    // getResourceName gives the package-qualified name rather than the raw integer; for example a
    // missing vpRoom yields a message ending in id/vpRoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
