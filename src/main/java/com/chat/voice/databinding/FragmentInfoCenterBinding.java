/*
 * Gives typed access to the views of the info center layout, whose root is a ScrollView holding 33
 * required child views of standard and custom types. The two inflate methods and bind form one
 * path: inflate builds the tree, optionally adds it to a parent, then bind looks up every child by
 * id. Only when all 33 are found does bind call the private constructor, so every public field of
 * a returned binding is non-null. If one is absent, nothing is built and a NullPointerException
 * names the first missing id in lookup order.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;
import com.chat.voice.ui.view.InfoCenterView;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the one view
 * tree it was built from.
 */
public final class FragmentInfoCenterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final InfoCenterView icvInfo;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClubBg;

  @NonNull
  public final ImageView ivClubCover;

  @NonNull
  public final ClubMedalView ivClubMedal;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivCpBg;

  @NonNull
  public final ImageView ivCpHead;

  @NonNull
  public final ImageView ivCpLevelMedal;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGoEdit;

  @NonNull
  public final HeadWearImageView ivInfoHead;

  @NonNull
  public final ImageView ivSVipBg;

  @NonNull
  public final ImageView ivSVipMap;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final TextView tvCpName;

  @NonNull
  public final TextView tvCreateClub;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSVip;

  @NonNull
  public final TextView tvSVipHint;

  @NonNull
  public final TextView tvVIP;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentInfoCenterBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clCenter, @NonNull InfoCenterView icvInfo,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivClubBg, @NonNull ImageView ivClubCover,
      @NonNull ClubMedalView ivClubMedal, @NonNull ImageView ivCountryImg,
      @NonNull ImageView ivCpBg, @NonNull ImageView ivCpHead, @NonNull ImageView ivCpLevelMedal,
      @NonNull ImageView ivGender, @NonNull ImageView ivGoEdit,
      @NonNull HeadWearImageView ivInfoHead, @NonNull ImageView ivSVipBg,
      @NonNull ImageView ivSVipMap, @NonNull ImageView ivTopBg, @NonNull LevelView levelView,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFriends, @NonNull LinearLayout llVisitor, @NonNull TextView tvCpName,
      @NonNull TextView tvCreateClub, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvFriends, @NonNull TextView tvId, @NonNull TextView tvNickname,
      @NonNull TextView tvSVip, @NonNull TextView tvSVipHint, @NonNull TextView tvVIP,
      @NonNull TextView tvVisitor, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.icvInfo = icvInfo;
    this.ivBottomBg = ivBottomBg;
    this.ivClubBg = ivClubBg;
    this.ivClubCover = ivClubCover;
    this.ivClubMedal = ivClubMedal;
    this.ivCountryImg = ivCountryImg;
    this.ivCpBg = ivCpBg;
    this.ivCpHead = ivCpHead;
    this.ivCpLevelMedal = ivCpLevelMedal;
    this.ivGender = ivGender;
    this.ivGoEdit = ivGoEdit;
    this.ivInfoHead = ivInfoHead;
    this.ivSVipBg = ivSVipBg;
    this.ivSVipMap = ivSVipMap;
    this.ivTopBg = ivTopBg;
    this.levelView = levelView;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriends = llFriends;
    this.llVisitor = llVisitor;
    this.tvCpName = tvCpName;
    this.tvCreateClub = tvCreateClub;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriends = tvFriends;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvSVip = tvSVip;
    this.tvSVipHint = tvSVipHint;
    this.tvVIP = tvVIP;
    this.tvVisitor = tvVisitor;
    this.viewBg = viewBg;
  }

  /**
   * Returns the ScrollView type rather than plain View, so callers get scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterward keeps inflation and attaching as two
    // separate steps; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_info_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from this layout, since every id below is looked up inside
   * it and the root is cast to ScrollView.
   */
  @NonNull
  public static FragmentInfoCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first absent view stops the
      // scan, so a second missing view goes unreported until the first is restored.
      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.icvInfo;
      // The result is cast to the declared type on assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      InfoCenterView icvInfo = ViewBindings.findChildViewById(rootView, id);
      if (icvInfo == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivClubBg;
      ImageView ivClubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBg == null) {
        break missingId;
      }

      id = R.id.ivClubCover;
      ImageView ivClubCover = ViewBindings.findChildViewById(rootView, id);
      if (ivClubCover == null) {
        break missingId;
      }

      id = R.id.ivClubMedal;
      // The same cast rule holds for this custom type: the view under this id must be a
      // ClubMedalView.
      ClubMedalView ivClubMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivClubMedal == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.ivCpHead;
      ImageView ivCpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHead == null) {
        break missingId;
      }

      id = R.id.ivCpLevelMedal;
      ImageView ivCpLevelMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLevelMedal == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGoEdit;
      ImageView ivGoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoEdit == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      // The view under this id must be a HeadWearImageView, or the assignment fails with
      // ClassCastException rather than the missing-view message.
      HeadWearImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.ivSVipBg;
      ImageView ivSVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipBg == null) {
        break missingId;
      }

      id = R.id.ivSVipMap;
      ImageView ivSVipMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipMap == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.levelView;
      // The view under this id must be a LevelView, or the assignment cast fails.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llFans;
      // The four LinearLayout lookups that start here only need views of that class under their
      // ids.
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llFriends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.tvCpName;
      TextView tvCpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpName == null) {
        break missingId;
      }

      id = R.id.tvCreateClub;
      TextView tvCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateClub == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSVip;
      TextView tvSVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSVip == null) {
        break missingId;
      }

      id = R.id.tvSVipHint;
      TextView tvSVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSVipHint == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      // Only a null result counts as missing; a present but hidden view still passes the check.
      TextView tvVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Declared as plain View, so any view class under this id is accepted, and only its absence
      // fails.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed; the cast fails with ClassCastException if the
      // root is not a ScrollView.
      return new FragmentInfoCenterBinding((ScrollView) rootView, clCenter, icvInfo, ivBottomBg,
          ivClubBg, ivClubCover, ivClubMedal, ivCountryImg, ivCpBg, ivCpHead, ivCpLevelMedal,
          ivGender, ivGoEdit, ivInfoHead, ivSVipBg, ivSVipMap, ivTopBg, levelView, llFans, llFollow,
          llFriends, llVisitor, tvCpName, tvCreateClub, tvFans, tvFollow, tvFriends, tvId,
          tvNickname, tvSVip, tvSVipHint, tvVIP, tvVisitor, viewBg);
    }
    // Example: if only tvVIP were absent, id would still hold R.id.tvVIP here, and the message
    // would name it in the package:id/tvVIP form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller sees a layout that is missing a required
    // view as a null error naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
