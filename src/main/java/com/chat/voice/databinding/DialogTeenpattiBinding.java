/*
 * Wraps the view tree inflated from the dialog_teenpatti layout and holds a typed reference to
 * each view with an id that callers need, so they can reach those views without their own lookups.
 * Both inflate methods create the tree and hand its root to bind. bind looks up each required
 * child by id, stops at the first absent one and throws with that id's resource name, and
 * otherwise passes all found views to the private constructor in one positional call. Every field
 * is final and set once, and callers show the tree through getRoot.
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

/**
 * Implements ViewBinding, with getRoot narrowed to FrameLayout. Instances come only from bind,
 * called directly or through inflate, because the constructor is private. Each call makes a new
 * object, and two bindings over one tree hold the very same view objects. A binding keeps strong
 * references to every view it lists, so holding it after the tree is discarded keeps the whole
 * tree reachable.
 */
public final class DialogTeenpattiBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout, or binding fails with ClassCastException after all child
   * lookups have succeeded. It is private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  /**
   * flCard1 to flCard6 form a set of six containers. The same 1 to 6 numbering is shared by
   * ivCardHintTimeN, ivRetFireN, tvCardValueN and tvRetTimerN, and by the first digit of ivCardXY
   * and ivCardHintXY. Code that works per position can therefore line these fields up by that
   * digit.
   */
  @NonNull
  public final FrameLayout flCard1;

  @NonNull
  public final FrameLayout flCard2;

  @NonNull
  public final FrameLayout flCard3;

  @NonNull
  public final FrameLayout flCard4;

  @NonNull
  public final FrameLayout flCard5;

  @NonNull
  public final FrameLayout flCard6;

  /**
   * flGameList and rvGameList are looked up independently by their own ids. The binding records no
   * parent-child link between them, so any nesting must be read from the layout itself.
   */
  @NonNull
  public final FrameLayout flGameList;

  @NonNull
  public final FrameLayout flRefund;

  @NonNull
  public final FrameLayout flRefundBg;

  @NonNull
  public final FrameLayout flReward;

  /**
   * ivBigW and ivSmallW relate to llBigWHint and llSmallWHint only by name. Nothing in this class
   * connects them, and each one is resolved by its own id.
   */
  @NonNull
  public final ImageView ivBigW;

  /**
   * ivCard1, ivCard2 and ivCard3 are the only single-digit ivCard fields. There is no ivCard4,
   * ivCard5 or ivCard6, even though ivCard41 to ivCard63 exist, so a loop over ivCardN must stop
   * at 3.
   */
  @NonNull
  public final ImageView ivCard1;

  /**
   * Field names drop the underscore of their ids: ivCard11 is bound from the id ivCard1_1,
   * ivCard12 from ivCard1_2, and so on up to ivCard63 from ivCard6_3. To find the layout element
   * behind a field, insert an underscore between its two digits.
   */
  @NonNull
  public final ImageView ivCard11;

  @NonNull
  public final ImageView ivCard12;

  @NonNull
  public final ImageView ivCard13;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivCard21;

  @NonNull
  public final ImageView ivCard22;

  @NonNull
  public final ImageView ivCard23;

  @NonNull
  public final ImageView ivCard3;

  @NonNull
  public final ImageView ivCard31;

  @NonNull
  public final ImageView ivCard32;

  @NonNull
  public final ImageView ivCard33;

  @NonNull
  public final ImageView ivCard41;

  @NonNull
  public final ImageView ivCard42;

  @NonNull
  public final ImageView ivCard43;

  @NonNull
  public final ImageView ivCard51;

  @NonNull
  public final ImageView ivCard52;

  @NonNull
  public final ImageView ivCard53;

  @NonNull
  public final ImageView ivCard61;

  @NonNull
  public final ImageView ivCard62;

  @NonNull
  public final ImageView ivCard63;

  /**
   * ivCardBack1 to ivCardBack3 come in a set of three, like ivCard1 to ivCard3 and ivCardResult1
   * to ivCardResult3. This class links them by count only.
   */
  @NonNull
  public final ImageView ivCardBack1;

  @NonNull
  public final ImageView ivCardBack2;

  @NonNull
  public final ImageView ivCardBack3;

  /**
   * ivCardHint11 to ivCardHint63 follow the same underscore rule as the ivCard fields:
   * ivCardHint11 is bound from id ivCardHint1_1 and ivCardHint63 from ivCardHint6_3. That gives
   * six groups of three.
   */
  @NonNull
  public final ImageView ivCardHint11;

  @NonNull
  public final ImageView ivCardHint12;

  @NonNull
  public final ImageView ivCardHint13;

  @NonNull
  public final ImageView ivCardHint21;

  @NonNull
  public final ImageView ivCardHint22;

  @NonNull
  public final ImageView ivCardHint23;

  @NonNull
  public final ImageView ivCardHint31;

  @NonNull
  public final ImageView ivCardHint32;

  @NonNull
  public final ImageView ivCardHint33;

  @NonNull
  public final ImageView ivCardHint41;

  @NonNull
  public final ImageView ivCardHint42;

  @NonNull
  public final ImageView ivCardHint43;

  @NonNull
  public final ImageView ivCardHint51;

  @NonNull
  public final ImageView ivCardHint52;

  @NonNull
  public final ImageView ivCardHint53;

  @NonNull
  public final ImageView ivCardHint61;

  @NonNull
  public final ImageView ivCardHint62;

  @NonNull
  public final ImageView ivCardHint63;

  /**
   * These six fields share the iv prefix of the ImageView fields, but ivCardHintTime1 to
   * ivCardHintTime6 are TextViews, and bind looks them up as TextView. Callers must use TextView
   * methods such as setText on them. Changing the layout element to an ImageView would make
   * binding fail with ClassCastException.
   */
  @NonNull
  public final TextView ivCardHintTime1;

  @NonNull
  public final TextView ivCardHintTime2;

  @NonNull
  public final TextView ivCardHintTime3;

  @NonNull
  public final TextView ivCardHintTime4;

  @NonNull
  public final TextView ivCardHintTime5;

  @NonNull
  public final TextView ivCardHintTime6;

  @NonNull
  public final ImageView ivCardResult1;

  @NonNull
  public final ImageView ivCardResult2;

  @NonNull
  public final ImageView ivCardResult3;

  /**
   * ivClose is bound like every other view. This class attaches no listener to it or to any other
   * view; it only stores references.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCupRank;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * The rank fields form three rows by their trailing digit: ivRankHead1, tvRankName1 and
   * tvRankWinDiamonds1 share index 1, and likewise for 2 and 3.
   */
  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRenew;

  /**
   * ivRetFire1 to ivRetFire6 share the 1 to 6 numbering with tvRetTimer1 to tvRetTimer6. llRets is
   * a separate layout found by its own id.
   */
  @NonNull
  public final ImageView ivRetFire1;

  @NonNull
  public final ImageView ivRetFire2;

  @NonNull
  public final ImageView ivRetFire3;

  @NonNull
  public final ImageView ivRetFire4;

  @NonNull
  public final ImageView ivRetFire5;

  @NonNull
  public final ImageView ivRetFire6;

  @NonNull
  public final ImageView ivRewardCarBg;

  @NonNull
  public final ImageView ivRewardDot;

  @NonNull
  public final ImageView ivSmallW;

  @NonNull
  public final ImageView ivTomorrowReward;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The LinearLayout fields are typed as LinearLayout, so the elements with these ids must be
   * LinearLayout or a subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBigWHint;

  @NonNull
  public final LinearLayout llHintLeft;

  @NonNull
  public final LinearLayout llHintRight;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final LinearLayout llRets;

  /**
   * llReward1 to llReward3 are three distinct containers with their own ids. flReward,
   * ivRewardCarBg, ivRewardDot, tvRewardTimer and tvRewardTitle are looked up separately, and this
   * class records no nesting among them.
   */
  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final LinearLayout llReward3;

  @NonNull
  public final LinearLayout llSmallWHint;

  @NonNull
  public final LinearLayout llTodayRefund;

  /**
   * rvGameList and rvResultList are stored as found. This class sets no adapter or layout manager
   * on either one.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvResultList;

  /**
   * The binding never writes to its TextView fields. Their text after bind is whatever the layout
   * gave them, so values such as tvBalance or tvProfit have to be set by the caller after bind
   * returns.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardValue1;

  @NonNull
  public final TextView tvCardValue2;

  @NonNull
  public final TextView tvCardValue3;

  @NonNull
  public final TextView tvCardValue4;

  @NonNull
  public final TextView tvCardValue5;

  @NonNull
  public final TextView tvCardValue6;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  @NonNull
  public final TextView tvRankWinDiamonds1;

  @NonNull
  public final TextView tvRankWinDiamonds2;

  @NonNull
  public final TextView tvRankWinDiamonds3;

  @NonNull
  public final TextView tvRefundFetch;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvRetTimer1;

  @NonNull
  public final TextView tvRetTimer2;

  @NonNull
  public final TextView tvRetTimer3;

  @NonNull
  public final TextView tvRetTimer4;

  @NonNull
  public final TextView tvRetTimer5;

  @NonNull
  public final TextView tvRetTimer6;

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
   * viewGameLine is typed as plain View, so any element with that id satisfies the lookup. Only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGameLine;

  /**
   * The constructor is private, so only bind can create instances, which means each argument has
   * already passed a null check. Parameters are positional and many share a type. Swapping two
   * ImageView or TextView arguments here or in bind's call would still compile and quietly bind a
   * field to the wrong view, so keep this list and the call in bind in the same order.
   */
  private DialogTeenpattiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flCard1, @NonNull FrameLayout flCard2, @NonNull FrameLayout flCard3,
      @NonNull FrameLayout flCard4, @NonNull FrameLayout flCard5, @NonNull FrameLayout flCard6,
      @NonNull FrameLayout flGameList, @NonNull FrameLayout flRefund,
      @NonNull FrameLayout flRefundBg, @NonNull FrameLayout flReward, @NonNull ImageView ivBigW,
      @NonNull ImageView ivCard1, @NonNull ImageView ivCard11, @NonNull ImageView ivCard12,
      @NonNull ImageView ivCard13, @NonNull ImageView ivCard2, @NonNull ImageView ivCard21,
      @NonNull ImageView ivCard22, @NonNull ImageView ivCard23, @NonNull ImageView ivCard3,
      @NonNull ImageView ivCard31, @NonNull ImageView ivCard32, @NonNull ImageView ivCard33,
      @NonNull ImageView ivCard41, @NonNull ImageView ivCard42, @NonNull ImageView ivCard43,
      @NonNull ImageView ivCard51, @NonNull ImageView ivCard52, @NonNull ImageView ivCard53,
      @NonNull ImageView ivCard61, @NonNull ImageView ivCard62, @NonNull ImageView ivCard63,
      @NonNull ImageView ivCardBack1, @NonNull ImageView ivCardBack2,
      @NonNull ImageView ivCardBack3, @NonNull ImageView ivCardHint11,
      @NonNull ImageView ivCardHint12, @NonNull ImageView ivCardHint13,
      @NonNull ImageView ivCardHint21, @NonNull ImageView ivCardHint22,
      @NonNull ImageView ivCardHint23, @NonNull ImageView ivCardHint31,
      @NonNull ImageView ivCardHint32, @NonNull ImageView ivCardHint33,
      @NonNull ImageView ivCardHint41, @NonNull ImageView ivCardHint42,
      @NonNull ImageView ivCardHint43, @NonNull ImageView ivCardHint51,
      @NonNull ImageView ivCardHint52, @NonNull ImageView ivCardHint53,
      @NonNull ImageView ivCardHint61, @NonNull ImageView ivCardHint62,
      @NonNull ImageView ivCardHint63, @NonNull TextView ivCardHintTime1,
      @NonNull TextView ivCardHintTime2, @NonNull TextView ivCardHintTime3,
      @NonNull TextView ivCardHintTime4, @NonNull TextView ivCardHintTime5,
      @NonNull TextView ivCardHintTime6, @NonNull ImageView ivCardResult1,
      @NonNull ImageView ivCardResult2, @NonNull ImageView ivCardResult3,
      @NonNull ImageView ivClose, @NonNull ImageView ivCupRank, @NonNull ImageView ivHead,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivRankHead1,
      @NonNull ImageView ivRankHead2, @NonNull ImageView ivRankHead3, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRenew, @NonNull ImageView ivRetFire1, @NonNull ImageView ivRetFire2,
      @NonNull ImageView ivRetFire3, @NonNull ImageView ivRetFire4, @NonNull ImageView ivRetFire5,
      @NonNull ImageView ivRetFire6, @NonNull ImageView ivRewardCarBg,
      @NonNull ImageView ivRewardDot, @NonNull ImageView ivSmallW,
      @NonNull ImageView ivTomorrowReward, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llBigWHint, @NonNull LinearLayout llHintLeft,
      @NonNull LinearLayout llHintRight, @NonNull LinearLayout llRenew,
      @NonNull LinearLayout llRets, @NonNull LinearLayout llReward1,
      @NonNull LinearLayout llReward2, @NonNull LinearLayout llReward3,
      @NonNull LinearLayout llSmallWHint, @NonNull LinearLayout llTodayRefund,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvResultList,
      @NonNull TextView tvBalance, @NonNull TextView tvCardValue1, @NonNull TextView tvCardValue2,
      @NonNull TextView tvCardValue3, @NonNull TextView tvCardValue4, @NonNull TextView tvCardValue5,
      @NonNull TextView tvCardValue6, @NonNull TextView tvProfit, @NonNull TextView tvRankName1,
      @NonNull TextView tvRankName2, @NonNull TextView tvRankName3,
      @NonNull TextView tvRankWinDiamonds1, @NonNull TextView tvRankWinDiamonds2,
      @NonNull TextView tvRankWinDiamonds3, @NonNull TextView tvRefundFetch,
      @NonNull TextView tvRefundHint, @NonNull TextView tvRetTimer1,
      @NonNull TextView tvRetTimer2, @NonNull TextView tvRetTimer3, @NonNull TextView tvRetTimer4,
      @NonNull TextView tvRetTimer5, @NonNull TextView tvRetTimer6,
      @NonNull TextView tvRewardTimer, @NonNull TextView tvRewardTitle, @NonNull TextView tvRound,
      @NonNull TextView tvTimer, @NonNull TextView tvTodayRefund, @NonNull TextView tvWinDiamonds,
      @NonNull TextView tvYesterdayRefund, @NonNull View viewGameLine) {
    // Each argument is stored in the field of the same name without any check; the constructor
    // relies on bind having already rejected null views. Once these assignments finish, no field
    // changes again.
    this.rootView = rootView;
    this.flBg = flBg;
    this.flCard1 = flCard1;
    this.flCard2 = flCard2;
    this.flCard3 = flCard3;
    this.flCard4 = flCard4;
    this.flCard5 = flCard5;
    this.flCard6 = flCard6;
    this.flGameList = flGameList;
    this.flRefund = flRefund;
    this.flRefundBg = flRefundBg;
    this.flReward = flReward;
    this.ivBigW = ivBigW;
    this.ivCard1 = ivCard1;
    this.ivCard11 = ivCard11;
    this.ivCard12 = ivCard12;
    this.ivCard13 = ivCard13;
    this.ivCard2 = ivCard2;
    this.ivCard21 = ivCard21;
    this.ivCard22 = ivCard22;
    this.ivCard23 = ivCard23;
    this.ivCard3 = ivCard3;
    this.ivCard31 = ivCard31;
    this.ivCard32 = ivCard32;
    this.ivCard33 = ivCard33;
    this.ivCard41 = ivCard41;
    this.ivCard42 = ivCard42;
    this.ivCard43 = ivCard43;
    this.ivCard51 = ivCard51;
    this.ivCard52 = ivCard52;
    this.ivCard53 = ivCard53;
    this.ivCard61 = ivCard61;
    this.ivCard62 = ivCard62;
    this.ivCard63 = ivCard63;
    this.ivCardBack1 = ivCardBack1;
    this.ivCardBack2 = ivCardBack2;
    this.ivCardBack3 = ivCardBack3;
    this.ivCardHint11 = ivCardHint11;
    this.ivCardHint12 = ivCardHint12;
    this.ivCardHint13 = ivCardHint13;
    this.ivCardHint21 = ivCardHint21;
    this.ivCardHint22 = ivCardHint22;
    this.ivCardHint23 = ivCardHint23;
    this.ivCardHint31 = ivCardHint31;
    this.ivCardHint32 = ivCardHint32;
    this.ivCardHint33 = ivCardHint33;
    this.ivCardHint41 = ivCardHint41;
    this.ivCardHint42 = ivCardHint42;
    this.ivCardHint43 = ivCardHint43;
    this.ivCardHint51 = ivCardHint51;
    this.ivCardHint52 = ivCardHint52;
    this.ivCardHint53 = ivCardHint53;
    this.ivCardHint61 = ivCardHint61;
    this.ivCardHint62 = ivCardHint62;
    this.ivCardHint63 = ivCardHint63;
    this.ivCardHintTime1 = ivCardHintTime1;
    this.ivCardHintTime2 = ivCardHintTime2;
    this.ivCardHintTime3 = ivCardHintTime3;
    this.ivCardHintTime4 = ivCardHintTime4;
    this.ivCardHintTime5 = ivCardHintTime5;
    this.ivCardHintTime6 = ivCardHintTime6;
    this.ivCardResult1 = ivCardResult1;
    this.ivCardResult2 = ivCardResult2;
    this.ivCardResult3 = ivCardResult3;
    this.ivClose = ivClose;
    this.ivCupRank = ivCupRank;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivRecord = ivRecord;
    this.ivRenew = ivRenew;
    this.ivRetFire1 = ivRetFire1;
    this.ivRetFire2 = ivRetFire2;
    this.ivRetFire3 = ivRetFire3;
    this.ivRetFire4 = ivRetFire4;
    this.ivRetFire5 = ivRetFire5;
    this.ivRetFire6 = ivRetFire6;
    this.ivRewardCarBg = ivRewardCarBg;
    this.ivRewardDot = ivRewardDot;
    this.ivSmallW = ivSmallW;
    this.ivTomorrowReward = ivTomorrowReward;
    this.ivVoice = ivVoice;
    this.llBigWHint = llBigWHint;
    this.llHintLeft = llHintLeft;
    this.llHintRight = llHintRight;
    this.llRenew = llRenew;
    this.llRets = llRets;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llSmallWHint = llSmallWHint;
    this.llTodayRefund = llTodayRefund;
    this.rvGameList = rvGameList;
    this.rvResultList = rvResultList;
    this.tvBalance = tvBalance;
    this.tvCardValue1 = tvCardValue1;
    this.tvCardValue2 = tvCardValue2;
    this.tvCardValue3 = tvCardValue3;
    this.tvCardValue4 = tvCardValue4;
    this.tvCardValue5 = tvCardValue5;
    this.tvCardValue6 = tvCardValue6;
    this.tvProfit = tvProfit;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankWinDiamonds1 = tvRankWinDiamonds1;
    this.tvRankWinDiamonds2 = tvRankWinDiamonds2;
    this.tvRankWinDiamonds3 = tvRankWinDiamonds3;
    this.tvRefundFetch = tvRefundFetch;
    this.tvRefundHint = tvRefundHint;
    this.tvRetTimer1 = tvRetTimer1;
    this.tvRetTimer2 = tvRetTimer2;
    this.tvRetTimer3 = tvRetTimer3;
    this.tvRetTimer4 = tvRetTimer4;
    this.tvRetTimer5 = tvRetTimer5;
    this.tvRetTimer6 = tvRetTimer6;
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
   * Narrows the ViewBinding return type from View to FrameLayout, so callers that need FrameLayout
   * methods on the root get them without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received. If inflate was called with attachToParent true, this view
    // already has a parent. Adding a view that already has a parent throws IllegalStateException,
    // so hand it to addView or a content setter only when it is detached.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which yields a detached tree. With no parent,
   * LayoutInflater builds no layout parameters for the root, so the root's layout_width and
   * layout_height attributes are not applied at this point.
   */
  @NonNull
  public static DialogTeenpattiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. That is the only combination in which a
    // null parent is valid, because the three-argument form calls parent.addView when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the call to parent.addView throws NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static DialogTeenpattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return parent rather than the new root, and bind needs the root.
    // Passing parent still lets the inflater build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.dialog_teenpatti, parent, false);
    // Attachment is done by hand after inflation. addView appends the root as the last child of
    // parent, the same position the inflater would have used with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If the layout lacks a required id, the new root is already added
    // to parent when the NullPointerException is thrown, so a caller that catches it must remove
    // that view itself.
    return bind(root);
  }

  /**
   * Binds an existing tree, whether it came from inflate or from anywhere else. Each child is
   * searched by id below rootView, and every lookup must succeed because all fields are required.
   * On success it returns a new binding. On the first missing id it throws NullPointerException
   * naming that id, and no partial binding is returned.
   */
  @NonNull
  public static DialogTeenpattiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump past it with break missingId, while the
    // success path leaves only by the return at its end. Falling out of the block therefore always
    // means a view was missing.
    missingId: {
      // id is assigned before each lookup rather than passed inline. When a break happens, id
      // still holds the id that was not found, so the code after the block can name it.
      id = R.id.flBg;
      // findChildViewById returns null when no view below rootView carries the id. It is generic,
      // so the declared local type chooses the view class, and the type is checked only when the
      // result is assigned. An element of the wrong class therefore fails here with
      // ClassCastException rather than coming back null.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once and later ids are not examined. If several views are
      // missing, only the first in this order is reported, and each must be fixed before the next
      // one surfaces.
      if (flBg == null) {
        break missingId;
      }

      // The lookup order is fixed and follows the constructor's parameter order, and it decides
      // which id is reported when several are missing. Here flCard1 is checked before flCard2, and
      // so on through flCard6.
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

      id = R.id.flCard4;
      FrameLayout flCard4 = ViewBindings.findChildViewById(rootView, id);
      if (flCard4 == null) {
        break missingId;
      }

      id = R.id.flCard5;
      FrameLayout flCard5 = ViewBindings.findChildViewById(rootView, id);
      if (flCard5 == null) {
        break missingId;
      }

      id = R.id.flCard6;
      FrameLayout flCard6 = ViewBindings.findChildViewById(rootView, id);
      if (flCard6 == null) {
        break missingId;
      }

      id = R.id.flGameList;
      FrameLayout flGameList = ViewBindings.findChildViewById(rootView, id);
      if (flGameList == null) {
        break missingId;
      }

      id = R.id.flRefund;
      FrameLayout flRefund = ViewBindings.findChildViewById(rootView, id);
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

      // ImageView lookups begin here. Any ImageView subclass in the layout satisfies them, since
      // the assignment checks against ImageView only.
      id = R.id.ivBigW;
      ImageView ivBigW = ViewBindings.findChildViewById(rootView, id);
      if (ivBigW == null) {
        break missingId;
      }

      id = R.id.ivCard1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      // The id and the local name differ here: the id ivCard1_1 is stored in ivCard11. The error
      // message uses the id's resource name, so a missing view here is reported as ivCard1_1, not
      // ivCard11.
      id = R.id.ivCard1_1;
      ImageView ivCard11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard11 == null) {
        break missingId;
      }

      id = R.id.ivCard1_2;
      ImageView ivCard12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard12 == null) {
        break missingId;
      }

      id = R.id.ivCard1_3;
      ImageView ivCard13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard13 == null) {
        break missingId;
      }

      id = R.id.ivCard2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.ivCard2_1;
      ImageView ivCard21 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard21 == null) {
        break missingId;
      }

      id = R.id.ivCard2_2;
      ImageView ivCard22 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard22 == null) {
        break missingId;
      }

      id = R.id.ivCard2_3;
      ImageView ivCard23 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard23 == null) {
        break missingId;
      }

      id = R.id.ivCard3;
      ImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.ivCard3_1;
      ImageView ivCard31 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard31 == null) {
        break missingId;
      }

      id = R.id.ivCard3_2;
      ImageView ivCard32 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard32 == null) {
        break missingId;
      }

      id = R.id.ivCard3_3;
      ImageView ivCard33 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard33 == null) {
        break missingId;
      }

      // From here the ivCard lookups drop the single-digit form: ivCard4_1 follows ivCard3_3
      // directly, because there is no ivCard4 id to check.
      id = R.id.ivCard4_1;
      ImageView ivCard41 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard41 == null) {
        break missingId;
      }

      id = R.id.ivCard4_2;
      ImageView ivCard42 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard42 == null) {
        break missingId;
      }

      id = R.id.ivCard4_3;
      ImageView ivCard43 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard43 == null) {
        break missingId;
      }

      id = R.id.ivCard5_1;
      ImageView ivCard51 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard51 == null) {
        break missingId;
      }

      id = R.id.ivCard5_2;
      ImageView ivCard52 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard52 == null) {
        break missingId;
      }

      id = R.id.ivCard5_3;
      ImageView ivCard53 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard53 == null) {
        break missingId;
      }

      id = R.id.ivCard6_1;
      ImageView ivCard61 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard61 == null) {
        break missingId;
      }

      id = R.id.ivCard6_2;
      ImageView ivCard62 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard62 == null) {
        break missingId;
      }

      id = R.id.ivCard6_3;
      ImageView ivCard63 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard63 == null) {
        break missingId;
      }

      // The three back views are checked after all eighteen underscore ivCard ids. A missing back
      // view is reported only if every one of those eighteen was found.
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

      // ivCardHint ids use the same underscore pattern as ivCard. A missing hint view is reported
      // by a name such as ivCardHint1_1, even though the field is ivCardHint11.
      id = R.id.ivCardHint1_1;
      ImageView ivCardHint11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint11 == null) {
        break missingId;
      }

      id = R.id.ivCardHint1_2;
      ImageView ivCardHint12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint12 == null) {
        break missingId;
      }

      id = R.id.ivCardHint1_3;
      ImageView ivCardHint13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint13 == null) {
        break missingId;
      }

      id = R.id.ivCardHint2_1;
      ImageView ivCardHint21 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint21 == null) {
        break missingId;
      }

      id = R.id.ivCardHint2_2;
      ImageView ivCardHint22 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint22 == null) {
        break missingId;
      }

      id = R.id.ivCardHint2_3;
      ImageView ivCardHint23 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint23 == null) {
        break missingId;
      }

      id = R.id.ivCardHint3_1;
      ImageView ivCardHint31 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint31 == null) {
        break missingId;
      }

      id = R.id.ivCardHint3_2;
      ImageView ivCardHint32 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint32 == null) {
        break missingId;
      }

      id = R.id.ivCardHint3_3;
      ImageView ivCardHint33 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint33 == null) {
        break missingId;
      }

      id = R.id.ivCardHint4_1;
      ImageView ivCardHint41 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint41 == null) {
        break missingId;
      }

      id = R.id.ivCardHint4_2;
      ImageView ivCardHint42 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint42 == null) {
        break missingId;
      }

      id = R.id.ivCardHint4_3;
      ImageView ivCardHint43 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint43 == null) {
        break missingId;
      }

      id = R.id.ivCardHint5_1;
      ImageView ivCardHint51 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint51 == null) {
        break missingId;
      }

      id = R.id.ivCardHint5_2;
      ImageView ivCardHint52 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint52 == null) {
        break missingId;
      }

      id = R.id.ivCardHint5_3;
      ImageView ivCardHint53 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint53 == null) {
        break missingId;
      }

      id = R.id.ivCardHint6_1;
      ImageView ivCardHint61 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint61 == null) {
        break missingId;
      }

      id = R.id.ivCardHint6_2;
      ImageView ivCardHint62 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint62 == null) {
        break missingId;
      }

      id = R.id.ivCardHint6_3;
      ImageView ivCardHint63 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHint63 == null) {
        break missingId;
      }

      // The local type here is TextView, unlike the ImageView locals with the same iv prefix. A
      // layout element with this id that is an ImageView fails the assignment with
      // ClassCastException instead of producing a missing-view error.
      id = R.id.ivCardHintTime1;
      TextView ivCardHintTime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHintTime1 == null) {
        break missingId;
      }

      id = R.id.ivCardHintTime2;
      TextView ivCardHintTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHintTime2 == null) {
        break missingId;
      }

      id = R.id.ivCardHintTime3;
      TextView ivCardHintTime3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHintTime3 == null) {
        break missingId;
      }

      id = R.id.ivCardHintTime4;
      TextView ivCardHintTime4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHintTime4 == null) {
        break missingId;
      }

      id = R.id.ivCardHintTime5;
      TextView ivCardHintTime5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHintTime5 == null) {
        break missingId;
      }

      id = R.id.ivCardHintTime6;
      TextView ivCardHintTime6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardHintTime6 == null) {
        break missingId;
      }

      // The three result images are checked as a run right after the six hint-time texts. Their
      // order decides which one is named when more than one is absent.
      id = R.id.ivCardResult1;
      ImageView ivCardResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardResult1 == null) {
        break missingId;
      }

      id = R.id.ivCardResult2;
      ImageView ivCardResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardResult2 == null) {
        break missingId;
      }

      id = R.id.ivCardResult3;
      ImageView ivCardResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardResult3 == null) {
        break missingId;
      }

      // ivClose is required like the rest. bind has no optional lookup, so a layout variant that
      // lacks any one of these ids cannot be bound with this class.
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

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // The rank heads are checked here, but the matching names and diamond totals come much later
      // in the order. A layout missing a whole rank row reports the head first.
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

      id = R.id.ivRenew;
      ImageView ivRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivRenew == null) {
        break missingId;
      }

      // ivRetFire1 to ivRetFire6 are checked as a consecutive run. Their TextView companions
      // tvRetTimer1 to tvRetTimer6 are checked near the end of bind.
      id = R.id.ivRetFire1;
      ImageView ivRetFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFire1 == null) {
        break missingId;
      }

      id = R.id.ivRetFire2;
      ImageView ivRetFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFire2 == null) {
        break missingId;
      }

      id = R.id.ivRetFire3;
      ImageView ivRetFire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFire3 == null) {
        break missingId;
      }

      id = R.id.ivRetFire4;
      ImageView ivRetFire4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFire4 == null) {
        break missingId;
      }

      id = R.id.ivRetFire5;
      ImageView ivRetFire5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFire5 == null) {
        break missingId;
      }

      id = R.id.ivRetFire6;
      ImageView ivRetFire6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetFire6 == null) {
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

      id = R.id.ivSmallW;
      ImageView ivSmallW = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallW == null) {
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

      // LinearLayout lookups begin here. As with the other typed locals, an element that has the
      // id but is of another class fails the assignment instead of being treated as missing.
      id = R.id.llBigWHint;
      LinearLayout llBigWHint = ViewBindings.findChildViewById(rootView, id);
      if (llBigWHint == null) {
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

      id = R.id.llRenew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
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

      id = R.id.llSmallWHint;
      LinearLayout llSmallWHint = ViewBindings.findChildViewById(rootView, id);
      if (llSmallWHint == null) {
        break missingId;
      }

      id = R.id.llTodayRefund;
      LinearLayout llTodayRefund = ViewBindings.findChildViewById(rootView, id);
      if (llTodayRefund == null) {
        break missingId;
      }

      // The RecyclerView lookups return the views exactly as inflated. This method sets no
      // adapter, layout manager or item decoration on them.
      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rvResultList;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }

      // TextView lookups follow as their own block. Subclasses such as Button or EditText also
      // satisfy these assignments, because the check is only against TextView.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardValue1;
      TextView tvCardValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue1 == null) {
        break missingId;
      }

      id = R.id.tvCardValue2;
      TextView tvCardValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue2 == null) {
        break missingId;
      }

      id = R.id.tvCardValue3;
      TextView tvCardValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue3 == null) {
        break missingId;
      }

      id = R.id.tvCardValue4;
      TextView tvCardValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue4 == null) {
        break missingId;
      }

      id = R.id.tvCardValue5;
      TextView tvCardValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue5 == null) {
        break missingId;
      }

      id = R.id.tvCardValue6;
      TextView tvCardValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue6 == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // tvRankName1 to tvRankName3 are checked before tvRankWinDiamonds1 to tvRankWinDiamonds3, so
      // the name of a missing rank row is reported first.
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

      // tvRetTimer1 to tvRetTimer6 close out the six-position numbering that began with flCard1 to
      // flCard6. Each is still an independent lookup with its own failure point.
      id = R.id.tvRetTimer1;
      TextView tvRetTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTimer1 == null) {
        break missingId;
      }

      id = R.id.tvRetTimer2;
      TextView tvRetTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTimer2 == null) {
        break missingId;
      }

      id = R.id.tvRetTimer3;
      TextView tvRetTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTimer3 == null) {
        break missingId;
      }

      id = R.id.tvRetTimer4;
      TextView tvRetTimer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTimer4 == null) {
        break missingId;
      }

      id = R.id.tvRetTimer5;
      TextView tvRetTimer5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTimer5 == null) {
        break missingId;
      }

      id = R.id.tvRetTimer6;
      TextView tvRetTimer6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTimer6 == null) {
        break missingId;
      }

      // tvRewardTimer and tvRewardTitle are found directly below rootView by id. bind checks no
      // relation to flReward or llReward1 to llReward3.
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

      // tvYesterdayRefund, tvTodayRefund, llTodayRefund, tvRefundFetch and tvRefundHint are
      // independent lookups, and bind enforces no grouping among them.
      id = R.id.tvYesterdayRefund;
      TextView tvYesterdayRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRefund == null) {
        break missingId;
      }

      // The last lookup uses plain View, so any element carrying this id satisfies it regardless
      // of class. Only absence can fail here.
      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast to FrameLayout only
      // now, so a root of another class is detected after the full search rather than first. The
      // arguments are positional and must stay in the constructor's parameter order.
      return new DialogTeenpattiBinding((FrameLayout) rootView, flBg, flCard1, flCard2, flCard3,
          flCard4, flCard5, flCard6, flGameList, flRefund, flRefundBg, flReward, ivBigW, ivCard1,
          ivCard11, ivCard12, ivCard13, ivCard2, ivCard21, ivCard22, ivCard23, ivCard3, ivCard31,
          ivCard32, ivCard33, ivCard41, ivCard42, ivCard43, ivCard51, ivCard52, ivCard53, ivCard61,
          ivCard62, ivCard63, ivCardBack1, ivCardBack2, ivCardBack3, ivCardHint11, ivCardHint12,
          ivCardHint13, ivCardHint21, ivCardHint22, ivCardHint23, ivCardHint31, ivCardHint32,
          ivCardHint33, ivCardHint41, ivCardHint42, ivCardHint43, ivCardHint51, ivCardHint52,
          ivCardHint53, ivCardHint61, ivCardHint62, ivCardHint63, ivCardHintTime1, ivCardHintTime2,
          ivCardHintTime3, ivCardHintTime4, ivCardHintTime5, ivCardHintTime6, ivCardResult1,
          ivCardResult2, ivCardResult3, ivClose, ivCupRank, ivHead, ivQuestion, ivRankHead1,
          ivRankHead2, ivRankHead3, ivRecord, ivRenew, ivRetFire1, ivRetFire2, ivRetFire3,
          ivRetFire4, ivRetFire5, ivRetFire6, ivRewardCarBg, ivRewardDot, ivSmallW, ivTomorrowReward,
          ivVoice, llBigWHint, llHintLeft, llHintRight, llRenew, llRets, llReward1, llReward2,
          llReward3, llSmallWHint, llTodayRefund, rvGameList, rvResultList, tvBalance, tvCardValue1,
          tvCardValue2, tvCardValue3, tvCardValue4, tvCardValue5, tvCardValue6, tvProfit,
          tvRankName1, tvRankName2, tvRankName3, tvRankWinDiamonds1, tvRankWinDiamonds2,
          tvRankWinDiamonds3, tvRefundFetch, tvRefundHint, tvRetTimer1, tvRetTimer2, tvRetTimer3,
          tvRetTimer4, tvRetTimer5, tvRetTimer6, tvRewardTimer, tvRewardTitle, tvRound, tvTimer,
          tvTodayRefund, tvWinDiamonds, tvYesterdayRefund, viewGameLine);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // name in package:type/entry form, so the message names the view. For example, it ends in
    // id/ivClose when ivClose was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the results of bind and both inflate methods
    // non-null. Callers can tell this failure from other NullPointerExceptions only by the message
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
