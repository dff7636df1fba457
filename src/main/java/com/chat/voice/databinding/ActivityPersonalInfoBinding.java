/*
 * Ties one inflated screen layout to typed references for 70 of its views, so callers can use
 * fields instead of repeated id lookups. Creation goes one way: either inflate method loads the
 * layout resource and hands its root to bind. Bind looks up 69 ids one after another and stops at
 * the first one that is absent, then reports that id by name. Only when every lookup succeeds does
 * the private constructor store all the references and the root. The resulting object is
 * immutable, and its fields stay valid for as long as the inflated hierarchy is in use.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.chat.common.view.AnimPlayView;
import com.chat.common.view.LevelView;
import com.chat.voice.ui.view.ClubMedalView;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds final references to the views of one inflated hierarchy, so each field points into the
 * same tree that getRoot returns; building a second binding from the same root yields a second
 * holder over the same view objects, not copies of them.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Private root of the hierarchy, exposed only through getRoot; bind assigns it the same object
   * as flRoot, so the two always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final ClubMedalView clubMedalView;

  @NonNull
  public final FrameLayout flMoreAction;

  /**
   * Not found by id like the other fields: bind casts the root itself to FrameLayout and stores it
   * here, so flRoot == getRoot() for every instance.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Bind only locates this list; nothing in this class sets an adapter or layout manager on it, so
   * those must be attached before it shows any items.
   */
  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final HorizontalScrollView hsvUpdate;

  @NonNull
  public final ImageView ivAdminIcon;

  /**
   * Declared with a project view type rather than a platform widget, so bind depends on the layout
   * declaring that exact class for this id, or a subclass of it.
   */
  @NonNull
  public final AnimPlayView ivBgAnim;

  @NonNull
  public final ImageView ivClubBg;

  @NonNull
  public final ImageView ivClubImg;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivCpBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLoverHead;

  @NonNull
  public final ImageView ivLoverMyHead;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivSupporterHead1;

  @NonNull
  public final ImageView ivSupporterHead2;

  @NonNull
  public final ImageView ivSupporterHead3;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llFriendAndMsg;

  @NonNull
  public final LinearLayout llFriendMsg;

  @NonNull
  public final LinearLayout llLastUpdate;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llMoreAction;

  @NonNull
  public final LinearLayout llPartAction;

  @NonNull
  public final LinearLayout llPartyRoom;

  /**
   * Bind only locates this pager; nothing in this class gives it an adapter, so it stays empty
   * until one is set elsewhere.
   */
  @NonNull
  public final ViewPager photoVp;

  @NonNull
  public final ScrollView scrollView;

  /**
   * titleView and titleView1 have the same type but are looked up under two different ids, so each
   * refers to its own view.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TitleView titleView1;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarEffect;

  @NonNull
  public final TextView tvCarEmpty;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvClubCenter;

  @NonNull
  public final TextView tvClubId;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvClubPeople;

  @NonNull
  public final TextView tvClubSpace;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendAndMsg;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoGift;

  @NonNull
  public final TextView tvRelativeRoom;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSupportNum;

  /**
   * Typed as plain View, so any widget class under this id satisfies bind; the same holds for the
   * viewLine fields and viewPinkBg.
   */
  @NonNull
  public final View viewClubLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewPinkBg;

  /**
   * Reached only from bind, which has already checked every argument for null, so the constructor
   * stores them without checks. It takes 71 parameters in one fixed order; since many share a
   * type, passing two of them swapped would compile and silently bind the wrong views.
   */
  private ActivityPersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTags, @NonNull ClubMedalView clubMedalView,
      @NonNull FrameLayout flMoreAction, @NonNull FrameLayout flRoot,
      @NonNull RecyclerView giftRv, @NonNull HorizontalScrollView hScrollView,
      @NonNull HorizontalScrollView hsvUpdate, @NonNull ImageView ivAdminIcon,
      @NonNull AnimPlayView ivBgAnim, @NonNull ImageView ivClubBg, @NonNull ImageView ivClubImg,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivCpBg, @NonNull ImageView ivGender,
      @NonNull ImageView ivLoverHead, @NonNull ImageView ivLoverMyHead,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivRoomAnim,
      @NonNull ImageView ivSupporterHead1, @NonNull ImageView ivSupporterHead2,
      @NonNull ImageView ivSupporterHead3, @NonNull LevelView levelView, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llFriendAndMsg,
      @NonNull LinearLayout llFriendMsg, @NonNull LinearLayout llLastUpdate,
      @NonNull LinearLayout llMedals, @NonNull LinearLayout llMoreAction,
      @NonNull LinearLayout llPartAction, @NonNull LinearLayout llPartyRoom,
      @NonNull ViewPager photoVp, @NonNull ScrollView scrollView, @NonNull TitleView titleView,
      @NonNull TitleView titleView1, @NonNull TextView tvAbout, @NonNull TextView tvBio,
      @NonNull TextView tvBlock, @NonNull TextView tvCancel, @NonNull TextView tvCarEffect,
      @NonNull TextView tvCarEmpty, @NonNull TextView tvClub, @NonNull TextView tvClubCenter,
      @NonNull TextView tvClubId, @NonNull TextView tvClubName, @NonNull TextView tvClubPeople,
      @NonNull TextView tvClubSpace, @NonNull TextView tvCountry, @NonNull TextView tvFriend,
      @NonNull TextView tvFriendAndMsg, @NonNull TextView tvGifts, @NonNull TextView tvId,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLastUpdate, @NonNull TextView tvMedal,
      @NonNull TextView tvNickname, @NonNull TextView tvNoGift, @NonNull TextView tvRelativeRoom,
      @NonNull TextView tvReport, @NonNull TextView tvSupportNum, @NonNull View viewClubLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
      @NonNull View viewLine7, @NonNull View viewLine8, @NonNull View viewPinkBg) {
    // Each assignment copies one parameter into the field of the same name. The fields are final,
    // so this is the only place they are set, and a new field must be added to the parameter list,
    // this block and the argument list in bind.
    this.rootView = rootView;
    this.clTags = clTags;
    this.clubMedalView = clubMedalView;
    this.flMoreAction = flMoreAction;
    this.flRoot = flRoot;
    this.giftRv = giftRv;
    this.hScrollView = hScrollView;
    this.hsvUpdate = hsvUpdate;
    this.ivAdminIcon = ivAdminIcon;
    this.ivBgAnim = ivBgAnim;
    this.ivClubBg = ivClubBg;
    this.ivClubImg = ivClubImg;
    this.ivCountryImg = ivCountryImg;
    this.ivCpBg = ivCpBg;
    this.ivGender = ivGender;
    this.ivLoverHead = ivLoverHead;
    this.ivLoverMyHead = ivLoverMyHead;
    this.ivMyHead = ivMyHead;
    this.ivRoomAnim = ivRoomAnim;
    this.ivSupporterHead1 = ivSupporterHead1;
    this.ivSupporterHead2 = ivSupporterHead2;
    this.ivSupporterHead3 = ivSupporterHead3;
    this.levelView = levelView;
    this.llCar = llCar;
    this.llCountry = llCountry;
    this.llFriendAndMsg = llFriendAndMsg;
    this.llFriendMsg = llFriendMsg;
    this.llLastUpdate = llLastUpdate;
    this.llMedals = llMedals;
    this.llMoreAction = llMoreAction;
    this.llPartAction = llPartAction;
    this.llPartyRoom = llPartyRoom;
    this.photoVp = photoVp;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.tvAbout = tvAbout;
    this.tvBio = tvBio;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvCarEffect = tvCarEffect;
    this.tvCarEmpty = tvCarEmpty;
    this.tvClub = tvClub;
    this.tvClubCenter = tvClubCenter;
    this.tvClubId = tvClubId;
    this.tvClubName = tvClubName;
    this.tvClubPeople = tvClubPeople;
    this.tvClubSpace = tvClubSpace;
    this.tvCountry = tvCountry;
    this.tvFriend = tvFriend;
    this.tvFriendAndMsg = tvFriendAndMsg;
    this.tvGifts = tvGifts;
    this.tvId = tvId;
    this.tvIntroduce = tvIntroduce;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMedal = tvMedal;
    this.tvNickname = tvNickname;
    this.tvNoGift = tvNoGift;
    this.tvRelativeRoom = tvRelativeRoom;
    this.tvReport = tvReport;
    this.tvSupportNum = tvSupportNum;
    this.viewClubLine = viewClubLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewPinkBg = viewPinkBg;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the inflated tree; this is the
   * view a caller passes to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container until it is added somewhere.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; attachToParent is honoured by hand after inflation, not
   * by the inflater, so bind always runs on the layout's own root rather than on the parent.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while still returning the layout's own root instead of the parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_personal_info, parent, false);
    // When attachToParent is true the parent must be non-null, since the next line calls addView
    // on it; with a null parent and true this throws before any binding happens.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id the view stays
      // attached to the parent even though no binding is returned.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this call either returns a fully populated binding or
    // propagates a NullPointerException.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. rootView must be a FrameLayout and must
   * contain a descendant for each of the 69 looked-up ids, each of a type assignable to its field;
   * otherwise this throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress; after a break it still names the view that
    // was not found, which is what the error message reports.
    int id;
    // A labeled block stands in for an early return: any failed lookup breaks out to the code
    // after the block, which turns the last id into an exception, while the success path returns
    // from inside the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id, so if both clTags and
      // ivGender are missing only clTags is reported; fixing one missing view can then reveal the
      // next.
      id = com.chat.voice.R.id.clTags;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of an unrelated class under this id throws ClassCastException here instead of the
      // missing-view exception below.
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clubMedalView;
      ClubMedalView clubMedalView = ViewBindings.findChildViewById(rootView, id);
      if (clubMedalView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flMoreAction;
      FrameLayout flMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (flMoreAction == null) {
        break missingId;
      }

      // The root is cast instead of looked up; if rootView is not a FrameLayout this throws
      // ClassCastException, but only after the first three lookups succeed, since a missing one of
      // those breaks out first.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = com.chat.voice.R.id.giftRv;
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.hScrollView;
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.hsvUpdate;
      HorizontalScrollView hsvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (hsvUpdate == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivAdminIcon;
      ImageView ivAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      // The cast to this project view type happens at assignment, so if the layout declares a
      // different class under this id, bind throws here before reaching the remaining lookups.
      id = com.chat.voice.R.id.ivBgAnim;
      AnimPlayView ivBgAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAnim == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClubBg;
      ImageView ivClubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClubImg;
      ImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLoverHead;
      ImageView ivLoverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLoverMyHead;
      ImageView ivLoverMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverMyHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomAnim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivSupporterHead1;
      ImageView ivSupporterHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporterHead1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivSupporterHead2;
      ImageView ivSupporterHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporterHead2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivSupporterHead3;
      ImageView ivSupporterHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporterHead3 == null) {
        break missingId;
      }

      // As with the other project view types, the layout must declare this exact class or a
      // subclass under this id for the implicit cast to succeed.
      id = com.chat.voice.R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llCar;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFriendAndMsg;
      LinearLayout llFriendAndMsg = ViewBindings.findChildViewById(rootView, id);
      if (llFriendAndMsg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFriendMsg;
      LinearLayout llFriendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llFriendMsg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llLastUpdate;
      LinearLayout llLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llLastUpdate == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMedals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMoreAction;
      LinearLayout llMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llPartAction;
      LinearLayout llPartAction = ViewBindings.findChildViewById(rootView, id);
      if (llPartAction == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llPartyRoom;
      LinearLayout llPartyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llPartyRoom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.photoVp;
      ViewPager photoVp = ViewBindings.findChildViewById(rootView, id);
      if (photoVp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // First of the two TitleView lookups; each is checked on its own, so a layout missing only
      // titleView1 still fails at the later lookup.
      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView1;
      TitleView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCarEffect;
      TextView tvCarEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEffect == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCarEmpty;
      TextView tvCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEmpty == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClub;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClubCenter;
      TextView tvClubCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvClubCenter == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClubId;
      TextView tvClubId = ViewBindings.findChildViewById(rootView, id);
      if (tvClubId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClubPeople;
      TextView tvClubPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPeople == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClubSpace;
      TextView tvClubSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvClubSpace == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFriend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFriendAndMsg;
      TextView tvFriendAndMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAndMsg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvGifts;
      TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvMedal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNoGift;
      TextView tvNoGift = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRelativeRoom;
      TextView tvRelativeRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeRoom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSupportNum;
      TextView tvSupportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNum == null) {
        break missingId;
      }

      // Declared as View, so any widget under this id is accepted; only its absence can make this
      // step fail.
      id = com.chat.voice.R.id.viewClubLine;
      View viewClubLine = ViewBindings.findChildViewById(rootView, id);
      if (viewClubLine == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewLine8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      // Last of the 69 lookups; reaching the return below means none of them returned null.
      id = com.chat.voice.R.id.viewPinkBg;
      View viewPinkBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPinkBg == null) {
        break missingId;
      }

      // Repeats the FrameLayout cast already done for flRoot, so the first two arguments are the
      // same object. The argument order must match the constructor's parameter order exactly,
      // because many neighbours share a type.
      return new ActivityPersonalInfoBinding((FrameLayout) rootView, clTags, clubMedalView,
          flMoreAction, flRoot, giftRv, hScrollView, hsvUpdate, ivAdminIcon, ivBgAnim, ivClubBg,
          ivClubImg, ivCountryImg, ivCpBg, ivGender, ivLoverHead, ivLoverMyHead, ivMyHead,
          ivRoomAnim, ivSupporterHead1, ivSupporterHead2, ivSupporterHead3, levelView, llCar,
          llCountry, llFriendAndMsg, llFriendMsg, llLastUpdate, llMedals, llMoreAction,
          llPartAction, llPartyRoom, photoVp, scrollView, titleView, titleView1, tvAbout, tvBio,
          tvBlock, tvCancel, tvCarEffect, tvCarEmpty, tvClub, tvClubCenter, tvClubId, tvClubName,
          tvClubPeople, tvClubSpace, tvCountry, tvFriend, tvFriendAndMsg, tvGifts, tvId, tvIntroduce,
          tvLastUpdate, tvMedal, tvNickname, tvNoGift, tvRelativeRoom, tvReport, tvSupportNum,
          viewClubLine, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6, viewLine7,
          viewLine8, viewPinkBg);
    }
    // Converts the numeric id into its resource name, in the package:id/entry form, so the message
    // names the view, for example the ivGender entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended; this
    // line runs only after a break, because the success path has already returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
