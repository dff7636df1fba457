/*
 * Wraps the view tree of the view_voice_room_big_gift layout so callers reach each of its 62
 * required child views through a typed public field instead of repeated findViewById calls. Either
 * inflate overload builds the tree from that layout resource and passes its root to bind. bind
 * looks up every child by resource ID in a fixed order and hands the results to the private
 * constructor. A binding exists only when every lookup succeeds; the first missing ID aborts bind
 * with a NullPointerException that names the resource. All fields are final, so a binding stays
 * tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.common.view.MarqueeTextView;
import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so it can be passed to code that only needs getRoot; the public fields
 * are specific to this layout. Instances come only from inflate or bind, because the constructor
 * is private.
 */
public final class ViewVoiceRoomBigGiftBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to FrameLayout before it reaches
   * this field, and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flLoverBg;

  @NonNull
  public final FrameLayout flRoomBox;

  @NonNull
  public final FrameLayout flRoomCrystal;

  /**
   * Typed as LinearLayout despite its fl prefix, like flRoomSweetDraw below. Field types follow
   * the view classes bind looks up, not the prefixes, so code using this field must treat it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout flRoomGame;

  @NonNull
  public final LinearLayout flRoomSweetDraw;

  @NonNull
  public final ImageView ivBigGift;

  @NonNull
  public final ImageView ivBigGiftHeadFrom;

  @NonNull
  public final ImageView ivBigGiftHeadTo;

  @NonNull
  public final ImageView ivBlindBg;

  @NonNull
  public final ImageView ivBlindGift;

  @NonNull
  public final ImageView ivBlindSendHead;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivCrystalHead;

  @NonNull
  public final ImageView ivGameHead;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * The only SVGAImageView in the binding, a view class from the SVGA player library. bind fetches
   * it with that type, so the view under iv_gift_anim must be an SVGAImageView or bind fails.
   */
  @NonNull
  public final SVGAImageView ivGiftAnim;

  @NonNull
  public final ImageView ivHeadRedPackage;

  @NonNull
  public final ImageView ivLotteryHead;

  @NonNull
  public final ImageView ivLotteryMap;

  @NonNull
  public final ImageView ivLoverBigGift;

  @NonNull
  public final ImageView ivLoverFromUser;

  @NonNull
  public final ImageView ivLoverLv;

  @NonNull
  public final ImageView ivLoverToUser;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyGiftTimes;

  @NonNull
  public final ImageView ivLuckyHead;

  @NonNull
  public final ImageView ivOnlineHead;

  @NonNull
  public final ImageView ivPkWin;

  @NonNull
  public final ImageView ivPkWinHead;

  @NonNull
  public final ImageView ivRoomBox;

  @NonNull
  public final ImageView ivRoomCrystal;

  @NonNull
  public final ImageView ivSweetGift;

  @NonNull
  public final ImageView ivSweetHead;

  /**
   * One of three fields typed with views from com.chat.common.view, along with tvLuckyTimeTxt and
   * tvPkWinDiamonds. bind assigns each lookup straight to these types, so the layout must use
   * these exact classes under the matching IDs.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Typed as FrameLayout even though its prefix is ll, as is llPkWin below. The other ll fields
   * are LinearLayouts, so check the declared type before casting or reusing layout params.
   */
  @NonNull
  public final FrameLayout llBlindGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLuckyGift;

  @NonNull
  public final LinearLayout llLuckyGiftTime;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llOnlineHint;

  @NonNull
  public final FrameLayout llPkWin;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final TextView tvBigBoxGo;

  @NonNull
  public final TextView tvBigGiftCount;

  @NonNull
  public final TextView tvBlindCount;

  @NonNull
  public final TextView tvCrystalGo;

  @NonNull
  public final TextView tvDescRedPackage;

  @NonNull
  public final TextView tvGameTxt;

  @NonNull
  public final TextView tvLotteryDesc;

  @NonNull
  public final TextView tvLoverBigGiftCount;

  @NonNull
  public final MarqueeTextView tvLuckyTimeTxt;

  @NonNull
  public final TextView tvLuckyTxt;

  @NonNull
  public final TextView tvNameRedPackage;

  @NonNull
  public final MarqueeTextView tvOnlineHint;

  @NonNull
  public final TextView tvPkName;

  @NonNull
  public final StrokeTextView tvPkWinDiamonds;

  @NonNull
  public final TextView tvSweetDesc;

  @NonNull
  public final TextView tvSweetDiamonds;

  @NonNull
  public final TextView tvTargetName;

  /**
   * Held as a plain View with no subtype, as is viewBroadcastClick below, so only methods declared
   * on View are available through these two fields.
   */
  @NonNull
  public final View view777;

  @NonNull
  public final View viewBroadcastClick;

  /**
   * Only bind calls this constructor, after all 62 lookups have returned non-null views. Many
   * parameters share a type, so a swapped pair of ImageView or TextView arguments would still
   * compile but wire the wrong view to a field. The parameter order must match the argument list
   * in bind's return statement exactly.
   */
  private ViewVoiceRoomBigGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLottery,
      @NonNull FrameLayout flLoverBg, @NonNull FrameLayout flRoomBox, @NonNull FrameLayout flRoomCrystal,
      @NonNull LinearLayout flRoomGame, @NonNull LinearLayout flRoomSweetDraw,
      @NonNull ImageView ivBigGift, @NonNull ImageView ivBigGiftHeadFrom,
      @NonNull ImageView ivBigGiftHeadTo, @NonNull ImageView ivBlindBg,
      @NonNull ImageView ivBlindGift, @NonNull ImageView ivBlindSendHead,
      @NonNull ImageView ivBoxHead, @NonNull ImageView ivCrystalHead,
      @NonNull ImageView ivGameHead, @NonNull ImageView ivGameIcon,
      @NonNull SVGAImageView ivGiftAnim, @NonNull ImageView ivHeadRedPackage,
      @NonNull ImageView ivLotteryHead, @NonNull ImageView ivLotteryMap,
      @NonNull ImageView ivLoverBigGift, @NonNull ImageView ivLoverFromUser,
      @NonNull ImageView ivLoverLv, @NonNull ImageView ivLoverToUser,
      @NonNull ImageView ivLuckyGift, @NonNull ImageView ivLuckyGiftTimes,
      @NonNull ImageView ivLuckyHead, @NonNull ImageView ivOnlineHead, @NonNull ImageView ivPkWin,
      @NonNull ImageView ivPkWinHead, @NonNull ImageView ivRoomBox,
      @NonNull ImageView ivRoomCrystal, @NonNull ImageView ivSweetGift,
      @NonNull ImageView ivSweetHead, @NonNull LevelView levelView,
      @NonNull FrameLayout llBlindGift, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llLuckyGift, @NonNull LinearLayout llLuckyGiftTime,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llOnlineHint,
      @NonNull FrameLayout llPkWin, @NonNull LinearLayout llRedPackage,
      @NonNull TextView tvBigBoxGo, @NonNull TextView tvBigGiftCount,
      @NonNull TextView tvBlindCount, @NonNull TextView tvCrystalGo,
      @NonNull TextView tvDescRedPackage, @NonNull TextView tvGameTxt,
      @NonNull TextView tvLotteryDesc, @NonNull TextView tvLoverBigGiftCount,
      @NonNull MarqueeTextView tvLuckyTimeTxt, @NonNull TextView tvLuckyTxt,
      @NonNull TextView tvNameRedPackage, @NonNull MarqueeTextView tvOnlineHint,
      @NonNull TextView tvPkName, @NonNull StrokeTextView tvPkWinDiamonds,
      @NonNull TextView tvSweetDesc, @NonNull TextView tvSweetDiamonds,
      @NonNull TextView tvTargetName, @NonNull View view777, @NonNull View viewBroadcastClick) {
    // Each reference is stored as given with no checks here, since bind has already stopped on any
    // null before reaching this constructor.
    this.rootView = rootView;
    this.flLottery = flLottery;
    this.flLoverBg = flLoverBg;
    this.flRoomBox = flRoomBox;
    this.flRoomCrystal = flRoomCrystal;
    this.flRoomGame = flRoomGame;
    this.flRoomSweetDraw = flRoomSweetDraw;
    this.ivBigGift = ivBigGift;
    this.ivBigGiftHeadFrom = ivBigGiftHeadFrom;
    this.ivBigGiftHeadTo = ivBigGiftHeadTo;
    this.ivBlindBg = ivBlindBg;
    this.ivBlindGift = ivBlindGift;
    this.ivBlindSendHead = ivBlindSendHead;
    this.ivBoxHead = ivBoxHead;
    this.ivCrystalHead = ivCrystalHead;
    this.ivGameHead = ivGameHead;
    this.ivGameIcon = ivGameIcon;
    this.ivGiftAnim = ivGiftAnim;
    this.ivHeadRedPackage = ivHeadRedPackage;
    this.ivLotteryHead = ivLotteryHead;
    this.ivLotteryMap = ivLotteryMap;
    this.ivLoverBigGift = ivLoverBigGift;
    this.ivLoverFromUser = ivLoverFromUser;
    this.ivLoverLv = ivLoverLv;
    this.ivLoverToUser = ivLoverToUser;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyGiftTimes = ivLuckyGiftTimes;
    this.ivLuckyHead = ivLuckyHead;
    this.ivOnlineHead = ivOnlineHead;
    this.ivPkWin = ivPkWin;
    this.ivPkWinHead = ivPkWinHead;
    this.ivRoomBox = ivRoomBox;
    this.ivRoomCrystal = ivRoomCrystal;
    this.ivSweetGift = ivSweetGift;
    this.ivSweetHead = ivSweetHead;
    this.levelView = levelView;
    this.llBlindGift = llBlindGift;
    this.llGift = llGift;
    this.llLuckyGift = llLuckyGift;
    this.llLuckyGiftTime = llLuckyGiftTime;
    this.llNormal = llNormal;
    this.llOnlineHint = llOnlineHint;
    this.llPkWin = llPkWin;
    this.llRedPackage = llRedPackage;
    this.tvBigBoxGo = tvBigBoxGo;
    this.tvBigGiftCount = tvBigGiftCount;
    this.tvBlindCount = tvBlindCount;
    this.tvCrystalGo = tvCrystalGo;
    this.tvDescRedPackage = tvDescRedPackage;
    this.tvGameTxt = tvGameTxt;
    this.tvLotteryDesc = tvLotteryDesc;
    this.tvLoverBigGiftCount = tvLoverBigGiftCount;
    this.tvLuckyTimeTxt = tvLuckyTimeTxt;
    this.tvLuckyTxt = tvLuckyTxt;
    this.tvNameRedPackage = tvNameRedPackage;
    this.tvOnlineHint = tvOnlineHint;
    this.tvPkName = tvPkName;
    this.tvPkWinDiamonds = tvPkWinDiamonds;
    this.tvSweetDesc = tvSweetDesc;
    this.tvSweetDiamonds = tvSweetDiamonds;
    this.tvTargetName = tvTargetName;
    this.view777 = view777;
    this.viewBroadcastClick = viewBroadcastClick;
  }

  /**
   * Returns the FrameLayout that bind received, narrowing the View return type declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container from which to build layout params
   * for the root. Callers that add the root to a container later must supply params themselves or
   * accept that container's defaults.
   */
  @NonNull
  public static ViewVoiceRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build layout params for the root even when
   * attachToParent is false. The parent is only touched again if attachToParent is true.
   */
  @NonNull
  public static ViewVoiceRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when the caller asked to attach.
    // With true, LayoutInflater returns the parent instead of the inflated root, and bind needs
    // the root itself. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_voice_room_big_gift, parent, false);
    // Callers that pass true must also pass a parent, because addView is then called on it
    // directly. The root is added before binding, so if bind then throws, the root is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves views inflated here and views inflated elsewhere. Either way a
    // binding is returned only if every required child is present.
    return bind(root);
  }

  /**
   * Requires a view whose tree already contains every required ID, such as one inflated from
   * view_voice_room_big_gift. The root must also be a FrameLayout, because the final step casts
   * it. Lookups run in a fixed order and stop at the first missing ID, so later IDs are never
   * searched once one is absent.
   */
  @NonNull
  public static ViewVoiceRoomBigGiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value set just before a failed lookup is still
    // readable after the break. That is how the error message knows which view was absent.
    int id;
    // Every null check breaks out of this block, skipping the return at its end and falling
    // through to the exception below. The only way to return normally is for all 62 checks to
    // pass.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. An ID that sits only on the root therefore counts as missing.
      // Resource IDs keep the layout's mixed spelling, snake_case here and camelCase for
      // flLoverBg, while the Java fields are all camelCase.
      id = R.id.fl_lottery;
      FrameLayout flLottery = ViewBindings.findChildViewById(rootView, id);
      if (flLottery == null) {
        break missingId;
      }

      id = R.id.flLoverBg;
      FrameLayout flLoverBg = ViewBindings.findChildViewById(rootView, id);
      if (flLoverBg == null) {
        break missingId;
      }

      id = R.id.flRoomBox;
      FrameLayout flRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBox == null) {
        break missingId;
      }

      id = R.id.fl_room_crystal;
      FrameLayout flRoomCrystal = ViewBindings.findChildViewById(rootView, id);
      if (flRoomCrystal == null) {
        break missingId;
      }

      id = R.id.flRoomGame;
      LinearLayout flRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (flRoomGame == null) {
        break missingId;
      }

      id = R.id.fl_room_sweet_draw;
      LinearLayout flRoomSweetDraw = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSweetDraw == null) {
        break missingId;
      }

      id = R.id.iv_big_gift;
      ImageView ivBigGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGift == null) {
        break missingId;
      }

      id = R.id.iv_big_gift_head_from;
      ImageView ivBigGiftHeadFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftHeadFrom == null) {
        break missingId;
      }

      id = R.id.iv_big_gift_head_to;
      ImageView ivBigGiftHeadTo = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftHeadTo == null) {
        break missingId;
      }

      id = R.id.iv_blind_bg;
      ImageView ivBlindBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBg == null) {
        break missingId;
      }

      id = R.id.iv_blind_gift;
      ImageView ivBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindGift == null) {
        break missingId;
      }

      id = R.id.iv_blind_send_head;
      ImageView ivBlindSendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSendHead == null) {
        break missingId;
      }

      id = R.id.ivBoxHead;
      ImageView ivBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.iv_crystal_head;
      ImageView ivCrystalHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHead == null) {
        break missingId;
      }

      id = R.id.ivGameHead;
      ImageView ivGameHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGameHead == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_anim;
      // findChildViewById is generic, so the requested type is inferred from the variable being
      // assigned. If the view under this ID is of another class, the assignment throws
      // ClassCastException here rather than reaching the missing-ID path.
      SVGAImageView ivGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAnim == null) {
        break missingId;
      }

      id = R.id.ivHeadRedPackage;
      ImageView ivHeadRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_lottery_head;
      ImageView ivLotteryHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryHead == null) {
        break missingId;
      }

      id = R.id.ivLotteryMap;
      ImageView ivLotteryMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryMap == null) {
        break missingId;
      }

      id = R.id.ivLoverBigGift;
      ImageView ivLoverBigGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverBigGift == null) {
        break missingId;
      }

      id = R.id.ivLoverFromUser;
      ImageView ivLoverFromUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverFromUser == null) {
        break missingId;
      }

      id = R.id.ivLoverLv;
      ImageView ivLoverLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLv == null) {
        break missingId;
      }

      id = R.id.ivLoverToUser;
      ImageView ivLoverToUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverToUser == null) {
        break missingId;
      }

      id = R.id.ivLuckyGift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R.id.ivLuckyGiftTimes;
      ImageView ivLuckyGiftTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftTimes == null) {
        break missingId;
      }

      id = R.id.ivLuckyHead;
      ImageView ivLuckyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyHead == null) {
        break missingId;
      }

      id = R.id.ivOnlineHead;
      ImageView ivOnlineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineHead == null) {
        break missingId;
      }

      id = R.id.iv_pk_win;
      ImageView ivPkWin = ViewBindings.findChildViewById(rootView, id);
      if (ivPkWin == null) {
        break missingId;
      }

      id = R.id.iv_pk_win_head;
      ImageView ivPkWinHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPkWinHead == null) {
        break missingId;
      }

      id = R.id.ivRoomBox;
      ImageView ivRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBox == null) {
        break missingId;
      }

      id = R.id.iv_room_crystal;
      ImageView ivRoomCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCrystal == null) {
        break missingId;
      }

      id = R.id.iv_sweet_gift;
      ImageView ivSweetGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetGift == null) {
        break missingId;
      }

      id = R.id.iv_sweet_head;
      ImageView ivSweetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetHead == null) {
        break missingId;
      }

      id = R.id.levelView;
      // Looked up with the same mechanism as the plain views, so LevelView must be the actual
      // class under R.id.levelView or the assignment fails with ClassCastException instead of the
      // missing-ID exception.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_blind_gift;
      FrameLayout llBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (llBlindGift == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llLuckyGift;
      LinearLayout llLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGift == null) {
        break missingId;
      }

      id = R.id.llLuckyGiftTime;
      LinearLayout llLuckyGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGiftTime == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llOnlineHint;
      LinearLayout llOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineHint == null) {
        break missingId;
      }

      id = R.id.ll_pk_win;
      FrameLayout llPkWin = ViewBindings.findChildViewById(rootView, id);
      if (llPkWin == null) {
        break missingId;
      }

      id = R.id.llRedPackage;
      LinearLayout llRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.tvBigBoxGo;
      TextView tvBigBoxGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBoxGo == null) {
        break missingId;
      }

      id = R.id.tv_big_gift_count;
      TextView tvBigGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBigGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_blind_count;
      TextView tvBlindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindCount == null) {
        break missingId;
      }

      id = R.id.tv_crystal_go;
      TextView tvCrystalGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalGo == null) {
        break missingId;
      }

      id = R.id.tvDescRedPackage;
      TextView tvDescRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRedPackage == null) {
        break missingId;
      }

      id = R.id.tvGameTxt;
      TextView tvGameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTxt == null) {
        break missingId;
      }

      id = R.id.tv_lottery_desc;
      TextView tvLotteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDesc == null) {
        break missingId;
      }

      id = R.id.tvLoverBigGiftCount;
      TextView tvLoverBigGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverBigGiftCount == null) {
        break missingId;
      }

      id = R.id.tvLuckyTimeTxt;
      MarqueeTextView tvLuckyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTimeTxt == null) {
        break missingId;
      }

      id = R.id.tvLuckyTxt;
      TextView tvLuckyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTxt == null) {
        break missingId;
      }

      id = R.id.tvNameRedPackage;
      TextView tvNameRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRedPackage == null) {
        break missingId;
      }

      id = R.id.tvOnlineHint;
      MarqueeTextView tvOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineHint == null) {
        break missingId;
      }

      id = R.id.tv_pk_name;
      TextView tvPkName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName == null) {
        break missingId;
      }

      id = R.id.tv_pk_win_diamonds;
      StrokeTextView tvPkWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_sweet_desc;
      TextView tvSweetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetDesc == null) {
        break missingId;
      }

      id = R.id.tv_sweet_diamonds;
      TextView tvSweetDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.view_777;
      // The field name drops the underscore from the resource name view_777; the field stays a
      // plain View, so any View subclass satisfies this lookup.
      View view777 = ViewBindings.findChildViewById(rootView, id);
      if (view777 == null) {
        break missingId;
      }

      id = R.id.viewBroadcastClick;
      // Last lookup in the sequence. If only this view were missing, all 61 earlier searches would
      // still run before bind throws with viewBroadcastClick named in the message.
      View viewBroadcastClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcastClick == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every child lookup has succeeded. A root
      // of any other class therefore fails with ClassCastException only once all its children have
      // been found.
      return new ViewVoiceRoomBigGiftBinding((FrameLayout) rootView, flLottery, flLoverBg,
          flRoomBox, flRoomCrystal, flRoomGame, flRoomSweetDraw, ivBigGift, ivBigGiftHeadFrom,
          ivBigGiftHeadTo, ivBlindBg, ivBlindGift, ivBlindSendHead, ivBoxHead, ivCrystalHead,
          ivGameHead, ivGameIcon, ivGiftAnim, ivHeadRedPackage, ivLotteryHead, ivLotteryMap,
          ivLoverBigGift, ivLoverFromUser, ivLoverLv, ivLoverToUser, ivLuckyGift,
          ivLuckyGiftTimes, ivLuckyHead, ivOnlineHead, ivPkWin, ivPkWinHead, ivRoomBox,
          ivRoomCrystal, ivSweetGift, ivSweetHead, levelView, llBlindGift, llGift, llLuckyGift,
          llLuckyGiftTime, llNormal, llOnlineHint, llPkWin, llRedPackage, tvBigBoxGo, tvBigGiftCount,
          tvBlindCount, tvCrystalGo, tvDescRedPackage, tvGameTxt, tvLotteryDesc, tvLoverBigGiftCount,
          tvLuckyTimeTxt, tvLuckyTxt, tvNameRedPackage, tvOnlineHint, tvPkName, tvPkWinDiamonds,
          tvSweetDesc, tvSweetDiamonds, tvTargetName, view777, viewBroadcastClick);
    }
    // Turns the numeric ID of the first failed lookup into its full resource name, in
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the bind call. No partly filled binding is ever returned, so callers either get every
    // field set or catch this exception. The message holds the text "Missing required view with
    // ID: " followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
