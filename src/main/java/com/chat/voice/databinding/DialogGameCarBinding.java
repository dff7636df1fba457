/*
 * Collects typed references to the named views of the dialog_game_car layout so callers can reach
 * them as fields instead of searching the view tree themselves. Control enters through inflate:
 * the one-argument form delegates to the three-argument form, which hands the new root to bind,
 * and callers that already hold an inflated tree can call bind directly. bind looks up each id
 * beneath the root in a fixed order. At the first id it cannot find, it throws a
 * NullPointerException naming that resource. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference in a final field, so a built instance never
 * changes which views it points to.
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

public final class DialogGameCarBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same object bind received, cast to
   * FrameLayout in bind, so a layout whose top element is another view class fails there with
   * ClassCastException and no instance is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup in bind. It
   * is never null in a built instance, because bind throws before construction whenever a lookup
   * returns null.
   */
  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flReward;

  /**
   * Starts a sixteen-member group, ivCar1 to ivCar16, listed in string order of the names.
   * Position two holds ivCar10, and ivCar11 to ivCar16 follow before ivCar2. Code that wants
   * numeric order must name the fields one by one rather than trust declaration order.
   */
  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar10;

  @NonNull
  public final ImageView ivCar11;

  @NonNull
  public final ImageView ivCar12;

  @NonNull
  public final ImageView ivCar13;

  @NonNull
  public final ImageView ivCar14;

  @NonNull
  public final ImageView ivCar15;

  @NonNull
  public final ImageView ivCar16;

  /**
   * ivCar2 is ninth in this group, after ivCar1 and ivCar10 through ivCar16; the constructor
   * parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final ImageView ivCar3;

  @NonNull
  public final ImageView ivCar4;

  @NonNull
  public final ImageView ivCar5;

  @NonNull
  public final ImageView ivCar6;

  @NonNull
  public final ImageView ivCar7;

  @NonNull
  public final ImageView ivCar8;

  @NonNull
  public final ImageView ivCar9;

  /**
   * Ten members, ivCarReward1 to ivCarReward10, again sorted as strings, so ivCarReward10 sits
   * second, right after ivCarReward1.
   */
  @NonNull
  public final ImageView ivCarReward1;

  @NonNull
  public final ImageView ivCarReward10;

  @NonNull
  public final ImageView ivCarReward2;

  @NonNull
  public final ImageView ivCarReward3;

  @NonNull
  public final ImageView ivCarReward4;

  @NonNull
  public final ImageView ivCarReward5;

  @NonNull
  public final ImageView ivCarReward6;

  @NonNull
  public final ImageView ivCarReward7;

  @NonNull
  public final ImageView ivCarReward8;

  @NonNull
  public final ImageView ivCarReward9;

  /**
   * ivClose through ivVoice are sorted alphabetically with the numbered groups merged in, so
   * unnumbered views and numbered groups interleave by name.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  /**
   * Three members numbered 1 to 3. With single digits only, string order matches numeric order,
   * unlike the ten- and sixteen-member groups.
   */
  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivReady;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRenew;

  @NonNull
  public final ImageView ivRewardCar;

  @NonNull
  public final ImageView ivRewardCarBg;

  /**
   * Ten members in the order 1, 10, 2 to 9. llRingCar, tvRingCar and viewCar use the same
   * numbering and ordering, so a given digit suffix appears in the same position within each of
   * these groups.
   */
  @NonNull
  public final ImageView ivRingCar1;

  @NonNull
  public final ImageView ivRingCar10;

  @NonNull
  public final ImageView ivRingCar2;

  @NonNull
  public final ImageView ivRingCar3;

  @NonNull
  public final ImageView ivRingCar4;

  @NonNull
  public final ImageView ivRingCar5;

  @NonNull
  public final ImageView ivRingCar6;

  @NonNull
  public final ImageView ivRingCar7;

  @NonNull
  public final ImageView ivRingCar8;

  @NonNull
  public final ImageView ivRingCar9;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Declared as LinearLayout to match the lookup in bind. If the layout element with this id
   * becomes another class, this type, the constructor parameter and the local in bind must change
   * together, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final LinearLayout llRet;

  /**
   * Three members numbered 1 to 3, in numeric order for the same single-digit reason as the
   * ivRankHead group.
   */
  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final LinearLayout llReward3;

  /**
   * Ten members, ordered llRingCar1, llRingCar10, then llRingCar2 to llRingCar9.
   */
  @NonNull
  public final LinearLayout llRingCar1;

  @NonNull
  public final LinearLayout llRingCar10;

  @NonNull
  public final LinearLayout llRingCar2;

  @NonNull
  public final LinearLayout llRingCar3;

  @NonNull
  public final LinearLayout llRingCar4;

  @NonNull
  public final LinearLayout llRingCar5;

  @NonNull
  public final LinearLayout llRingCar6;

  @NonNull
  public final LinearLayout llRingCar7;

  @NonNull
  public final LinearLayout llRingCar8;

  @NonNull
  public final LinearLayout llRingCar9;

  /**
   * Both RecyclerViews are only located by bind; nothing here sets an adapter or layout manager on
   * them, so whatever they display is set up by the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Paired fields, a MyRet and a TotalRet for each number 1 to 10. The pair for 10 comes first
   * because at the seventh character "tvCar10MyRet" has '0' where "tvCar1MyRet" has 'M', and '0'
   * sorts before both 'M' and 'T'.
   */
  @NonNull
  public final TextView tvCar10MyRet;

  @NonNull
  public final TextView tvCar10TotalRet;

  /**
   * After the pair for 10, the pairs run 1 through 9 in numeric order. Within each pair MyRet
   * precedes TotalRet, since 'M' sorts before 'T'.
   */
  @NonNull
  public final TextView tvCar1MyRet;

  @NonNull
  public final TextView tvCar1TotalRet;

  @NonNull
  public final TextView tvCar2MyRet;

  @NonNull
  public final TextView tvCar2TotalRet;

  @NonNull
  public final TextView tvCar3MyRet;

  @NonNull
  public final TextView tvCar3TotalRet;

  @NonNull
  public final TextView tvCar4MyRet;

  @NonNull
  public final TextView tvCar4TotalRet;

  @NonNull
  public final TextView tvCar5MyRet;

  @NonNull
  public final TextView tvCar5TotalRet;

  @NonNull
  public final TextView tvCar6MyRet;

  @NonNull
  public final TextView tvCar6TotalRet;

  @NonNull
  public final TextView tvCar7MyRet;

  @NonNull
  public final TextView tvCar7TotalRet;

  @NonNull
  public final TextView tvCar8MyRet;

  @NonNull
  public final TextView tvCar8TotalRet;

  @NonNull
  public final TextView tvCar9MyRet;

  @NonNull
  public final TextView tvCar9TotalRet;

  /**
   * tvDiamond through tvWinDiamonds are single TextViews and three-member groups, sorted by name
   * like the rest.
   */
  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMyTotalRet;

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
  public final TextView tvRewardTimer;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Ten members ordered 1, 10, 2 to 9, matching the ivRingCar and llRingCar groups.
   */
  @NonNull
  public final TextView tvRingCar1;

  @NonNull
  public final TextView tvRingCar10;

  @NonNull
  public final TextView tvRingCar2;

  @NonNull
  public final TextView tvRingCar3;

  @NonNull
  public final TextView tvRingCar4;

  @NonNull
  public final TextView tvRingCar5;

  @NonNull
  public final TextView tvRingCar6;

  @NonNull
  public final TextView tvRingCar7;

  @NonNull
  public final TextView tvRingCar8;

  @NonNull
  public final TextView tvRingCar9;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalRet;

  @NonNull
  public final TextView tvWinDiamonds;

  /**
   * Stored with the base View type, so only View methods are available without a cast; bind
   * accepts any element class under these ids.
   */
  @NonNull
  public final View viewCar1;

  @NonNull
  public final View viewCar10;

  @NonNull
  public final View viewCar2;

  @NonNull
  public final View viewCar3;

  @NonNull
  public final View viewCar4;

  @NonNull
  public final View viewCar5;

  @NonNull
  public final View viewCar6;

  @NonNull
  public final View viewCar7;

  @NonNull
  public final View viewCar8;

  @NonNull
  public final View viewCar9;

  /**
   * Last field in declaration order, and likewise the last constructor parameter and the last
   * lookup in bind.
   */
  @NonNull
  public final View viewGameLine;

  /**
   * Private, so an instance exists only after bind has found every view. The parameters are
   * positional and many share a type, so two same-typed arguments swapped in the call from bind
   * still compile but wire each field to the other's view. This list, the field assignments and
   * the argument list in bind must stay in the same order.
   */
  private DialogGameCarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flCenter, @NonNull FrameLayout flReward,
      @NonNull ImageView ivCar1, @NonNull ImageView ivCar10, @NonNull ImageView ivCar11,
      @NonNull ImageView ivCar12, @NonNull ImageView ivCar13, @NonNull ImageView ivCar14,
      @NonNull ImageView ivCar15, @NonNull ImageView ivCar16, @NonNull ImageView ivCar2,
      @NonNull ImageView ivCar3, @NonNull ImageView ivCar4, @NonNull ImageView ivCar5,
      @NonNull ImageView ivCar6, @NonNull ImageView ivCar7, @NonNull ImageView ivCar8,
      @NonNull ImageView ivCar9, @NonNull ImageView ivCarReward1, @NonNull ImageView ivCarReward10,
      @NonNull ImageView ivCarReward2, @NonNull ImageView ivCarReward3,
      @NonNull ImageView ivCarReward4, @NonNull ImageView ivCarReward5,
      @NonNull ImageView ivCarReward6, @NonNull ImageView ivCarReward7,
      @NonNull ImageView ivCarReward8, @NonNull ImageView ivCarReward9, @NonNull ImageView ivClose,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivPeople, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRank, @NonNull ImageView ivRankHead1, @NonNull ImageView ivRankHead2,
      @NonNull ImageView ivRankHead3, @NonNull ImageView ivReady, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRenew, @NonNull ImageView ivRewardCar, @NonNull ImageView ivRewardCarBg,
      @NonNull ImageView ivRingCar1, @NonNull ImageView ivRingCar10,
      @NonNull ImageView ivRingCar2, @NonNull ImageView ivRingCar3, @NonNull ImageView ivRingCar4,
      @NonNull ImageView ivRingCar5, @NonNull ImageView ivRingCar6, @NonNull ImageView ivRingCar7,
      @NonNull ImageView ivRingCar8, @NonNull ImageView ivRingCar9, @NonNull ImageView ivStart,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDiamonds, @NonNull LinearLayout llInfo, @NonNull LinearLayout llRenew,
      @NonNull LinearLayout llRet, @NonNull LinearLayout llReward1,
      @NonNull LinearLayout llReward2, @NonNull LinearLayout llReward3,
      @NonNull LinearLayout llRingCar1, @NonNull LinearLayout llRingCar10,
      @NonNull LinearLayout llRingCar2, @NonNull LinearLayout llRingCar3,
      @NonNull LinearLayout llRingCar4, @NonNull LinearLayout llRingCar5,
      @NonNull LinearLayout llRingCar6, @NonNull LinearLayout llRingCar7,
      @NonNull LinearLayout llRingCar8, @NonNull LinearLayout llRingCar9,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvCar10MyRet, @NonNull TextView tvCar10TotalRet,
      @NonNull TextView tvCar1MyRet, @NonNull TextView tvCar1TotalRet,
      @NonNull TextView tvCar2MyRet, @NonNull TextView tvCar2TotalRet,
      @NonNull TextView tvCar3MyRet, @NonNull TextView tvCar3TotalRet,
      @NonNull TextView tvCar4MyRet, @NonNull TextView tvCar4TotalRet,
      @NonNull TextView tvCar5MyRet, @NonNull TextView tvCar5TotalRet,
      @NonNull TextView tvCar6MyRet, @NonNull TextView tvCar6TotalRet,
      @NonNull TextView tvCar7MyRet, @NonNull TextView tvCar7TotalRet,
      @NonNull TextView tvCar8MyRet, @NonNull TextView tvCar8TotalRet,
      @NonNull TextView tvCar9MyRet, @NonNull TextView tvCar9TotalRet,
      @NonNull TextView tvDiamond, @NonNull TextView tvMyTotalRet, @NonNull TextView tvProfit,
      @NonNull TextView tvRankName1, @NonNull TextView tvRankName2, @NonNull TextView tvRankName3,
      @NonNull TextView tvRankWinDiamonds1, @NonNull TextView tvRankWinDiamonds2,
      @NonNull TextView tvRankWinDiamonds3, @NonNull TextView tvRewardTimer,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRingCar1, @NonNull TextView tvRingCar10,
      @NonNull TextView tvRingCar2, @NonNull TextView tvRingCar3, @NonNull TextView tvRingCar4,
      @NonNull TextView tvRingCar5, @NonNull TextView tvRingCar6, @NonNull TextView tvRingCar7,
      @NonNull TextView tvRingCar8, @NonNull TextView tvRingCar9, @NonNull TextView tvRound,
      @NonNull TextView tvTimer, @NonNull TextView tvTotalRet, @NonNull TextView tvWinDiamonds,
      @NonNull View viewCar1, @NonNull View viewCar10, @NonNull View viewCar2,
      @NonNull View viewCar3, @NonNull View viewCar4, @NonNull View viewCar5,
      @NonNull View viewCar6, @NonNull View viewCar7, @NonNull View viewCar8,
      @NonNull View viewCar9, @NonNull View viewGameLine) {
    // Only stores references; no view is changed, so building the binding has no visible effect on
    // the screen.
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.flBg = flBg;
    this.flCenter = flCenter;
    this.flReward = flReward;
    this.ivCar1 = ivCar1;
    this.ivCar10 = ivCar10;
    this.ivCar11 = ivCar11;
    this.ivCar12 = ivCar12;
    this.ivCar13 = ivCar13;
    this.ivCar14 = ivCar14;
    this.ivCar15 = ivCar15;
    this.ivCar16 = ivCar16;
    this.ivCar2 = ivCar2;
    this.ivCar3 = ivCar3;
    this.ivCar4 = ivCar4;
    this.ivCar5 = ivCar5;
    this.ivCar6 = ivCar6;
    this.ivCar7 = ivCar7;
    this.ivCar8 = ivCar8;
    this.ivCar9 = ivCar9;
    this.ivCarReward1 = ivCarReward1;
    this.ivCarReward10 = ivCarReward10;
    this.ivCarReward2 = ivCarReward2;
    this.ivCarReward3 = ivCarReward3;
    this.ivCarReward4 = ivCarReward4;
    this.ivCarReward5 = ivCarReward5;
    this.ivCarReward6 = ivCarReward6;
    this.ivCarReward7 = ivCarReward7;
    this.ivCarReward8 = ivCarReward8;
    this.ivCarReward9 = ivCarReward9;
    this.ivClose = ivClose;
    this.ivMyHead = ivMyHead;
    this.ivPeople = ivPeople;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivReady = ivReady;
    this.ivRecord = ivRecord;
    this.ivRenew = ivRenew;
    this.ivRewardCar = ivRewardCar;
    this.ivRewardCarBg = ivRewardCarBg;
    this.ivRingCar1 = ivRingCar1;
    this.ivRingCar10 = ivRingCar10;
    this.ivRingCar2 = ivRingCar2;
    this.ivRingCar3 = ivRingCar3;
    this.ivRingCar4 = ivRingCar4;
    this.ivRingCar5 = ivRingCar5;
    this.ivRingCar6 = ivRingCar6;
    this.ivRingCar7 = ivRingCar7;
    this.ivRingCar8 = ivRingCar8;
    this.ivRingCar9 = ivRingCar9;
    this.ivStart = ivStart;
    this.ivVoice = ivVoice;
    this.llBottom = llBottom;
    this.llDiamonds = llDiamonds;
    this.llInfo = llInfo;
    this.llRenew = llRenew;
    this.llRet = llRet;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llRingCar1 = llRingCar1;
    this.llRingCar10 = llRingCar10;
    this.llRingCar2 = llRingCar2;
    this.llRingCar3 = llRingCar3;
    this.llRingCar4 = llRingCar4;
    this.llRingCar5 = llRingCar5;
    this.llRingCar6 = llRingCar6;
    this.llRingCar7 = llRingCar7;
    this.llRingCar8 = llRingCar8;
    this.llRingCar9 = llRingCar9;
    this.rvGameList = rvGameList;
    this.rvHistory = rvHistory;
    this.tvCar10MyRet = tvCar10MyRet;
    this.tvCar10TotalRet = tvCar10TotalRet;
    this.tvCar1MyRet = tvCar1MyRet;
    this.tvCar1TotalRet = tvCar1TotalRet;
    this.tvCar2MyRet = tvCar2MyRet;
    this.tvCar2TotalRet = tvCar2TotalRet;
    this.tvCar3MyRet = tvCar3MyRet;
    this.tvCar3TotalRet = tvCar3TotalRet;
    this.tvCar4MyRet = tvCar4MyRet;
    this.tvCar4TotalRet = tvCar4TotalRet;
    this.tvCar5MyRet = tvCar5MyRet;
    this.tvCar5TotalRet = tvCar5TotalRet;
    this.tvCar6MyRet = tvCar6MyRet;
    this.tvCar6TotalRet = tvCar6TotalRet;
    this.tvCar7MyRet = tvCar7MyRet;
    this.tvCar7TotalRet = tvCar7TotalRet;
    this.tvCar8MyRet = tvCar8MyRet;
    this.tvCar8TotalRet = tvCar8TotalRet;
    this.tvCar9MyRet = tvCar9MyRet;
    this.tvCar9TotalRet = tvCar9TotalRet;
    this.tvDiamond = tvDiamond;
    this.tvMyTotalRet = tvMyTotalRet;
    this.tvProfit = tvProfit;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankWinDiamonds1 = tvRankWinDiamonds1;
    this.tvRankWinDiamonds2 = tvRankWinDiamonds2;
    this.tvRankWinDiamonds3 = tvRankWinDiamonds3;
    this.tvRewardTimer = tvRewardTimer;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRingCar1 = tvRingCar1;
    this.tvRingCar10 = tvRingCar10;
    this.tvRingCar2 = tvRingCar2;
    this.tvRingCar3 = tvRingCar3;
    this.tvRingCar4 = tvRingCar4;
    this.tvRingCar5 = tvRingCar5;
    this.tvRingCar6 = tvRingCar6;
    this.tvRingCar7 = tvRingCar7;
    this.tvRingCar8 = tvRingCar8;
    this.tvRingCar9 = tvRingCar9;
    this.tvRound = tvRound;
    this.tvTimer = tvTimer;
    this.tvTotalRet = tvTotalRet;
    this.tvWinDiamonds = tvWinDiamonds;
    this.viewCar1 = viewCar1;
    this.viewCar10 = viewCar10;
    this.viewCar2 = viewCar2;
    this.viewCar3 = viewCar3;
    this.viewCar4 = viewCar4;
    this.viewCar5 = viewCar5;
    this.viewCar6 = viewCar6;
    this.viewCar7 = viewCar7;
    this.viewCar8 = viewCar8;
    this.viewCar9 = viewCar9;
    // Adding a view to the binding takes five matching edits: a field, a parameter here, an
    // assignment, a lookup in bind and an argument in the call to this constructor.
    this.viewGameLine = viewGameLine;
  }

  /**
   * Required by ViewBinding. Returns the same object that was passed to bind, narrowed to
   * FrameLayout; when the binding is created through inflate, that is the root built from the
   * layout resource.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent. With a null parent the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes from the resource are not applied as
   * LayoutParams.
   */
  @NonNull
  public static DialogGameCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater give the root LayoutParams suited to that parent's class,
   * and attachToParent then decides whether the root is also added to it. A null parent is allowed
   * only with attachToParent false, since addView is called on parent directly.
   */
  @NonNull
  public static DialogGameCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. Inflating with attach set to true would return
    // the parent rather than the new root, and bind would then search from the parent and cast it.
    View root = inflater.inflate(R.layout.dialog_game_car, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root after the parent's existing children and keeps
      // the LayoutParams the inflater set from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so when a required view is missing, the root has already been
    // added to parent by the time the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a FrameLayout. Each id is looked up with
   * ViewBindings.findChildViewById, which searches the children of rootView and their subtrees but
   * not rootView itself, so an id placed on the root element would count as missing.
   */
  @NonNull
  public static DialogGameCarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A labeled block, not a loop: each break jumps past the return to the error code below, with
    // id still holding the value set for the failed lookup. If flAnim and flBg are found but
    // flCenter is not, the break runs with id equal to R.id.flCenter, no later lookup happens, and
    // the message names flCenter. The label and the String local below share a spelling but not a
    // namespace, so they do not clash.
    missingId: {
      // id is set before each lookup, not after it; moving these assignments below the null checks
      // would make each message name the view before the one actually missing.
      id = R.id.flAnim;
      // findChildViewById is generic in its return type, so the cast happens at this assignment. A
      // layout element with this id that is not a FrameLayout throws ClassCastException here
      // instead of reaching the null check.
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flCenter;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.flReward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      // The ivCar lookups follow the same string order as the fields, so ivCar10 to ivCar16 are
      // checked before ivCar2. If both ivCar2 and ivCar12 are missing, the message names ivCar12,
      // the first in this order, not the lower number.
      id = R.id.ivCar1;
      ImageView ivCar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar1 == null) {
        break missingId;
      }

      id = R.id.ivCar10;
      ImageView ivCar10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar10 == null) {
        break missingId;
      }

      id = R.id.ivCar11;
      ImageView ivCar11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar11 == null) {
        break missingId;
      }

      id = R.id.ivCar12;
      ImageView ivCar12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar12 == null) {
        break missingId;
      }

      id = R.id.ivCar13;
      ImageView ivCar13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar13 == null) {
        break missingId;
      }

      id = R.id.ivCar14;
      ImageView ivCar14 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar14 == null) {
        break missingId;
      }

      id = R.id.ivCar15;
      ImageView ivCar15 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar15 == null) {
        break missingId;
      }

      id = R.id.ivCar16;
      ImageView ivCar16 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar16 == null) {
        break missingId;
      }

      // Ninth ivCar lookup; reaching it means ivCar1 and ivCar10 to ivCar16 were all found.
      id = R.id.ivCar2;
      ImageView ivCar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.ivCar3;
      ImageView ivCar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar3 == null) {
        break missingId;
      }

      id = R.id.ivCar4;
      ImageView ivCar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar4 == null) {
        break missingId;
      }

      id = R.id.ivCar5;
      ImageView ivCar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar5 == null) {
        break missingId;
      }

      id = R.id.ivCar6;
      ImageView ivCar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar6 == null) {
        break missingId;
      }

      id = R.id.ivCar7;
      ImageView ivCar7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar7 == null) {
        break missingId;
      }

      id = R.id.ivCar8;
      ImageView ivCar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar8 == null) {
        break missingId;
      }

      id = R.id.ivCar9;
      ImageView ivCar9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar9 == null) {
        break missingId;
      }

      // Same order rule as the ivCar group: ivCarReward10 is tested second, immediately after
      // ivCarReward1.
      id = R.id.ivCarReward1;
      ImageView ivCarReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward1 == null) {
        break missingId;
      }

      id = R.id.ivCarReward10;
      ImageView ivCarReward10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward10 == null) {
        break missingId;
      }

      id = R.id.ivCarReward2;
      ImageView ivCarReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward2 == null) {
        break missingId;
      }

      id = R.id.ivCarReward3;
      ImageView ivCarReward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward3 == null) {
        break missingId;
      }

      id = R.id.ivCarReward4;
      ImageView ivCarReward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward4 == null) {
        break missingId;
      }

      id = R.id.ivCarReward5;
      ImageView ivCarReward5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward5 == null) {
        break missingId;
      }

      id = R.id.ivCarReward6;
      ImageView ivCarReward6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward6 == null) {
        break missingId;
      }

      id = R.id.ivCarReward7;
      ImageView ivCarReward7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward7 == null) {
        break missingId;
      }

      id = R.id.ivCarReward8;
      ImageView ivCarReward8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward8 == null) {
        break missingId;
      }

      id = R.id.ivCarReward9;
      ImageView ivCarReward9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReward9 == null) {
        break missingId;
      }

      // Lookups for the unnumbered ImageViews begin here; as at every step, a null result ends the
      // block and leaves the constructor uncalled.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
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

      id = R.id.ivReady;
      ImageView ivReady = ViewBindings.findChildViewById(rootView, id);
      if (ivReady == null) {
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

      id = R.id.ivRewardCar;
      ImageView ivRewardCar = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCar == null) {
        break missingId;
      }

      id = R.id.ivRewardCarBg;
      ImageView ivRewardCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCarBg == null) {
        break missingId;
      }

      // Ring group lookups run 1, 10, 2 to 9; the llRingCar, tvRingCar and viewCar groups repeat
      // this order further down.
      id = R.id.ivRingCar1;
      ImageView ivRingCar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar1 == null) {
        break missingId;
      }

      id = R.id.ivRingCar10;
      ImageView ivRingCar10 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar10 == null) {
        break missingId;
      }

      id = R.id.ivRingCar2;
      ImageView ivRingCar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar2 == null) {
        break missingId;
      }

      id = R.id.ivRingCar3;
      ImageView ivRingCar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar3 == null) {
        break missingId;
      }

      id = R.id.ivRingCar4;
      ImageView ivRingCar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar4 == null) {
        break missingId;
      }

      id = R.id.ivRingCar5;
      ImageView ivRingCar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar5 == null) {
        break missingId;
      }

      id = R.id.ivRingCar6;
      ImageView ivRingCar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar6 == null) {
        break missingId;
      }

      id = R.id.ivRingCar7;
      ImageView ivRingCar7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar7 == null) {
        break missingId;
      }

      id = R.id.ivRingCar8;
      ImageView ivRingCar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar8 == null) {
        break missingId;
      }

      id = R.id.ivRingCar9;
      ImageView ivRingCar9 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCar9 == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // Lookups switch to LinearLayout here. The type comes from the declared local, so a layout
      // element of another class under this id ends bind with ClassCastException rather than the
      // missing-view message.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDiamonds;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llRenew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
        break missingId;
      }

      id = R.id.llRet;
      LinearLayout llRet = ViewBindings.findChildViewById(rootView, id);
      if (llRet == null) {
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

      id = R.id.llRingCar1;
      LinearLayout llRingCar1 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar1 == null) {
        break missingId;
      }

      id = R.id.llRingCar10;
      LinearLayout llRingCar10 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar10 == null) {
        break missingId;
      }

      id = R.id.llRingCar2;
      LinearLayout llRingCar2 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar2 == null) {
        break missingId;
      }

      id = R.id.llRingCar3;
      LinearLayout llRingCar3 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar3 == null) {
        break missingId;
      }

      id = R.id.llRingCar4;
      LinearLayout llRingCar4 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar4 == null) {
        break missingId;
      }

      id = R.id.llRingCar5;
      LinearLayout llRingCar5 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar5 == null) {
        break missingId;
      }

      id = R.id.llRingCar6;
      LinearLayout llRingCar6 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar6 == null) {
        break missingId;
      }

      id = R.id.llRingCar7;
      LinearLayout llRingCar7 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar7 == null) {
        break missingId;
      }

      id = R.id.llRingCar8;
      LinearLayout llRingCar8 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar8 == null) {
        break missingId;
      }

      id = R.id.llRingCar9;
      LinearLayout llRingCar9 = ViewBindings.findChildViewById(rootView, id);
      if (llRingCar9 == null) {
        break missingId;
      }

      // Both RecyclerViews are required like every other view. A layout lacking either id makes
      // bind throw, even if the code using the binding never touches that list.
      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // Checked before tvCar1MyRet for the string-order reason given at the fields; a layout
      // lacking both tvCar10MyRet and tvCar1MyRet reports tvCar10MyRet.
      id = R.id.tvCar10MyRet;
      TextView tvCar10MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar10MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar10TotalRet;
      TextView tvCar10TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar10TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar1MyRet;
      TextView tvCar1MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar1MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar1TotalRet;
      TextView tvCar1TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar1TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar2MyRet;
      TextView tvCar2MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar2MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar2TotalRet;
      TextView tvCar2TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar2TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar3MyRet;
      TextView tvCar3MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar3MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar3TotalRet;
      TextView tvCar3TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar3TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar4MyRet;
      TextView tvCar4MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar4MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar4TotalRet;
      TextView tvCar4TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar4TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar5MyRet;
      TextView tvCar5MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar5MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar5TotalRet;
      TextView tvCar5TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar5TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar6MyRet;
      TextView tvCar6MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar6MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar6TotalRet;
      TextView tvCar6TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar6TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar7MyRet;
      TextView tvCar7MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar7MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar7TotalRet;
      TextView tvCar7TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar7TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar8MyRet;
      TextView tvCar8MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar8MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar8TotalRet;
      TextView tvCar8TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar8TotalRet == null) {
        break missingId;
      }

      id = R.id.tvCar9MyRet;
      TextView tvCar9MyRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar9MyRet == null) {
        break missingId;
      }

      id = R.id.tvCar9TotalRet;
      TextView tvCar9TotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvCar9TotalRet == null) {
        break missingId;
      }

      // The unnumbered TextViews and the three-member rank groups follow, each needing its id in
      // the layout just as the numbered groups do.
      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvMyTotalRet;
      TextView tvMyTotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTotalRet == null) {
        break missingId;
      }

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

      // tvRingCar lookups, in the 1, 10, 2 to 9 order shared with ivRingCar and llRingCar.
      id = R.id.tvRingCar1;
      TextView tvRingCar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar1 == null) {
        break missingId;
      }

      id = R.id.tvRingCar10;
      TextView tvRingCar10 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar10 == null) {
        break missingId;
      }

      id = R.id.tvRingCar2;
      TextView tvRingCar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar2 == null) {
        break missingId;
      }

      id = R.id.tvRingCar3;
      TextView tvRingCar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar3 == null) {
        break missingId;
      }

      id = R.id.tvRingCar4;
      TextView tvRingCar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar4 == null) {
        break missingId;
      }

      id = R.id.tvRingCar5;
      TextView tvRingCar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar5 == null) {
        break missingId;
      }

      id = R.id.tvRingCar6;
      TextView tvRingCar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar6 == null) {
        break missingId;
      }

      id = R.id.tvRingCar7;
      TextView tvRingCar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar7 == null) {
        break missingId;
      }

      id = R.id.tvRingCar8;
      TextView tvRingCar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar8 == null) {
        break missingId;
      }

      id = R.id.tvRingCar9;
      TextView tvRingCar9 = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCar9 == null) {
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

      id = R.id.tvTotalRet;
      TextView tvTotalRet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRet == null) {
        break missingId;
      }

      id = R.id.tvWinDiamonds;
      TextView tvWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      // Declared as plain View, so any element class under these ids passes the assignment; for
      // this group only a missing id can stop bind, never a type mismatch.
      id = R.id.viewCar1;
      View viewCar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar1 == null) {
        break missingId;
      }

      id = R.id.viewCar10;
      View viewCar10 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar10 == null) {
        break missingId;
      }

      id = R.id.viewCar2;
      View viewCar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar2 == null) {
        break missingId;
      }

      id = R.id.viewCar3;
      View viewCar3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar3 == null) {
        break missingId;
      }

      id = R.id.viewCar4;
      View viewCar4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar4 == null) {
        break missingId;
      }

      id = R.id.viewCar5;
      View viewCar5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar5 == null) {
        break missingId;
      }

      id = R.id.viewCar6;
      View viewCar6 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar6 == null) {
        break missingId;
      }

      id = R.id.viewCar7;
      View viewCar7 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar7 == null) {
        break missingId;
      }

      id = R.id.viewCar8;
      View viewCar8 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar8 == null) {
        break missingId;
      }

      id = R.id.viewCar9;
      View viewCar9 = ViewBindings.findChildViewById(rootView, id);
      if (viewCar9 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every id has been found and control reaches the return below.
      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // The only normal exit. rootView is cast to FrameLayout here, after every lookup, so a root
      // of another class that still holds every id fails only at this point, with
      // ClassCastException instead of the NullPointerException below.
      return new DialogGameCarBinding((FrameLayout) rootView, flAnim, flBg, flCenter, flReward,
          ivCar1, ivCar10, ivCar11, ivCar12, ivCar13, ivCar14, ivCar15, ivCar16, ivCar2, ivCar3,
          ivCar4, ivCar5, ivCar6, ivCar7, ivCar8, ivCar9, ivCarReward1, ivCarReward10, ivCarReward2,
          ivCarReward3, ivCarReward4, ivCarReward5, ivCarReward6, ivCarReward7, ivCarReward8,
          ivCarReward9, ivClose, ivMyHead, ivPeople, ivQuestion, ivRank, ivRankHead1, ivRankHead2,
          ivRankHead3, ivReady, ivRecord, ivRenew, ivRewardCar, ivRewardCarBg, ivRingCar1,
          ivRingCar10, ivRingCar2, ivRingCar3, ivRingCar4, ivRingCar5, ivRingCar6, ivRingCar7,
          ivRingCar8, ivRingCar9, ivStart, ivVoice, llBottom, llDiamonds, llInfo, llRenew, llRet,
          llReward1, llReward2, llReward3, llRingCar1, llRingCar10, llRingCar2, llRingCar3,
          llRingCar4, llRingCar5, llRingCar6, llRingCar7, llRingCar8, llRingCar9, rvGameList,
          rvHistory, tvCar10MyRet, tvCar10TotalRet, tvCar1MyRet, tvCar1TotalRet, tvCar2MyRet,
          tvCar2TotalRet, tvCar3MyRet, tvCar3TotalRet, tvCar4MyRet, tvCar4TotalRet, tvCar5MyRet,
          tvCar5TotalRet, tvCar6MyRet, tvCar6TotalRet, tvCar7MyRet, tvCar7TotalRet, tvCar8MyRet,
          tvCar8TotalRet, tvCar9MyRet, tvCar9TotalRet, tvDiamond, tvMyTotalRet, tvProfit,
          tvRankName1, tvRankName2, tvRankName3, tvRankWinDiamonds1, tvRankWinDiamonds2,
          tvRankWinDiamonds3, tvRewardTimer, tvRewardTitle, tvRingCar1, tvRingCar10, tvRingCar2,
          tvRingCar3, tvRingCar4, tvRingCar5, tvRingCar6, tvRingCar7, tvRingCar8, tvRingCar9,
          tvRound, tvTimer, tvTotalRet, tvWinDiamonds, viewCar1, viewCar10, viewCar2, viewCar3,
          viewCar4, viewCar5, viewCar6, viewCar7, viewCar8, viewCar9, viewGameLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a string of the form
    // package:type/entry, ending for example in id/flCenter, so the message is readable without
    // looking up the number. It throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding. No
    // field is stored anywhere before this point, so nothing needs undoing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
