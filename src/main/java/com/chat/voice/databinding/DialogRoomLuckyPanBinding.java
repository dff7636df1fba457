/*
 * Holds typed references to the views of the dialog_room_lucky_pan layout, so callers reach them
 * as fields instead of repeating id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required id under that root in a fixed order and,
 * once all are found, passes them to the private constructor. The first id that cannot be found
 * ends the lookups and raises a NullPointerException naming it, so a binding object exists only
 * when every field is filled. The root must be a FrameLayout, since bind casts it to one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every view field is final and set once in the constructor. The instance keeps no other state and
 * only hands out references, so filling, showing or hiding these views is left to whoever holds
 * the binding.
 */
public final class DialogRoomLuckyPanBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is private, so callers reach it
   * only through the ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view that bind found under its paired id, for example
   * advertSwitcher from R.id.advert_switcher. None can be null on a constructed binding, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AdvertSwitcher advertSwitcher;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final FrameLayout flPanBg;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so callers can use its animation methods
   * without a cast; the iv_burst element in the layout must be of that class.
   */
  @NonNull
  public final SVGAImageView ivBurst;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivLamp1;

  @NonNull
  public final ImageView ivProbablyGift;

  @NonNull
  public final ImageView ivRankClose;

  @NonNull
  public final ImageView ivRankMyHead;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivSweetDrawStart;

  @NonNull
  public final ImageView ivSweetRank;

  @NonNull
  public final ImageView ivSweetRecord;

  @NonNull
  public final ImageView ivSweetRule;

  /**
   * llBurstGift is a FrameLayout, as is llSweetOther below, while the other ll fields are
   * LinearLayout. Each declared type must match the element in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llBurstGift;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgressLeft;

  @NonNull
  public final LinearLayout llProgressRight;

  @NonNull
  public final LinearLayout llRankMy;

  @NonNull
  public final LinearLayout llRankMyGift;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final FrameLayout llSweetOther;

  @NonNull
  public final LinearLayout llSweetRule;

  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final ProgressBar progressRight;

  /**
   * Only the RecyclerView itself is bound here and no adapter is attached, so it shows no rows
   * until the holder of the binding supplies one.
   */
  @NonNull
  public final RecyclerView rvSweetRank;

  @NonNull
  public final ScrollView svRule;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMyBackpack;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMysteryGift;

  @NonNull
  public final TextView tvPriceHint;

  /**
   * The only text field typed StrokeTextView rather than TextView, so code needing that subclass's
   * own methods can call them directly.
   */
  @NonNull
  public final StrokeTextView tvProbablyCount;

  @NonNull
  public final TextView tvProbablyGift;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvRankMyDiamond;

  @NonNull
  public final TextView tvRankMyName;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTurn1;

  @NonNull
  public final TextView tvTurn2;

  @NonNull
  public final TextView tvTurn3;

  @NonNull
  public final TextView tvTurnHint2;

  @NonNull
  public final TextView tvTurnHint3;

  @NonNull
  public final TextView tvTurnRedHint3;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so the order here
   * must match the argument list at the end of bind: a swap would still compile but wire the wrong
   * view to a field.
   */
  private DialogRoomLuckyPanBinding(@NonNull FrameLayout rootView,
      @NonNull AdvertSwitcher advertSwitcher, @NonNull FrameLayout flPan,
      @NonNull FrameLayout flPanBg, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull SVGAImageView ivBurst, @NonNull ImageView ivLamp,
      @NonNull ImageView ivLamp1, @NonNull ImageView ivProbablyGift, @NonNull ImageView ivRankClose,
      @NonNull ImageView ivRankMyHead, @NonNull ImageView ivSpeak,
      @NonNull ImageView ivSweetDrawStart, @NonNull ImageView ivSweetRank,
      @NonNull ImageView ivSweetRecord, @NonNull ImageView ivSweetRule,
      @NonNull FrameLayout llBurstGift, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProgressLeft, @NonNull LinearLayout llProgressRight,
      @NonNull LinearLayout llRankMy, @NonNull LinearLayout llRankMyGift,
      @NonNull LinearLayout llSpeak, @NonNull FrameLayout llSweetOther,
      @NonNull LinearLayout llSweetRule, @NonNull ProgressBar progressLeft,
      @NonNull ProgressBar progressRight, @NonNull RecyclerView rvSweetRank,
      @NonNull ScrollView svRule, @NonNull TextView tvCountLeft, @NonNull TextView tvCountRight,
      @NonNull TextView tvDiamond, @NonNull TextView tvMyBackpack, @NonNull TextView tvMyRank,
      @NonNull TextView tvMysteryGift, @NonNull TextView tvPriceHint,
      @NonNull StrokeTextView tvProbablyCount, @NonNull TextView tvProbablyGift,
      @NonNull TextView tvRankDesc, @NonNull TextView tvRankMyDiamond,
      @NonNull TextView tvRankMyName, @NonNull TextView tvRankTitle, @NonNull TextView tvRecharge,
      @NonNull TextView tvTurn1, @NonNull TextView tvTurn2, @NonNull TextView tvTurn3,
      @NonNull TextView tvTurnHint2, @NonNull TextView tvTurnHint3,
      @NonNull TextView tvTurnRedHint3) {
    // Plain assignments with no checks, listeners, text or visibility changes; each view keeps
    // whatever state the layout gave it.
    this.rootView = rootView;
    this.advertSwitcher = advertSwitcher;
    this.flPan = flPan;
    this.flPanBg = flPanBg;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBurst = ivBurst;
    this.ivLamp = ivLamp;
    this.ivLamp1 = ivLamp1;
    this.ivProbablyGift = ivProbablyGift;
    this.ivRankClose = ivRankClose;
    this.ivRankMyHead = ivRankMyHead;
    this.ivSpeak = ivSpeak;
    this.ivSweetDrawStart = ivSweetDrawStart;
    this.ivSweetRank = ivSweetRank;
    this.ivSweetRecord = ivSweetRecord;
    this.ivSweetRule = ivSweetRule;
    this.llBurstGift = llBurstGift;
    this.llContent = llContent;
    this.llProgressLeft = llProgressLeft;
    this.llProgressRight = llProgressRight;
    this.llRankMy = llRankMy;
    this.llRankMyGift = llRankMyGift;
    this.llSpeak = llSpeak;
    this.llSweetOther = llSweetOther;
    this.llSweetRule = llSweetRule;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.rvSweetRank = rvSweetRank;
    this.svRule = svRule;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvDiamond = tvDiamond;
    this.tvMyBackpack = tvMyBackpack;
    this.tvMyRank = tvMyRank;
    this.tvMysteryGift = tvMysteryGift;
    this.tvPriceHint = tvPriceHint;
    this.tvProbablyCount = tvProbablyCount;
    this.tvProbablyGift = tvProbablyGift;
    this.tvRankDesc = tvRankDesc;
    this.tvRankMyDiamond = tvRankMyDiamond;
    this.tvRankMyName = tvRankMyName;
    this.tvRankTitle = tvRankTitle;
    this.tvRecharge = tvRecharge;
    this.tvTurn1 = tvTurn1;
    this.tvTurn2 = tvTurn2;
    this.tvTurn3 = tvTurn3;
    this.tvTurnHint2 = tvTurnHint2;
    this.tvTurnHint3 = tvTurnHint3;
    this.tvTurnRedHint3 = tvTurnRedHint3;
  }

  /**
   * Returns the FrameLayout that bind received; this is the view to pass to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any parent,
   * and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static DialogRoomLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and, when asked, adds the root to parent afterwards. Passing
   * a parent while not attaching still lets the root's layout_ attributes become LayoutParams
   * suited to that parent.
   */
  @NonNull
  public static DialogRoomLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs because it casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.dialog_room_lucky_pan, parent, false);
    // A call with attachToParent true requires a non-null parent, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a tree inflated elsewhere from the same layout can be passed
    // straight to bind with the same result.
    return bind(root);
  }

  /**
   * Works on an already inflated root, such as one a fragment inflated itself. The root must come
   * from this layout, or some required id will be missing.
   */
  @NonNull
  public static DialogRoomLuckyPanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it. The only
    // normal exit is the return at its end, so reaching the code after the block always means a
    // view was missing.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed. For example, if advert_switcher and fl_pan are found but fl_pan_bg is not, the
      // break leaves id equal to R.id.fl_pan_bg and no later id is checked.
      id = R.id.advert_switcher;
      // findChildViewById searches beneath rootView and returns null when the id is absent. A view
      // found with the wrong class throws ClassCastException on assignment rather than breaking
      // out.
      AdvertSwitcher advertSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (advertSwitcher == null) {
        break missingId;
      }

      id = R.id.fl_pan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.fl_pan_bg;
      FrameLayout flPanBg = ViewBindings.findChildViewById(rootView, id);
      if (flPanBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_burst;
      SVGAImageView ivBurst = ViewBindings.findChildViewById(rootView, id);
      if (ivBurst == null) {
        break missingId;
      }

      id = R.id.iv_lamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.iv_lamp1;
      ImageView ivLamp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp1 == null) {
        break missingId;
      }

      id = R.id.iv_probably_gift;
      ImageView ivProbablyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivProbablyGift == null) {
        break missingId;
      }

      id = R.id.iv_rank_close;
      ImageView ivRankClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRankClose == null) {
        break missingId;
      }

      id = R.id.iv_rank_my_head;
      ImageView ivRankMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMyHead == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.iv_sweet_draw_start;
      ImageView ivSweetDrawStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetDrawStart == null) {
        break missingId;
      }

      id = R.id.iv_sweet_rank;
      ImageView ivSweetRank = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetRank == null) {
        break missingId;
      }

      id = R.id.iv_sweet_record;
      ImageView ivSweetRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetRecord == null) {
        break missingId;
      }

      id = R.id.iv_sweet_rule;
      ImageView ivSweetRule = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetRule == null) {
        break missingId;
      }

      id = R.id.ll_burst_gift;
      FrameLayout llBurstGift = ViewBindings.findChildViewById(rootView, id);
      if (llBurstGift == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_progress_left;
      LinearLayout llProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLeft == null) {
        break missingId;
      }

      id = R.id.ll_progress_right;
      LinearLayout llProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (llProgressRight == null) {
        break missingId;
      }

      id = R.id.ll_rank_my;
      LinearLayout llRankMy = ViewBindings.findChildViewById(rootView, id);
      if (llRankMy == null) {
        break missingId;
      }

      id = R.id.ll_rank_my_gift;
      LinearLayout llRankMyGift = ViewBindings.findChildViewById(rootView, id);
      if (llRankMyGift == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.ll_sweet_other;
      FrameLayout llSweetOther = ViewBindings.findChildViewById(rootView, id);
      if (llSweetOther == null) {
        break missingId;
      }

      id = R.id.ll_sweet_rule;
      LinearLayout llSweetRule = ViewBindings.findChildViewById(rootView, id);
      if (llSweetRule == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ProgressBar progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      ProgressBar progressRight = ViewBindings.findChildViewById(rootView, id);
      if (progressRight == null) {
        break missingId;
      }

      id = R.id.rv_sweet_rank;
      RecyclerView rvSweetRank = ViewBindings.findChildViewById(rootView, id);
      if (rvSweetRank == null) {
        break missingId;
      }

      id = R.id.sv_rule;
      ScrollView svRule = ViewBindings.findChildViewById(rootView, id);
      if (svRule == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_my_backpack;
      TextView tvMyBackpack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBackpack == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_mystery_gift;
      TextView tvMysteryGift = ViewBindings.findChildViewById(rootView, id);
      if (tvMysteryGift == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_probably_count;
      StrokeTextView tvProbablyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProbablyCount == null) {
        break missingId;
      }

      id = R.id.tv_probably_gift;
      TextView tvProbablyGift = ViewBindings.findChildViewById(rootView, id);
      if (tvProbablyGift == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      TextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tv_rank_my_diamond;
      TextView tvRankMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_rank_my_name;
      TextView tvRankMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyName == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_turn_1;
      TextView tvTurn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn1 == null) {
        break missingId;
      }

      id = R.id.tv_turn_2;
      TextView tvTurn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn2 == null) {
        break missingId;
      }

      id = R.id.tv_turn_3;
      TextView tvTurn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn3 == null) {
        break missingId;
      }

      id = R.id.tv_turn_hint_2;
      TextView tvTurnHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnHint2 == null) {
        break missingId;
      }

      id = R.id.tv_turn_hint_3;
      TextView tvTurnHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnHint3 == null) {
        break missingId;
      }

      // Last lookup; a missing tv_turn_red_hint_3 is reported only when every earlier id was
      // found, because the first failure stops the chain.
      id = R.id.tv_turn_red_hint_3;
      TextView tvTurnRedHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnRedHint3 == null) {
        break missingId;
      }

      // No lookup above checks the root's own class, so a root that is not a FrameLayout throws
      // ClassCastException here, after every child was found.
      return new DialogRoomLuckyPanBinding((FrameLayout) rootView, advertSwitcher, flPan, flPanBg,
          ivArrowLeft, ivArrowRight, ivBurst, ivLamp, ivLamp1, ivProbablyGift, ivRankClose,
          ivRankMyHead, ivSpeak, ivSweetDrawStart, ivSweetRank, ivSweetRecord, ivSweetRule,
          llBurstGift, llContent, llProgressLeft, llProgressRight, llRankMy, llRankMyGift, llSpeak,
          llSweetOther, llSweetRule, progressLeft, progressRight, rvSweetRank, svRule, tvCountLeft,
          tvCountRight, tvDiamond, tvMyBackpack, tvMyRank, tvMysteryGift, tvPriceHint,
          tvProbablyCount, tvProbablyGift, tvRankDesc, tvRankMyDiamond, tvRankMyName, tvRankTitle,
          tvRecharge, tvTurn1, tvTurn2, tvTurn3, tvTurnHint2, tvTurnHint3, tvTurnRedHint3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message,
    // ending in id/fl_pan_bg in the example above. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, naming the view, rather than later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
