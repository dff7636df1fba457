/*
 * Holds typed references to every required child view of the dialog_magic_card layout, so callers
 * can use them without looking them up again. The inflate overloads build that layout, attach it
 * to a parent if asked, and pass the root to bind. bind looks up each child id in a fixed order
 * and then either constructs the binding or throws an exception naming the first id it could not
 * find. The constructor only stores what bind found. Because all fields are final, a binding keeps
 * pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;

public final class DialogMagicCardBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to FrameLayout. getRoot returns it, and it is the only
   * field not exposed directly.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first id bind checks. If several views are absent, a missing advertSwitcher is the
   * one reported.
   */
  @NonNull
  public final AdvertSwitcher advertSwitcher;

  @NonNull
  public final FrameLayout flCard1;

  @NonNull
  public final FrameLayout flCard2;

  @NonNull
  public final FrameLayout flCard3;

  @NonNull
  public final FrameLayout flCardBg1;

  @NonNull
  public final FrameLayout flCardBg2;

  @NonNull
  public final FrameLayout flCardBg3;

  @NonNull
  public final FrameLayout flMagicCard;

  @NonNull
  public final FrameLayout flProgressBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardBack1;

  @NonNull
  public final ImageView ivCardBack2;

  @NonNull
  public final ImageView ivCardBack3;

  /**
   * Declared as a plain View rather than ImageView, so bind accepts a view of any type under this
   * id. The same holds for the other two shadow fields and viewProgress.
   */
  @NonNull
  public final View ivCardShadow1;

  @NonNull
  public final View ivCardShadow2;

  @NonNull
  public final View ivCardShadow3;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass. Otherwise the
   * generic lookup in bind fails with a ClassCastException when its result is assigned.
   */
  @NonNull
  public final TextView ivGiftGot1;

  @NonNull
  public final TextView ivGiftGot2;

  @NonNull
  public final TextView ivGiftGot3;

  /**
   * Also bound as a TextView, so the layout must give this id a TextView-compatible view.
   */
  @NonNull
  public final TextView ivStart;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llCardShot;

  @NonNull
  public final LinearLayout llMoneyAdd;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  @NonNull
  public final LinearLayout llReadyView;

  @NonNull
  public final LinearLayout llWashCard;

  @NonNull
  public final LinearLayout llWatchCard;

  /**
   * bind only finds this list. It sets no adapter or layout manager, so code using the binding
   * must attach those before items can appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final TextView tvCardFarm;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvCardTimeHint;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftValue1;

  @NonNull
  public final TextView tvGiftValue2;

  @NonNull
  public final TextView tvGiftValue3;

  @NonNull
  public final TextView tvListHint;

  @NonNull
  public final TextView tvMagicTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRewardPreview;

  @NonNull
  public final TextView tvRollCount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShotValue;

  @NonNull
  public final TextView tvWashCard;

  @NonNull
  public final TextView tvWatchCard;

  /**
   * Last of the required views, and also the last lookup in bind. Reaching the constructor call
   * therefore means every field below rootView was found.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Private, so bind is the only way to obtain an instance. The argument list in bind must match
   * this parameter order exactly. Many parameters share a type, so swapping two same-typed
   * arguments would still compile but wire the wrong views to the fields.
   */
  private DialogMagicCardBinding(@NonNull FrameLayout rootView,
      @NonNull AdvertSwitcher advertSwitcher, @NonNull FrameLayout flCard1,
      @NonNull FrameLayout flCard2, @NonNull FrameLayout flCard3, @NonNull FrameLayout flCardBg1,
      @NonNull FrameLayout flCardBg2, @NonNull FrameLayout flCardBg3,
      @NonNull FrameLayout flMagicCard, @NonNull FrameLayout flProgressBg,
      @NonNull ImageView ivBack, @NonNull ImageView ivCardBack1, @NonNull ImageView ivCardBack2,
      @NonNull ImageView ivCardBack3, @NonNull View ivCardShadow1, @NonNull View ivCardShadow2,
      @NonNull View ivCardShadow3, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift3, @NonNull TextView ivGiftGot1, @NonNull TextView ivGiftGot2,
      @NonNull TextView ivGiftGot3, @NonNull TextView ivStart, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llBoard, @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llCardShot, @NonNull LinearLayout llMoneyAdd,
      @NonNull LinearLayout llOtherInfo, @NonNull LinearLayout llPrice1,
      @NonNull LinearLayout llPrice2, @NonNull LinearLayout llPrice3,
      @NonNull LinearLayout llReadyView, @NonNull LinearLayout llWashCard,
      @NonNull LinearLayout llWatchCard, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRankList, @NonNull TextView tvCardFarm, @NonNull TextView tvCardMoney,
      @NonNull TextView tvCardTimeHint, @NonNull TextView tvCountHint, @NonNull TextView tvDetail,
      @NonNull TextView tvGiftValue1, @NonNull TextView tvGiftValue2,
      @NonNull TextView tvGiftValue3, @NonNull TextView tvListHint,
      @NonNull TextView tvMagicTitle, @NonNull TextView tvMoney, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvRank,
      @NonNull TextView tvRecord, @NonNull TextView tvRewardPreview,
      @NonNull TextView tvRollCount, @NonNull TextView tvRule, @NonNull TextView tvShotValue,
      @NonNull TextView tvWashCard, @NonNull TextView tvWatchCard, @NonNull View viewProgress) {
    // No null checks are made here, because bind has already broken out on any null lookup before
    // calling this constructor.
    this.rootView = rootView;
    this.advertSwitcher = advertSwitcher;
    this.flCard1 = flCard1;
    this.flCard2 = flCard2;
    this.flCard3 = flCard3;
    this.flCardBg1 = flCardBg1;
    this.flCardBg2 = flCardBg2;
    this.flCardBg3 = flCardBg3;
    this.flMagicCard = flMagicCard;
    this.flProgressBg = flProgressBg;
    this.ivBack = ivBack;
    this.ivCardBack1 = ivCardBack1;
    this.ivCardBack2 = ivCardBack2;
    this.ivCardBack3 = ivCardBack3;
    this.ivCardShadow1 = ivCardShadow1;
    this.ivCardShadow2 = ivCardShadow2;
    this.ivCardShadow3 = ivCardShadow3;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGiftGot1 = ivGiftGot1;
    this.ivGiftGot2 = ivGiftGot2;
    this.ivGiftGot3 = ivGiftGot3;
    this.ivStart = ivStart;
    this.llBg = llBg;
    this.llBoard = llBoard;
    this.llCardInfo = llCardInfo;
    this.llCardShot = llCardShot;
    this.llMoneyAdd = llMoneyAdd;
    this.llOtherInfo = llOtherInfo;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llReadyView = llReadyView;
    this.llWashCard = llWashCard;
    this.llWatchCard = llWatchCard;
    this.rvList = rvList;
    this.rvRankList = rvRankList;
    this.tvCardFarm = tvCardFarm;
    this.tvCardMoney = tvCardMoney;
    this.tvCardTimeHint = tvCardTimeHint;
    this.tvCountHint = tvCountHint;
    this.tvDetail = tvDetail;
    this.tvGiftValue1 = tvGiftValue1;
    this.tvGiftValue2 = tvGiftValue2;
    this.tvGiftValue3 = tvGiftValue3;
    this.tvListHint = tvListHint;
    this.tvMagicTitle = tvMagicTitle;
    this.tvMoney = tvMoney;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
    this.tvRewardPreview = tvRewardPreview;
    this.tvRollCount = tvRollCount;
    this.tvRule = tvRule;
    this.tvShotValue = tvShotValue;
    this.tvWashCard = tvWashCard;
    this.tvWatchCard = tvWatchCard;
    this.viewProgress = viewProgress;
  }

  /**
   * Fulfils the ViewBinding contract with a covariant FrameLayout return, so callers can use the
   * root as a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the layout root gets no LayoutParams generated
   * from a parent, which suits content whose container sets its own size, such as a dialog window.
   */
  @NonNull
  public static DialogMagicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. If attachToParent is false, parent may be null and only shapes the
   * LayoutParams.
   */
  @NonNull
  public static DialogMagicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type from the
    // layout's width and height attributes. false keeps the inflater from attaching the view, so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_magic_card, parent, false);
    // The view is attached by hand after inflating, so the binding always wraps the layout root
    // whether or not it was added to a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. Lookups search only under root, so adding it to the
    // parent does not change which views are found.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. Precondition: rootView must be a FrameLayout
   * containing every required id, or the cast in the return statement throws a ClassCastException.
   */
  @NonNull
  public static DialogMagicCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The labeled block only completes normally through the return at its end. Execution reaches
    // the code after the block only through a break, which leaves id holding the id that just
    // failed.
    missingId: {
      // Each step assigns id before the lookup, so a break always reports the current view's id.
      // The order of these steps therefore decides which id is named when several are missing: if
      // flCard2 and tvRule are both absent, the message names flCard2.
      id = R.id.advertSwitcher;
      // ViewBindings.findChildViewById returns null when no view with this id is found among
      // rootView's descendants. Its generic return type is inferred from the variable, so no
      // explicit cast appears here.
      AdvertSwitcher advertSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (advertSwitcher == null) {
        break missingId;
      }

      // The three card frames are checked in index order 1, 2, 3. The same pattern repeats for the
      // backgrounds, card backs, shadows, gifts, gift values and prices below.
      id = R.id.flCard1;
      FrameLayout flCard1 = ViewBindings.findChildViewById(rootView, id);
      if (flCard1 == null) {
        break missingId;
      }

      id = R.id.flCard2;
      FrameLayout flCard2 = ViewBindings.findChildViewById(rootView, id);
      if (flCard2 == null) {
        break missingId;
      }

      id = R.id.flCard3;
      FrameLayout flCard3 = ViewBindings.findChildViewById(rootView, id);
      if (flCard3 == null) {
        break missingId;
      }

      id = R.id.flCardBg1;
      FrameLayout flCardBg1 = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg1 == null) {
        break missingId;
      }

      id = R.id.flCardBg2;
      FrameLayout flCardBg2 = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg2 == null) {
        break missingId;
      }

      id = R.id.flCardBg3;
      FrameLayout flCardBg3 = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg3 == null) {
        break missingId;
      }

      // A layout can nest views, but the lookup does not care where under rootView a view sits,
      // only that some view carries the id.
      id = R.id.flMagicCard;
      FrameLayout flMagicCard = ViewBindings.findChildViewById(rootView, id);
      if (flMagicCard == null) {
        break missingId;
      }

      id = R.id.flProgressBg;
      FrameLayout flProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCardBack1;
      ImageView ivCardBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack1 == null) {
        break missingId;
      }

      id = R.id.ivCardBack2;
      ImageView ivCardBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack2 == null) {
        break missingId;
      }

      id = R.id.ivCardBack3;
      ImageView ivCardBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack3 == null) {
        break missingId;
      }

      // Because the variable is a plain View, this lookup never fails on type. It fails only when
      // no view has the id.
      id = R.id.ivCardShadow1;
      View ivCardShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardShadow1 == null) {
        break missingId;
      }

      id = R.id.ivCardShadow2;
      View ivCardShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardShadow2 == null) {
        break missingId;
      }

      id = R.id.ivCardShadow3;
      View ivCardShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardShadow3 == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      // If a view with this id exists but is not a TextView, this line throws a ClassCastException
      // rather than reaching the break. The error then comes from the cast, not from the
      // missing-view message.
      id = R.id.ivGiftGot1;
      TextView ivGiftGot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGot1 == null) {
        break missingId;
      }

      id = R.id.ivGiftGot2;
      TextView ivGiftGot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGot2 == null) {
        break missingId;
      }

      id = R.id.ivGiftGot3;
      TextView ivGiftGot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGot3 == null) {
        break missingId;
      }

      id = R.id.ivStart;
      TextView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llBoard;
      LinearLayout llBoard = ViewBindings.findChildViewById(rootView, id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.llCardInfo;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.llCardShot;
      LinearLayout llCardShot = ViewBindings.findChildViewById(rootView, id);
      if (llCardShot == null) {
        break missingId;
      }

      id = R.id.llMoneyAdd;
      LinearLayout llMoneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyAdd == null) {
        break missingId;
      }

      id = R.id.llOtherInfo;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.llPrice1;
      LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.llPrice2;
      LinearLayout llPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.llPrice3;
      LinearLayout llPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice3 == null) {
        break missingId;
      }

      id = R.id.llReadyView;
      LinearLayout llReadyView = ViewBindings.findChildViewById(rootView, id);
      if (llReadyView == null) {
        break missingId;
      }

      id = R.id.llWashCard;
      LinearLayout llWashCard = ViewBindings.findChildViewById(rootView, id);
      if (llWashCard == null) {
        break missingId;
      }

      id = R.id.llWatchCard;
      LinearLayout llWatchCard = ViewBindings.findChildViewById(rootView, id);
      if (llWatchCard == null) {
        break missingId;
      }

      // Requires a RecyclerView, or a subclass of it, under this id. A plain list view with the
      // same id would fail the assignment cast.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A second RecyclerView with its own id. The two lists are looked up independently and both
      // are required.
      id = R.id.rvRankList;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.tvCardFarm;
      TextView tvCardFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFarm == null) {
        break missingId;
      }

      id = R.id.tvCardMoney;
      TextView tvCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tvCardTimeHint;
      TextView tvCardTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimeHint == null) {
        break missingId;
      }

      id = R.id.tvCountHint;
      TextView tvCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHint == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGiftValue1;
      TextView tvGiftValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue1 == null) {
        break missingId;
      }

      id = R.id.tvGiftValue2;
      TextView tvGiftValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue2 == null) {
        break missingId;
      }

      id = R.id.tvGiftValue3;
      TextView tvGiftValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue3 == null) {
        break missingId;
      }

      id = R.id.tvListHint;
      TextView tvListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListHint == null) {
        break missingId;
      }

      id = R.id.tvMagicTitle;
      TextView tvMagicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The price TextViews are separate from the llPrice containers found earlier. Both the
      // containers and the text views must be present.
      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRewardPreview;
      TextView tvRewardPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPreview == null) {
        break missingId;
      }

      id = R.id.tvRollCount;
      TextView tvRollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRollCount == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShotValue;
      TextView tvShotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShotValue == null) {
        break missingId;
      }

      id = R.id.tvWashCard;
      TextView tvWashCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCard == null) {
        break missingId;
      }

      id = R.id.tvWatchCard;
      TextView tvWatchCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCard == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, the block falls through to the constructor call with every
      // local variable non-null.
      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root that is not a FrameLayout with all ids
      // present fails only at this point. The argument order must track the constructor's
      // parameter list one for one.
      return new DialogMagicCardBinding((FrameLayout) rootView, advertSwitcher, flCard1, flCard2,
          flCard3, flCardBg1, flCardBg2, flCardBg3, flMagicCard, flProgressBg, ivBack, ivCardBack1,
          ivCardBack2, ivCardBack3, ivCardShadow1, ivCardShadow2, ivCardShadow3, ivGift1, ivGift2,
          ivGift3, ivGiftGot1, ivGiftGot2, ivGiftGot3, ivStart, llBg, llBoard, llCardInfo,
          llCardShot, llMoneyAdd, llOtherInfo, llPrice1, llPrice2, llPrice3, llReadyView,
          llWashCard, llWatchCard, rvList, rvRankList, tvCardFarm, tvCardMoney, tvCardTimeHint,
          tvCountHint, tvDetail, tvGiftValue1, tvGiftValue2, tvGiftValue3, tvListHint, tvMagicTitle,
          tvMoney, tvPrice1, tvPrice2, tvPrice3, tvRank, tvRecord, tvRewardPreview, tvRollCount,
          tvRule, tvShotValue, tvWashCard, tvWatchCard, viewProgress);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, for
    // example ending in id/tvRule. Resources.getResourceName throws NotFoundException for an id it
    // cannot resolve, but every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by the
    // resource name, such as "Missing required view with ID: " plus the package:id/tvRule form. No
    // binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
