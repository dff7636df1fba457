/*
 * Holds typed references to the views of the view_room_big_gift layout, whose root must be a
 * FrameLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each required child by
 * id, stops at the first one that is absent, and throws with that id's resource name. Only when
 * every lookup succeeds does bind call the private constructor, so a built instance never holds a
 * null reference. The object keeps no state beyond these final references, and getRoot returns the
 * layout's top view.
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

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All public fields are final and set once in the constructor, so whoever holds the binding reads
 * the views directly instead of repeating findViewById calls; the references live as long as the
 * binding object does.
 */
public final class ViewRoomBigGiftBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot, as the ViewBinding
   * interface requires.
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
   * Declared as LinearLayout, like flRoomSweetDraw below, so the lookup in bind needs the view
   * with this id to be a LinearLayout or a subclass, whatever the name prefix suggests.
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
   * Typed as SVGAImageView rather than ImageView, so callers get that player's API without a cast,
   * and the assignment in bind throws ClassCastException if the view under this id is of another
   * class.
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
  public final ImageView ivLoverBigGiftBg;

  @NonNull
  public final ImageView ivLoverFromUser;

  @NonNull
  public final ImageView ivLoverLv;

  @NonNull
  public final ImageView ivLoverToUser;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyHead;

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
   * Declared as FrameLayout despite the ll prefix, like llPkWin; the field type, not the name,
   * sets which view class the lookup in bind accepts.
   */
  @NonNull
  public final FrameLayout llBlindGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLuckyGift;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final FrameLayout llPkWin;

  @NonNull
  public final LinearLayout llRedPackage;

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

  /**
   * Held as the StrokeTextView type, as is tvPkWinDiamonds, so the view with this id must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final StrokeTextView tvLuckyTimes;

  @NonNull
  public final TextView tvLuckyTxt1;

  @NonNull
  public final TextView tvLuckyTxt2;

  @NonNull
  public final TextView tvNameRedPackage;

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
   * Held as a plain View, so any view class under this id passes the lookup, and callers get only
   * the View API unless they cast.
   */
  @NonNull
  public final View view777;

  /**
   * Also a plain View; like every other field it is non-null once bind returns, so callers need no
   * null check before using it.
   */
  @NonNull
  public final View viewBroadcastClick;

  /**
   * Only bind calls this, after checking every argument for null. Parameters follow the field
   * order; many share a type, so swapping two in the call at the end of bind would still compile
   * but bind the wrong views.
   */
  private ViewRoomBigGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLottery,
      @NonNull FrameLayout flLoverBg, @NonNull FrameLayout flRoomBox,
      @NonNull FrameLayout flRoomCrystal, @NonNull LinearLayout flRoomGame,
      @NonNull LinearLayout flRoomSweetDraw, @NonNull ImageView ivBigGift,
      @NonNull ImageView ivBigGiftHeadFrom, @NonNull ImageView ivBigGiftHeadTo,
      @NonNull ImageView ivBlindBg, @NonNull ImageView ivBlindGift,
      @NonNull ImageView ivBlindSendHead, @NonNull ImageView ivBoxHead,
      @NonNull ImageView ivCrystalHead, @NonNull ImageView ivGameHead,
      @NonNull ImageView ivGameIcon, @NonNull SVGAImageView ivGiftAnim,
      @NonNull ImageView ivHeadRedPackage, @NonNull ImageView ivLotteryHead,
      @NonNull ImageView ivLotteryMap, @NonNull ImageView ivLoverBigGift,
      @NonNull ImageView ivLoverBigGiftBg, @NonNull ImageView ivLoverFromUser,
      @NonNull ImageView ivLoverLv, @NonNull ImageView ivLoverToUser,
      @NonNull ImageView ivLuckyGift, @NonNull ImageView ivLuckyHead, @NonNull ImageView ivPkWin,
      @NonNull ImageView ivPkWinHead, @NonNull ImageView ivRoomBox,
      @NonNull ImageView ivRoomCrystal, @NonNull ImageView ivSweetGift,
      @NonNull ImageView ivSweetHead, @NonNull FrameLayout llBlindGift,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llLuckyGift,
      @NonNull LinearLayout llNormal, @NonNull FrameLayout llPkWin,
      @NonNull LinearLayout llRedPackage, @NonNull TextView tvBigGiftCount,
      @NonNull TextView tvBlindCount, @NonNull TextView tvCrystalGo,
      @NonNull TextView tvDescRedPackage, @NonNull TextView tvGameTxt,
      @NonNull TextView tvLotteryDesc, @NonNull TextView tvLoverBigGiftCount,
      @NonNull StrokeTextView tvLuckyTimes, @NonNull TextView tvLuckyTxt1,
      @NonNull TextView tvLuckyTxt2, @NonNull TextView tvNameRedPackage,
      @NonNull TextView tvPkName, @NonNull StrokeTextView tvPkWinDiamonds,
      @NonNull TextView tvSweetDesc, @NonNull TextView tvSweetDiamonds,
      @NonNull TextView tvTargetName, @NonNull View view777, @NonNull View viewBroadcastClick) {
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
    this.ivLoverBigGiftBg = ivLoverBigGiftBg;
    this.ivLoverFromUser = ivLoverFromUser;
    this.ivLoverLv = ivLoverLv;
    this.ivLoverToUser = ivLoverToUser;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyHead = ivLuckyHead;
    this.ivPkWin = ivPkWin;
    this.ivPkWinHead = ivPkWinHead;
    this.ivRoomBox = ivRoomBox;
    this.ivRoomCrystal = ivRoomCrystal;
    this.ivSweetGift = ivSweetGift;
    this.ivSweetHead = ivSweetHead;
    this.llBlindGift = llBlindGift;
    this.llGift = llGift;
    this.llLuckyGift = llLuckyGift;
    this.llNormal = llNormal;
    this.llPkWin = llPkWin;
    this.llRedPackage = llRedPackage;
    this.tvBigGiftCount = tvBigGiftCount;
    this.tvBlindCount = tvBlindCount;
    this.tvCrystalGo = tvCrystalGo;
    this.tvDescRedPackage = tvDescRedPackage;
    this.tvGameTxt = tvGameTxt;
    this.tvLotteryDesc = tvLotteryDesc;
    this.tvLoverBigGiftCount = tvLoverBigGiftCount;
    this.tvLuckyTimes = tvLuckyTimes;
    this.tvLuckyTxt1 = tvLuckyTxt1;
    this.tvLuckyTxt2 = tvLuckyTxt2;
    this.tvNameRedPackage = tvNameRedPackage;
    this.tvPkName = tvPkName;
    this.tvPkWinDiamonds = tvPkWinDiamonds;
    this.tvSweetDesc = tvSweetDesc;
    this.tvSweetDiamonds = tvSweetDiamonds;
    this.tvTargetName = tvTargetName;
    this.view777 = view777;
    this.viewBroadcastClick = viewBroadcastClick;
  }

  /**
   * Returns the FrameLayout given to bind, which is the root created by the inflate overloads;
   * when it was not attached there, the caller must add it to a hierarchy itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against any container; the caller must place getRoot() somewhere for it to show.
   */
  @NonNull
  public static ViewRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate so the returned view is the layout's own root
   * and not parent; attaching is then done by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ViewRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is still used by the inflater to build layout params for the root even
    // though it does not attach it here.
    View root = inflater.inflate(R.layout.view_room_big_gift, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups for both inflate paths, so a view missing from the layout fails the
    // same way however the binding was made.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the listed ids. Lookups go in a fixed order, and
   * the first missing one decides the message: if both iv_big_gift and tv_pk_name are absent, the
   * exception names iv_big_gift because it is checked first.
   */
  @NonNull
  public static ViewRoomBigGiftBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id on failure.
    int id;
    // The labelled block lets each failed check jump straight to the shared throw after it without
    // nested ifs; id is declared outside the block so the throw can still read the last id tried.
    missingId: {
      id = R.id.fl_lottery;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no such view carries the id.
      FrameLayout flLottery = ViewBindings.findChildViewById(rootView, id);
      if (flLottery == null) {
        break missingId;
      }

      // Resource ids here use both snake_case and camelCase names, and the local and field names
      // need not match their spelling; fl_lottery above binds to flLottery.
      id = R.id.flLoverBg;
      FrameLayout flLoverBg = ViewBindings.findChildViewById(rootView, id);
      if (flLoverBg == null) {
        break missingId;
      }

      id = R.id.fl_room_box;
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
      // The returned view is cast to the declared local type on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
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

      id = R.id.iv_box_head;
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
      // Same lookup, but the assignment needs an SVGAImageView; an ImageView of another class
      // under this id fails here with ClassCastException.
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

      id = R.id.ivLoverBigGiftBg;
      ImageView ivLoverBigGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverBigGiftBg == null) {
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

      id = R.id.iv_lucky_gift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R.id.iv_lucky_head;
      ImageView ivLuckyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyHead == null) {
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

      id = R.id.iv_room_box;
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

      id = R.id.ll_blind_gift;
      // Each lookup reassigns id before it runs, which keeps the reported name correct whichever
      // check fails.
      FrameLayout llBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (llBlindGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_lucky_gift;
      LinearLayout llLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGift == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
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

      id = R.id.tvLuckyTimes;
      // StrokeTextView lookup; the id must name a view of that class, not just any TextView.
      StrokeTextView tvLuckyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTimes == null) {
        break missingId;
      }

      id = R.id.tv_lucky_txt1;
      TextView tvLuckyTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_lucky_txt2;
      TextView tvLuckyTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTxt2 == null) {
        break missingId;
      }

      id = R.id.tvNameRedPackage;
      TextView tvNameRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRedPackage == null) {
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
      // Assigned to a plain View, so this check fails only when the id is absent and never on the
      // view's class.
      View view777 = ViewBindings.findChildViewById(rootView, id);
      if (view777 == null) {
        break missingId;
      }

      id = R.id.viewBroadcastClick;
      // Last required lookup; passing it means all 58 child views were found and none of the
      // constructor arguments below is null.
      View viewBroadcastClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcastClick == null) {
        break missingId;
      }

      // The cast on rootView is reached only after every lookup passes, so a root that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view exception.
      return new ViewRoomBigGiftBinding((FrameLayout) rootView, flLottery, flLoverBg, flRoomBox,
          flRoomCrystal, flRoomGame, flRoomSweetDraw, ivBigGift, ivBigGiftHeadFrom, ivBigGiftHeadTo,
          ivBlindBg, ivBlindGift, ivBlindSendHead, ivBoxHead, ivCrystalHead, ivGameHead, ivGameIcon,
          ivGiftAnim, ivHeadRedPackage, ivLotteryHead, ivLotteryMap, ivLoverBigGift, ivLoverBigGiftBg,
          ivLoverFromUser, ivLoverLv, ivLoverToUser, ivLuckyGift, ivLuckyHead, ivPkWin, ivPkWinHead,
          ivRoomBox, ivRoomCrystal, ivSweetGift, ivSweetHead, llBlindGift, llGift, llLuckyGift,
          llNormal, llPkWin, llRedPackage, tvBigGiftCount, tvBlindCount, tvCrystalGo,
          tvDescRedPackage, tvGameTxt, tvLotteryDesc, tvLoverBigGiftCount, tvLuckyTimes,
          tvLuckyTxt1, tvLuckyTxt2, tvNameRedPackage, tvPkName, tvPkWinDiamonds, tvSweetDesc,
          tvSweetDiamonds, tvTargetName, view777, viewBroadcastClick);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns the number
    // into its package:type/name form so the message names the id as written in resources, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return type true; callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
