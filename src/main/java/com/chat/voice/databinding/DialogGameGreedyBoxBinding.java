/*
 * Binds the views of the dialog_game_greedy_box layout to typed, final fields, so callers can
 * reach each child view without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required child id in a fixed order. It stops at the first
 * id it cannot find and throws with that id's resource name; otherwise it hands all the found
 * views to the private constructor in a single call. The object keeps no state besides these view
 * references, and getRoot returns the FrameLayout at the top of the hierarchy.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private. Each instance is tied to one
 * inflated hierarchy and holds a reference to every bound view, so keeping the binding alive keeps
 * the whole view tree reachable.
 */
public final class DialogGameGreedyBoxBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts whatever root it receives to FrameLayout. It stays
   * private, and callers read it through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of five FrameLayout containers. Like every public field here it is final and marked
   * NonNull, and bind upholds that mark by refusing to build a binding when any lookup returns
   * null.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flGameList;

  @NonNull
  public final FrameLayout flRefund;

  @NonNull
  public final FrameLayout flRefundBg;

  @NonNull
  public final FrameLayout flReward;

  /**
   * ivBird, the eight ivBox views, ivChicken and ivRewardCar are typed as SVGAImageView from the
   * SVGAPlayer library. The layout must place that class, or a subclass, at each of these ids, or
   * the typed lookup in bind fails.
   */
  @NonNull
  public final SVGAImageView ivBird;

  /**
   * ivBox1 through ivBox8 are the first of several sets numbered 1 to 8. The same suffixes recur
   * in the finger, fire, hint, hint-time, return-count and time fields, and no array or list
   * groups them. Code that handles a box by index must therefore pick the field with the matching
   * suffix from each set by hand.
   */
  @NonNull
  public final SVGAImageView ivBox1;

  @NonNull
  public final SVGAImageView ivBox2;

  @NonNull
  public final SVGAImageView ivBox3;

  @NonNull
  public final SVGAImageView ivBox4;

  @NonNull
  public final SVGAImageView ivBox5;

  @NonNull
  public final SVGAImageView ivBox6;

  @NonNull
  public final SVGAImageView ivBox7;

  @NonNull
  public final SVGAImageView ivBox8;

  /**
   * Second numbered set of eight, typed as plain ImageView and matched to ivBox1 through ivBox8
   * only by its suffix.
   */
  @NonNull
  public final ImageView ivBoxFinger1;

  @NonNull
  public final ImageView ivBoxFinger2;

  @NonNull
  public final ImageView ivBoxFinger3;

  @NonNull
  public final ImageView ivBoxFinger4;

  @NonNull
  public final ImageView ivBoxFinger5;

  @NonNull
  public final ImageView ivBoxFinger6;

  @NonNull
  public final ImageView ivBoxFinger7;

  @NonNull
  public final ImageView ivBoxFinger8;

  /**
   * Third set of eight ImageViews. Its suffix pairs each one with the ivBox, ivBoxFinger and later
   * box fields of the same number.
   */
  @NonNull
  public final ImageView ivBoxFire1;

  @NonNull
  public final ImageView ivBoxFire2;

  @NonNull
  public final ImageView ivBoxFire3;

  @NonNull
  public final ImageView ivBoxFire4;

  @NonNull
  public final ImageView ivBoxFire5;

  @NonNull
  public final ImageView ivBoxFire6;

  @NonNull
  public final ImageView ivBoxFire7;

  @NonNull
  public final ImageView ivBoxFire8;

  /**
   * Fourth set of eight ImageViews, numbered like the sets above. Each one is a separate required
   * id in bind, so the layout must contain all eight.
   */
  @NonNull
  public final ImageView ivBoxHint1;

  @NonNull
  public final ImageView ivBoxHint2;

  @NonNull
  public final ImageView ivBoxHint3;

  @NonNull
  public final ImageView ivBoxHint4;

  @NonNull
  public final ImageView ivBoxHint5;

  @NonNull
  public final ImageView ivBoxHint6;

  @NonNull
  public final ImageView ivBoxHint7;

  @NonNull
  public final ImageView ivBoxHint8;

  /**
   * ivBoxHintTime1 to ivBoxHintTime8 are declared and looked up as TextView even though they share
   * the iv prefix of the ImageView fields above them. Text methods apply to them, and an ImageView
   * placed at these ids would make bind throw a ClassCastException.
   */
  @NonNull
  public final TextView ivBoxHintTime1;

  @NonNull
  public final TextView ivBoxHintTime2;

  @NonNull
  public final TextView ivBoxHintTime3;

  @NonNull
  public final TextView ivBoxHintTime4;

  @NonNull
  public final TextView ivBoxHintTime5;

  @NonNull
  public final TextView ivBoxHintTime6;

  @NonNull
  public final TextView ivBoxHintTime7;

  @NonNull
  public final TextView ivBoxHintTime8;

  /**
   * The last of the SVGAImageView fields outside the numbered box set. It is required like every
   * other field, so a layout without it cannot be bound.
   */
  @NonNull
  public final SVGAImageView ivChicken;

  /**
   * ivClose, ivCupRank, ivQuestion and the fields through ivVoice are single plain ImageViews with
   * no numbered siblings. Each is a separate required lookup in bind.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCupRank;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * ivRankHead1 to ivRankHead3 form a set of three. They line up by suffix with tvRankName1 to
   * tvRankName3 and tvRankWinDiamonds1 to tvRankWinDiamonds3, so the three sets together give
   * three parallel rows of views.
   */
  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivRecord;

  /**
   * An animated SVGAImageView, paired by name with the plain ImageView ivRewardCarBg declared
   * next. The two are bound as independent views, and nothing here ties their state together.
   */
  @NonNull
  public final SVGAImageView ivRewardCar;

  @NonNull
  public final ImageView ivRewardCarBg;

  @NonNull
  public final ImageView ivRewardDot;

  @NonNull
  public final ImageView ivTomorrowReward;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The LinearLayout fields start here. They are containers whose own children may also appear in
   * this binding, because bind searches the whole tree below the root and not just its direct
   * children.
   */
  @NonNull
  public final LinearLayout llBirdHint;

  @NonNull
  public final LinearLayout llChickenHint;

  @NonNull
  public final LinearLayout llHintLeft;

  @NonNull
  public final LinearLayout llHintRight;

  @NonNull
  public final LinearLayout llRets;

  /**
   * llReward1 to llReward3 form a second set of three, separate from the rank set, and are bound
   * as individual fields with no grouping.
   */
  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final LinearLayout llReward3;

  @NonNull
  public final LinearLayout llTodayRefund;

  /**
   * The two RecyclerViews are only located by bind. bind sets no adapter on them, so neither shows
   * any items until an adapter is attached somewhere else.
   */
  @NonNull
  public final RecyclerView rvBoxResultList;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvBalance;

  /**
   * tvBoxRetCount1 to tvBoxRetCount8 follow the 1-to-8 numbering of the ivBox set. Every one of
   * them is required by bind.
   */
  @NonNull
  public final TextView tvBoxRetCount1;

  @NonNull
  public final TextView tvBoxRetCount2;

  @NonNull
  public final TextView tvBoxRetCount3;

  @NonNull
  public final TextView tvBoxRetCount4;

  @NonNull
  public final TextView tvBoxRetCount5;

  @NonNull
  public final TextView tvBoxRetCount6;

  @NonNull
  public final TextView tvBoxRetCount7;

  @NonNull
  public final TextView tvBoxRetCount8;

  /**
   * tvBoxTime1 to tvBoxTime8 are another eight TextViews on the same 1-to-8 numbering. They are
   * distinct ids from the ivBoxHintTime TextViews declared earlier.
   */
  @NonNull
  public final TextView tvBoxTime1;

  @NonNull
  public final TextView tvBoxTime2;

  @NonNull
  public final TextView tvBoxTime3;

  @NonNull
  public final TextView tvBoxTime4;

  @NonNull
  public final TextView tvBoxTime5;

  @NonNull
  public final TextView tvBoxTime6;

  @NonNull
  public final TextView tvBoxTime7;

  @NonNull
  public final TextView tvBoxTime8;

  @NonNull
  public final TextView tvProfit;

  /**
   * tvRankName1 to tvRankName3 are the text parts of the three rank rows, matched by suffix to
   * ivRankHead1 to ivRankHead3.
   */
  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  /**
   * tvRankWinDiamonds1 to tvRankWinDiamonds3 complete the three rank rows, again matched only by
   * number.
   */
  @NonNull
  public final TextView tvRankWinDiamonds1;

  @NonNull
  public final TextView tvRankWinDiamonds2;

  @NonNull
  public final TextView tvRankWinDiamonds3;

  /**
   * A run of single TextViews with no numbered siblings, from tvRefundFetch through
   * tvYesterdayRefund, each found by its own required lookup.
   */
  @NonNull
  public final TextView tvRefundFetch;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvRewardTimer;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTodayRefund;

  @NonNull
  public final TextView tvWinDiamonds;

  @NonNull
  public final TextView tvYesterdayRefund;

  /**
   * Typed as plain View, so any view class placed at this id binds without a cast failure. In
   * return, only View methods are available on the field without a cast.
   */
  @NonNull
  public final View viewGameLine;

  /**
   * Private, so bind is the only way to create an instance, and it stores each argument unchanged.
   * Its parameter list must keep exactly the order used in the call at the end of bind. Many
   * neighbouring parameters share a type, so a swap would still compile while quietly binding
   * fields to the wrong views.
   */
  private DialogGameGreedyBoxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flGameList, @NonNull FrameLayout flRefund,
      @NonNull FrameLayout flRefundBg, @NonNull FrameLayout flReward, @NonNull SVGAImageView ivBird,
      @NonNull SVGAImageView ivBox1, @NonNull SVGAImageView ivBox2, @NonNull SVGAImageView ivBox3,
      @NonNull SVGAImageView ivBox4, @NonNull SVGAImageView ivBox5, @NonNull SVGAImageView ivBox6,
      @NonNull SVGAImageView ivBox7, @NonNull SVGAImageView ivBox8, @NonNull ImageView ivBoxFinger1,
      @NonNull ImageView ivBoxFinger2, @NonNull ImageView ivBoxFinger3,
      @NonNull ImageView ivBoxFinger4, @NonNull ImageView ivBoxFinger5,
      @NonNull ImageView ivBoxFinger6, @NonNull ImageView ivBoxFinger7,
      @NonNull ImageView ivBoxFinger8, @NonNull ImageView ivBoxFire1, @NonNull ImageView ivBoxFire2,
      @NonNull ImageView ivBoxFire3, @NonNull ImageView ivBoxFire4, @NonNull ImageView ivBoxFire5,
      @NonNull ImageView ivBoxFire6, @NonNull ImageView ivBoxFire7, @NonNull ImageView ivBoxFire8,
      @NonNull ImageView ivBoxHint1, @NonNull ImageView ivBoxHint2, @NonNull ImageView ivBoxHint3,
      @NonNull ImageView ivBoxHint4, @NonNull ImageView ivBoxHint5, @NonNull ImageView ivBoxHint6,
      @NonNull ImageView ivBoxHint7, @NonNull ImageView ivBoxHint8,
      @NonNull TextView ivBoxHintTime1, @NonNull TextView ivBoxHintTime2,
      @NonNull TextView ivBoxHintTime3, @NonNull TextView ivBoxHintTime4,
      @NonNull TextView ivBoxHintTime5, @NonNull TextView ivBoxHintTime6,
      @NonNull TextView ivBoxHintTime7, @NonNull TextView ivBoxHintTime8,
      @NonNull SVGAImageView ivChicken, @NonNull ImageView ivClose, @NonNull ImageView ivCupRank,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivRankHead1,
      @NonNull ImageView ivRankHead2, @NonNull ImageView ivRankHead3, @NonNull ImageView ivRecord,
      @NonNull SVGAImageView ivRewardCar, @NonNull ImageView ivRewardCarBg,
      @NonNull ImageView ivRewardDot, @NonNull ImageView ivTomorrowReward,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llBirdHint,
      @NonNull LinearLayout llChickenHint, @NonNull LinearLayout llHintLeft,
      @NonNull LinearLayout llHintRight, @NonNull LinearLayout llRets,
      @NonNull LinearLayout llReward1, @NonNull LinearLayout llReward2,
      @NonNull LinearLayout llReward3, @NonNull LinearLayout llTodayRefund,
      @NonNull RecyclerView rvBoxResultList, @NonNull RecyclerView rvGameList,
      @NonNull TextView tvBalance, @NonNull TextView tvBoxRetCount1,
      @NonNull TextView tvBoxRetCount2, @NonNull TextView tvBoxRetCount3,
      @NonNull TextView tvBoxRetCount4, @NonNull TextView tvBoxRetCount5,
      @NonNull TextView tvBoxRetCount6, @NonNull TextView tvBoxRetCount7,
      @NonNull TextView tvBoxRetCount8, @NonNull TextView tvBoxTime1,
      @NonNull TextView tvBoxTime2, @NonNull TextView tvBoxTime3, @NonNull TextView tvBoxTime4,
      @NonNull TextView tvBoxTime5, @NonNull TextView tvBoxTime6, @NonNull TextView tvBoxTime7,
      @NonNull TextView tvBoxTime8, @NonNull TextView tvProfit, @NonNull TextView tvRankName1,
      @NonNull TextView tvRankName2, @NonNull TextView tvRankName3,
      @NonNull TextView tvRankWinDiamonds1, @NonNull TextView tvRankWinDiamonds2,
      @NonNull TextView tvRankWinDiamonds3, @NonNull TextView tvRefundFetch,
      @NonNull TextView tvRefundHint, @NonNull TextView tvRewardTimer,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRound, @NonNull TextView tvTimer,
      @NonNull TextView tvTodayRefund, @NonNull TextView tvWinDiamonds,
      @NonNull TextView tvYesterdayRefund, @NonNull View viewGameLine) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flGameList = flGameList;
    this.flRefund = flRefund;
    this.flRefundBg = flRefundBg;
    this.flReward = flReward;
    this.ivBird = ivBird;
    // Assignments follow the field declaration order. Nothing reads the fields during
    // construction, so the order of these lines carries no meaning, unlike the order of the
    // parameters.
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivBox5 = ivBox5;
    this.ivBox6 = ivBox6;
    this.ivBox7 = ivBox7;
    this.ivBox8 = ivBox8;
    this.ivBoxFinger1 = ivBoxFinger1;
    this.ivBoxFinger2 = ivBoxFinger2;
    this.ivBoxFinger3 = ivBoxFinger3;
    this.ivBoxFinger4 = ivBoxFinger4;
    this.ivBoxFinger5 = ivBoxFinger5;
    this.ivBoxFinger6 = ivBoxFinger6;
    this.ivBoxFinger7 = ivBoxFinger7;
    this.ivBoxFinger8 = ivBoxFinger8;
    this.ivBoxFire1 = ivBoxFire1;
    this.ivBoxFire2 = ivBoxFire2;
    this.ivBoxFire3 = ivBoxFire3;
    this.ivBoxFire4 = ivBoxFire4;
    this.ivBoxFire5 = ivBoxFire5;
    this.ivBoxFire6 = ivBoxFire6;
    this.ivBoxFire7 = ivBoxFire7;
    this.ivBoxFire8 = ivBoxFire8;
    this.ivBoxHint1 = ivBoxHint1;
    this.ivBoxHint2 = ivBoxHint2;
    this.ivBoxHint3 = ivBoxHint3;
    this.ivBoxHint4 = ivBoxHint4;
    this.ivBoxHint5 = ivBoxHint5;
    this.ivBoxHint6 = ivBoxHint6;
    this.ivBoxHint7 = ivBoxHint7;
    this.ivBoxHint8 = ivBoxHint8;
    this.ivBoxHintTime1 = ivBoxHintTime1;
    this.ivBoxHintTime2 = ivBoxHintTime2;
    this.ivBoxHintTime3 = ivBoxHintTime3;
    this.ivBoxHintTime4 = ivBoxHintTime4;
    this.ivBoxHintTime5 = ivBoxHintTime5;
    this.ivBoxHintTime6 = ivBoxHintTime6;
    this.ivBoxHintTime7 = ivBoxHintTime7;
    this.ivBoxHintTime8 = ivBoxHintTime8;
    this.ivChicken = ivChicken;
    this.ivClose = ivClose;
    this.ivCupRank = ivCupRank;
    this.ivQuestion = ivQuestion;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivRecord = ivRecord;
    this.ivRewardCar = ivRewardCar;
    this.ivRewardCarBg = ivRewardCarBg;
    this.ivRewardDot = ivRewardDot;
    this.ivTomorrowReward = ivTomorrowReward;
    this.ivVoice = ivVoice;
    this.llBirdHint = llBirdHint;
    this.llChickenHint = llChickenHint;
    this.llHintLeft = llHintLeft;
    this.llHintRight = llHintRight;
    this.llRets = llRets;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llTodayRefund = llTodayRefund;
    this.rvBoxResultList = rvBoxResultList;
    this.rvGameList = rvGameList;
    this.tvBalance = tvBalance;
    this.tvBoxRetCount1 = tvBoxRetCount1;
    this.tvBoxRetCount2 = tvBoxRetCount2;
    this.tvBoxRetCount3 = tvBoxRetCount3;
    this.tvBoxRetCount4 = tvBoxRetCount4;
    this.tvBoxRetCount5 = tvBoxRetCount5;
    this.tvBoxRetCount6 = tvBoxRetCount6;
    this.tvBoxRetCount7 = tvBoxRetCount7;
    this.tvBoxRetCount8 = tvBoxRetCount8;
    this.tvBoxTime1 = tvBoxTime1;
    this.tvBoxTime2 = tvBoxTime2;
    this.tvBoxTime3 = tvBoxTime3;
    this.tvBoxTime4 = tvBoxTime4;
    this.tvBoxTime5 = tvBoxTime5;
    this.tvBoxTime6 = tvBoxTime6;
    this.tvBoxTime7 = tvBoxTime7;
    this.tvBoxTime8 = tvBoxTime8;
    this.tvProfit = tvProfit;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankWinDiamonds1 = tvRankWinDiamonds1;
    this.tvRankWinDiamonds2 = tvRankWinDiamonds2;
    this.tvRankWinDiamonds3 = tvRankWinDiamonds3;
    this.tvRefundFetch = tvRefundFetch;
    this.tvRefundHint = tvRefundHint;
    this.tvRewardTimer = tvRewardTimer;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRound = tvRound;
    this.tvTimer = tvTimer;
    this.tvTodayRefund = tvTodayRefund;
    this.tvWinDiamonds = tvWinDiamonds;
    this.tvYesterdayRefund = tvYesterdayRefund;
    this.viewGameLine = viewGameLine;
  }

  /**
   * Returns the FrameLayout that was passed to bind. Its return type is narrowed from View to
   * FrameLayout, so callers get the concrete container without casting. This is the view to
   * install as content wherever the layout is shown.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater does not turn
   * the root's layout_ attributes into LayoutParams, so whoever adds the root to a container
   * decides its layout params.
   */
  @NonNull
  public static DialogGameGreedyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build LayoutParams for the root from the layout's
   * layout_ attributes, even though the inflate call below never attaches. attachToParent then
   * decides whether the root is actually added.
   */
  @NonNull
  public static DialogGameGreedyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. If inflate attached, it would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_game_greedy_box, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and no check runs first.
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, bind throws after the
      // root has already joined the parent's children.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check and the FrameLayout cast apply to
    // inflated roots exactly as they apply to roots handed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a FrameLayout that has every listed id somewhere below
   * it. Both the lookups and the final cast depend on that.
   */
  @NonNull
  public static DialogGameGreedyBoxBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed, and the exception can name that id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The only normal exit
    // is the return at its end, so leaving the block always means a view was missing.
    missingId: {
      // Every step writes id before it searches, which keeps id matched to the view being sought.
      // If the assignment moved after the lookup, the exception would name the previous view
      // instead of the missing one.
      id = R.id.flBg;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id. Its generic result is cast to the declared
      // local type on assignment, so a view of the wrong class throws a ClassCastException here
      // before the null check is reached.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flGameList;
      FrameLayout flGameList = ViewBindings.findChildViewById(rootView, id);
      if (flGameList == null) {
        break missingId;
      }

      id = R.id.flRefund;
      FrameLayout flRefund = ViewBindings.findChildViewById(rootView, id);
      // Example: if flBg and flGameList exist but flRefund does not, the first two checks pass. id
      // is then set to R.id.flRefund, the lookup yields null, and this break skips every remaining
      // lookup.
      if (flRefund == null) {
        break missingId;
      }

      id = R.id.flRefundBg;
      FrameLayout flRefundBg = ViewBindings.findChildViewById(rootView, id);
      if (flRefundBg == null) {
        break missingId;
      }

      id = R.id.flReward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several views are missing,
      // the exception names the first one in this order, not the first one in the layout file.
      id = R.id.ivBird;
      SVGAImageView ivBird = ViewBindings.findChildViewById(rootView, id);
      if (ivBird == null) {
        break missingId;
      }

      id = R.id.ivBox1;
      SVGAImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.ivBox2;
      SVGAImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.ivBox3;
      SVGAImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.ivBox4;
      SVGAImageView ivBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox4 == null) {
        break missingId;
      }

      id = R.id.ivBox5;
      SVGAImageView ivBox5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox5 == null) {
        break missingId;
      }

      id = R.id.ivBox6;
      SVGAImageView ivBox6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox6 == null) {
        break missingId;
      }

      id = R.id.ivBox7;
      SVGAImageView ivBox7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox7 == null) {
        break missingId;
      }

      id = R.id.ivBox8;
      SVGAImageView ivBox8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox8 == null) {
        break missingId;
      }

      // Every id in this block is required. A layout that drops one numbered view, such as
      // ivBoxFinger5, fails here even if no code that uses the binding ever touches that index.
      id = R.id.ivBoxFinger1;
      ImageView ivBoxFinger1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger1 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger2;
      ImageView ivBoxFinger2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger2 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger3;
      ImageView ivBoxFinger3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger3 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger4;
      ImageView ivBoxFinger4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger4 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger5;
      ImageView ivBoxFinger5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger5 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger6;
      ImageView ivBoxFinger6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger6 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger7;
      ImageView ivBoxFinger7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger7 == null) {
        break missingId;
      }

      id = R.id.ivBoxFinger8;
      ImageView ivBoxFinger8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger8 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire1;
      ImageView ivBoxFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire1 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire2;
      ImageView ivBoxFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire2 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire3;
      ImageView ivBoxFire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire3 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire4;
      ImageView ivBoxFire4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire4 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire5;
      ImageView ivBoxFire5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire5 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire6;
      ImageView ivBoxFire6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire6 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire7;
      ImageView ivBoxFire7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire7 == null) {
        break missingId;
      }

      id = R.id.ivBoxFire8;
      ImageView ivBoxFire8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire8 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint1;
      ImageView ivBoxHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint1 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint2;
      ImageView ivBoxHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint2 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint3;
      ImageView ivBoxHint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint3 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint4;
      ImageView ivBoxHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint4 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint5;
      ImageView ivBoxHint5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint5 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint6;
      ImageView ivBoxHint6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint6 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint7;
      ImageView ivBoxHint7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint7 == null) {
        break missingId;
      }

      id = R.id.ivBoxHint8;
      ImageView ivBoxHint8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint8 == null) {
        break missingId;
      }

      // These lookups expect TextView, unlike the ImageView lookups just before them. If the view
      // type at these ids changes in the layout without a matching change here, binding breaks at
      // runtime rather than at compile time.
      id = R.id.ivBoxHintTime1;
      TextView ivBoxHintTime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime1 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime2;
      TextView ivBoxHintTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime2 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime3;
      TextView ivBoxHintTime3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime3 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime4;
      TextView ivBoxHintTime4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime4 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime5;
      TextView ivBoxHintTime5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime5 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime6;
      TextView ivBoxHintTime6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime6 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime7;
      TextView ivBoxHintTime7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime7 == null) {
        break missingId;
      }

      id = R.id.ivBoxHintTime8;
      TextView ivBoxHintTime8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime8 == null) {
        break missingId;
      }

      // Back to an SVGAImageView lookup after the numbered sets. The same type rule applies: a
      // plain ImageView at this id throws on the typed assignment.
      id = R.id.ivChicken;
      SVGAImageView ivChicken = ViewBindings.findChildViewById(rootView, id);
      if (ivChicken == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCupRank;
      ImageView ivCupRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCupRank == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivRankHead1;
      ImageView ivRankHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = R.id.ivRankHead2;
      ImageView ivRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = R.id.ivRankHead3;
      ImageView ivRankHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRewardCar;
      SVGAImageView ivRewardCar = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCar == null) {
        break missingId;
      }

      id = R.id.ivRewardCarBg;
      ImageView ivRewardCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCarBg == null) {
        break missingId;
      }

      id = R.id.ivRewardDot;
      ImageView ivRewardDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardDot == null) {
        break missingId;
      }

      id = R.id.ivTomorrowReward;
      ImageView ivTomorrowReward = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrowReward == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // The LinearLayout lookups find the containers themselves. Views nested inside them are
      // found independently by their own ids, because the search covers the whole tree below the
      // root.
      id = R.id.llBirdHint;
      LinearLayout llBirdHint = ViewBindings.findChildViewById(rootView, id);
      if (llBirdHint == null) {
        break missingId;
      }

      id = R.id.llChickenHint;
      LinearLayout llChickenHint = ViewBindings.findChildViewById(rootView, id);
      if (llChickenHint == null) {
        break missingId;
      }

      id = R.id.llHintLeft;
      LinearLayout llHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (llHintLeft == null) {
        break missingId;
      }

      id = R.id.llHintRight;
      LinearLayout llHintRight = ViewBindings.findChildViewById(rootView, id);
      if (llHintRight == null) {
        break missingId;
      }

      id = R.id.llRets;
      LinearLayout llRets = ViewBindings.findChildViewById(rootView, id);
      if (llRets == null) {
        break missingId;
      }

      id = R.id.llReward1;
      LinearLayout llReward1 = ViewBindings.findChildViewById(rootView, id);
      if (llReward1 == null) {
        break missingId;
      }

      id = R.id.llReward2;
      LinearLayout llReward2 = ViewBindings.findChildViewById(rootView, id);
      if (llReward2 == null) {
        break missingId;
      }

      id = R.id.llReward3;
      LinearLayout llReward3 = ViewBindings.findChildViewById(rootView, id);
      if (llReward3 == null) {
        break missingId;
      }

      id = R.id.llTodayRefund;
      LinearLayout llTodayRefund = ViewBindings.findChildViewById(rootView, id);
      if (llTodayRefund == null) {
        break missingId;
      }

      // A RecyclerView lookup succeeds whenever a RecyclerView, or a subclass, sits at the id,
      // whatever state it is in.
      id = R.id.rvBoxResultList;
      RecyclerView rvBoxResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxResultList == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount1;
      TextView tvBoxRetCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount1 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount2;
      TextView tvBoxRetCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount2 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount3;
      TextView tvBoxRetCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount3 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount4;
      TextView tvBoxRetCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount4 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount5;
      TextView tvBoxRetCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount5 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount6;
      TextView tvBoxRetCount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount6 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount7;
      TextView tvBoxRetCount7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount7 == null) {
        break missingId;
      }

      id = R.id.tvBoxRetCount8;
      TextView tvBoxRetCount8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount8 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime1;
      TextView tvBoxTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime1 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime2;
      TextView tvBoxTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime2 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime3;
      TextView tvBoxTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime3 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime4;
      TextView tvBoxTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime4 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime5;
      TextView tvBoxTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime5 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime6;
      TextView tvBoxTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime6 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime7;
      TextView tvBoxTime7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime7 == null) {
        break missingId;
      }

      id = R.id.tvBoxTime8;
      TextView tvBoxTime8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime8 == null) {
        break missingId;
      }

      // A single TextView lookup between the numbered sets. It fails the whole bind exactly as the
      // numbered ones do when its id is absent.
      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRankName1;
      TextView tvRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName1 == null) {
        break missingId;
      }

      id = R.id.tvRankName2;
      TextView tvRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tvRankName3;
      TextView tvRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName3 == null) {
        break missingId;
      }

      id = R.id.tvRankWinDiamonds1;
      TextView tvRankWinDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankWinDiamonds1 == null) {
        break missingId;
      }

      id = R.id.tvRankWinDiamonds2;
      TextView tvRankWinDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankWinDiamonds2 == null) {
        break missingId;
      }

      id = R.id.tvRankWinDiamonds3;
      TextView tvRankWinDiamonds3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankWinDiamonds3 == null) {
        break missingId;
      }

      id = R.id.tvRefundFetch;
      TextView tvRefundFetch = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFetch == null) {
        break missingId;
      }

      id = R.id.tvRefundHint;
      TextView tvRefundHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundHint == null) {
        break missingId;
      }

      id = R.id.tvRewardTimer;
      TextView tvRewardTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTimer == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTodayRefund;
      TextView tvTodayRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRefund == null) {
        break missingId;
      }

      id = R.id.tvWinDiamonds;
      TextView tvWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      id = R.id.tvYesterdayRefund;
      TextView tvYesterdayRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRefund == null) {
        break missingId;
      }

      // Because the local is typed as View, this final lookup can fail only by returning null and
      // never by a ClassCastException.
      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // Reached only when all the lookups have succeeded, so every argument is non-null, as the
      // NonNull marks require. The cast of rootView to FrameLayout happens only after all the
      // lookups have run, and it throws a ClassCastException if bind was given a different kind of
      // root.
      return new DialogGameGreedyBoxBinding((FrameLayout) rootView, flBg, flGameList, flRefund,
          flRefundBg, flReward, ivBird, ivBox1, ivBox2, ivBox3, ivBox4, ivBox5, ivBox6, ivBox7,
          ivBox8, ivBoxFinger1, ivBoxFinger2, ivBoxFinger3, ivBoxFinger4, ivBoxFinger5, ivBoxFinger6,
          ivBoxFinger7, ivBoxFinger8, ivBoxFire1, ivBoxFire2, ivBoxFire3, ivBoxFire4, ivBoxFire5,
          ivBoxFire6, ivBoxFire7, ivBoxFire8, ivBoxHint1, ivBoxHint2, ivBoxHint3, ivBoxHint4,
          ivBoxHint5, ivBoxHint6, ivBoxHint7, ivBoxHint8, ivBoxHintTime1, ivBoxHintTime2,
          ivBoxHintTime3, ivBoxHintTime4, ivBoxHintTime5, ivBoxHintTime6, ivBoxHintTime7,
          ivBoxHintTime8, ivChicken, ivClose, ivCupRank, ivQuestion, ivRankHead1, ivRankHead2,
          ivRankHead3, ivRecord, ivRewardCar, ivRewardCarBg, ivRewardDot, ivTomorrowReward, ivVoice,
          llBirdHint, llChickenHint, llHintLeft, llHintRight, llRets, llReward1, llReward2,
          llReward3, llTodayRefund, rvBoxResultList, rvGameList, tvBalance, tvBoxRetCount1,
          tvBoxRetCount2, tvBoxRetCount3, tvBoxRetCount4, tvBoxRetCount5, tvBoxRetCount6,
          tvBoxRetCount7, tvBoxRetCount8, tvBoxTime1, tvBoxTime2, tvBoxTime3, tvBoxTime4, tvBoxTime5,
          tvBoxTime6, tvBoxTime7, tvBoxTime8, tvProfit, tvRankName1, tvRankName2, tvRankName3,
          tvRankWinDiamonds1, tvRankWinDiamonds2, tvRankWinDiamonds3, tvRefundFetch, tvRefundHint,
          tvRewardTimer, tvRewardTitle, tvRound, tvTimer, tvTodayRefund, tvWinDiamonds,
          tvYesterdayRefund, viewGameLine);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing ivBox3 produces a name ending in id/ivBox3 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and no partly filled binding is ever
    // returned. A caller that wants to recover must catch this exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
