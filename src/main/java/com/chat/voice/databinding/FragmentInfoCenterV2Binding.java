/*
 * Gives typed access to the views of the fragment_info_center_v2 layout. inflate expands the
 * layout, optionally adds it to a parent, then hands the root to bind. bind looks up each required
 * child by resource id beneath the root, in the order the fields are declared. It either builds a
 * binding holding all of them or throws, naming the first id it could not find. Every field is
 * final and set once by the private constructor, so a binding is complete from creation and needs
 * no further setup. The one-argument inflate delegates to the three-argument form, and getRoot
 * returns the root that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.DotView;
import com.chat.common.view.GradientTextView;
import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.ui.view.AgencyRankRankView;

/**
 * Holds one final reference per child view of the layout, so callers read views as fields instead
 * of searching the tree each time. Instances come only from bind, called directly or through
 * inflate.
 */
public final class FragmentInfoCenterV2Binding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as the ViewBinding interface
   * requires. bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgencyRankRankView arv;

  @NonNull
  public final ConstraintLayout clClub;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLover;

  /**
   * Declared as GradientTextView, so the view with this id must be that class or a subclass.
   * Otherwise bind fails with ClassCastException rather than with its missing-view error.
   */
  @NonNull
  public final GradientTextView clVIPTitle;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final DotView dvMenu1;

  @NonNull
  public final FrameLayout flIncome;

  @NonNull
  public final FrameLayout flMenu2;

  @NonNull
  public final ImageView ivClubCover;

  @NonNull
  public final ImageView ivClubMask;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGoEdit;

  @NonNull
  public final HeadWearImageView ivInfoHead;

  @NonNull
  public final ImageView ivLoverHead;

  @NonNull
  public final ImageView ivLoverMask;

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
  public final NestedScrollView nsv;

  @NonNull
  public final RoundBorderLinearLayout rbllClubCover;

  @NonNull
  public final RoundBorderLinearLayout rbllLoverCover;

  @NonNull
  public final RoundBorderLinearLayout rbllMenu1;

  @NonNull
  public final RecyclerView rvMenu1;

  @NonNull
  public final RecyclerView rvMenu2;

  @NonNull
  public final RecyclerView rvMenu3;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvClubJoinNow;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLover;

  @NonNull
  public final TextView tvLoverJoinNow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvVipJoinNow;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvWalletJoinNow;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vArv;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null; the constructor stores the references and checks nothing itself. Argument order must
   * match the call in bind, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private FragmentInfoCenterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AgencyRankRankView arv, @NonNull ConstraintLayout clClub,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clLover,
      @NonNull GradientTextView clVIPTitle, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout clWallet, @NonNull DotView dvMenu1, @NonNull FrameLayout flIncome,
      @NonNull FrameLayout flMenu2, @NonNull ImageView ivClubCover, @NonNull ImageView ivClubMask,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivGender, @NonNull ImageView ivGoEdit,
      @NonNull HeadWearImageView ivInfoHead, @NonNull ImageView ivLoverHead,
      @NonNull ImageView ivLoverMask, @NonNull LevelView levelView, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llVisitor, @NonNull NestedScrollView nsv,
      @NonNull RoundBorderLinearLayout rbllClubCover,
      @NonNull RoundBorderLinearLayout rbllLoverCover,
      @NonNull RoundBorderLinearLayout rbllMenu1, @NonNull RecyclerView rvMenu1,
      @NonNull RecyclerView rvMenu2, @NonNull RecyclerView rvMenu3, @NonNull TextView tvClub,
      @NonNull TextView tvClubJoinNow, @NonNull TextView tvCoin, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvFriends, @NonNull TextView tvId,
      @NonNull TextView tvIncome, @NonNull TextView tvLover, @NonNull TextView tvLoverJoinNow,
      @NonNull TextView tvNickname, @NonNull TextView tvStars, @NonNull TextView tvVipJoinNow,
      @NonNull TextView tvVisitor, @NonNull TextView tvWalletJoinNow, @NonNull View vArv) {
    // The references are final, so the binding keeps pointing at the views found during bind even
    // if the hierarchy is changed later.
    this.rootView = rootView;
    this.arv = arv;
    this.clClub = clClub;
    this.clInfo = clInfo;
    this.clLover = clLover;
    this.clVIPTitle = clVIPTitle;
    this.clVip = clVip;
    this.clWallet = clWallet;
    this.dvMenu1 = dvMenu1;
    this.flIncome = flIncome;
    this.flMenu2 = flMenu2;
    this.ivClubCover = ivClubCover;
    this.ivClubMask = ivClubMask;
    this.ivCountryImg = ivCountryImg;
    this.ivGender = ivGender;
    this.ivGoEdit = ivGoEdit;
    this.ivInfoHead = ivInfoHead;
    this.ivLoverHead = ivLoverHead;
    this.ivLoverMask = ivLoverMask;
    this.levelView = levelView;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriends = llFriends;
    this.llVisitor = llVisitor;
    this.nsv = nsv;
    this.rbllClubCover = rbllClubCover;
    this.rbllLoverCover = rbllLoverCover;
    this.rbllMenu1 = rbllMenu1;
    this.rvMenu1 = rvMenu1;
    this.rvMenu2 = rvMenu2;
    this.rvMenu3 = rvMenu3;
    this.tvClub = tvClub;
    this.tvClubJoinNow = tvClubJoinNow;
    this.tvCoin = tvCoin;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriends = tvFriends;
    this.tvId = tvId;
    this.tvIncome = tvIncome;
    this.tvLover = tvLover;
    this.tvLoverJoinNow = tvLoverJoinNow;
    this.tvNickname = tvNickname;
    this.tvStars = tvStars;
    this.tvVipJoinNow = tvVipJoinNow;
    this.tvVisitor = tvVisitor;
    this.tvWalletJoinNow = tvWalletJoinNow;
    this.vArv = vArv;
  }

  /**
   * Returns the view that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. With a null parent the inflater has no container from which
   * to build LayoutParams, so the root's layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static FragmentInfoCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the method then
   * calls parent.addView. With a null parent and false it behaves like the one-argument form.
   */
  @NonNull
  public static FragmentInfoCenterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's LayoutParams from
    // the parent's type without adding the root yet; attaching is left to the next step.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_info_center_v2, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams made during inflation. Attaching before bind does not
      // affect the lookups, since bind searches only below the root.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true,
    // and it stays attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. Precondition: rootView must be a ConstraintLayout
   * with every listed id among its descendants. Otherwise bind throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static FragmentInfoCenterV2Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing resource. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = com.chat.voice.R.id.arv;
      // findChildViewById searches the root's descendants and returns the type inferred from the
      // variable. A view found under this id but of an incompatible class throws
      // ClassCastException here instead of being reported as missing.
      AgencyRankRankView arv = ViewBindings.findChildViewById(rootView, id);
      if (arv == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. For example, if both clLover and
      // tvCoin were absent, the block would exit at clLover, and the message would name only
      // clLover.
      id = com.chat.voice.R.id.clClub;
      ConstraintLayout clClub = ViewBindings.findChildViewById(rootView, id);
      if (clClub == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clLover;
      ConstraintLayout clLover = ViewBindings.findChildViewById(rootView, id);
      if (clLover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clVIPTitle;
      GradientTextView clVIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (clVIPTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.dvMenu1;
      DotView dvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (dvMenu1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flIncome;
      FrameLayout flIncome = ViewBindings.findChildViewById(rootView, id);
      if (flIncome == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flMenu2;
      FrameLayout flMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (flMenu2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClubCover;
      ImageView ivClubCover = ViewBindings.findChildViewById(rootView, id);
      if (ivClubCover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClubMask;
      ImageView ivClubMask = ViewBindings.findChildViewById(rootView, id);
      if (ivClubMask == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGoEdit;
      ImageView ivGoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoEdit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivInfoHead;
      HeadWearImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLoverHead;
      ImageView ivLoverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLoverMask;
      ImageView ivLoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverMask == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFriends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llVisitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllClubCover;
      RoundBorderLinearLayout rbllClubCover = ViewBindings.findChildViewById(rootView, id);
      if (rbllClubCover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllLoverCover;
      RoundBorderLinearLayout rbllLoverCover = ViewBindings.findChildViewById(rootView, id);
      if (rbllLoverCover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllMenu1;
      RoundBorderLinearLayout rbllMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rbllMenu1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvMenu1;
      RecyclerView rvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvMenu2;
      RecyclerView rvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvMenu3;
      RecyclerView rvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClub;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClubJoinNow;
      TextView tvClubJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvClubJoinNow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLover;
      TextView tvLover = ViewBindings.findChildViewById(rootView, id);
      if (tvLover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLoverJoinNow;
      TextView tvLoverJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverJoinNow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvStars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvVipJoinNow;
      TextView tvVipJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVipJoinNow == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvWalletJoinNow;
      TextView tvWalletJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletJoinNow == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier check found its view.
      id = com.chat.voice.R.id.vArv;
      View vArv = ViewBindings.findChildViewById(rootView, id);
      if (vArv == null) {
        break missingId;
      }

      // rootView is not type-checked before this cast. A root of another class gets this far only
      // when all children were found, and then fails here with ClassCastException.
      return new FragmentInfoCenterV2Binding((ConstraintLayout) rootView, arv, clClub, clInfo,
          clLover, clVIPTitle, clVip, clWallet, dvMenu1, flIncome, flMenu2, ivClubCover, ivClubMask,
          ivCountryImg, ivGender, ivGoEdit, ivInfoHead, ivLoverHead, ivLoverMask, levelView,
          llFans, llFollow, llFriends, llVisitor, nsv, rbllClubCover, rbllLoverCover, rbllMenu1,
          rvMenu1, rvMenu2, rvMenu3, tvClub, tvClubJoinNow, tvCoin, tvFans, tvFollow, tvFriends,
          tvId, tvIncome, tvLover, tvLoverJoinNow, tvNickname, tvStars, tvVipJoinNow, tvVisitor,
          tvWalletJoinNow, vArv);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the resource rather than a number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, matching the @NonNull return type, so
    // callers receive either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
