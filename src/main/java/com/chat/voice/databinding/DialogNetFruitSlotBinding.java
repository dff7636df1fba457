/*
 * Builds typed references to the views of the dialog_net_fruit_slot layout so callers can reach
 * them without repeated lookups. Either inflate method inflates the layout, optionally adds its
 * root to a parent, then hands the root to bind. bind looks up every required child ID in a fixed
 * order and passes all of them, with the root cast to LinearLayout, to the private constructor. If
 * any lookup fails, bind stops there and throws a NullPointerException naming that ID, so every
 * field of a returned binding is non-null. The binding holds the view references in final fields
 * and keeps no other state.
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
 * Implements ViewBinding with getRoot narrowed to LinearLayout, which matches the cast applied to
 * the root in bind. Instances come only from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class DialogNetFruitSlotBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout and filled from R.id.fl_bg. Its type comes from the lookup in bind,
   * not from the field name, so changing the element type in the layout means changing it here and
   * in bind together.
   */
  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final FrameLayout flCenter;

  /**
   * flFruit1 to flFruit8 are eight FrameLayouts filled from R.id.fl_fruit_1 through
   * R.id.fl_fruit_8, one ID per field in matching numeric order.
   */
  @NonNull
  public final FrameLayout flFruit1;

  @NonNull
  public final FrameLayout flFruit2;

  @NonNull
  public final FrameLayout flFruit3;

  @NonNull
  public final FrameLayout flFruit4;

  @NonNull
  public final FrameLayout flFruit5;

  @NonNull
  public final FrameLayout flFruit6;

  @NonNull
  public final FrameLayout flFruit7;

  @NonNull
  public final FrameLayout flFruit8;

  /**
   * flRetUser1 to flRetUser8 are filled from R.id.fl_ret_user_1 through R.id.fl_ret_user_8. All
   * eight must exist in the layout or bind throws.
   */
  @NonNull
  public final FrameLayout flRetUser1;

  @NonNull
  public final FrameLayout flRetUser2;

  @NonNull
  public final FrameLayout flRetUser3;

  @NonNull
  public final FrameLayout flRetUser4;

  @NonNull
  public final FrameLayout flRetUser5;

  @NonNull
  public final FrameLayout flRetUser6;

  @NonNull
  public final FrameLayout flRetUser7;

  @NonNull
  public final FrameLayout flRetUser8;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFruitBg;

  /**
   * ivLamp1 and ivLamp2 are the only two lamp IDs the binding requires. They are R.id.iv_lamp_1
   * and R.id.iv_lamp_2.
   */
  @NonNull
  public final ImageView ivLamp1;

  @NonNull
  public final ImageView ivLamp2;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRecord;

  /**
   * ivSelect1 to ivSelect8 come from R.id.iv_select_1 through R.id.iv_select_8. Each one is
   * checked for null individually in bind.
   */
  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final ImageView ivSelect5;

  @NonNull
  public final ImageView ivSelect6;

  @NonNull
  public final ImageView ivSelect7;

  @NonNull
  public final ImageView ivSelect8;

  @NonNull
  public final LinearLayout llCenterRet;

  @NonNull
  public final LinearLayout llFruitTop;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * llPrice1 to llPrice4 are four LinearLayouts from R.id.ll_price_1 through R.id.ll_price_4. The
   * layout must define exactly these four IDs for bind to succeed.
   */
  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  @NonNull
  public final LinearLayout llPrice4;

  /**
   * Unlike most fields here, this one comes from a camelCase ID, R.id.rvGameList. rvResult below
   * uses the underscore form R.id.rv_result. A rename in the layout changes the generated constant
   * that bind refers to.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvProfit;

  /**
   * tvRet1 to tvRet8 are TextViews from R.id.tv_ret_1 through R.id.tv_ret_8. They are a separate
   * set of IDs from the flRetUser FrameLayouts above.
   */
  @NonNull
  public final TextView tvRet1;

  @NonNull
  public final TextView tvRet2;

  @NonNull
  public final TextView tvRet3;

  @NonNull
  public final TextView tvRet4;

  @NonNull
  public final TextView tvRet5;

  @NonNull
  public final TextView tvRet6;

  @NonNull
  public final TextView tvRet7;

  @NonNull
  public final TextView tvRet8;

  @NonNull
  public final TextView tvStatusHint;

  /**
   * tvTimes1 to tvTimes8 come from R.id.tv_times_1 through R.id.tv_times_8 and are all required.
   */
  @NonNull
  public final TextView tvTimes1;

  @NonNull
  public final TextView tvTimes2;

  @NonNull
  public final TextView tvTimes3;

  @NonNull
  public final TextView tvTimes4;

  @NonNull
  public final TextView tvTimes5;

  @NonNull
  public final TextView tvTimes6;

  @NonNull
  public final TextView tvTimes7;

  @NonNull
  public final TextView tvTimes8;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass methods without a cast. Its ID,
   * R.id.viewGameLine, is camelCase like rvGameList.
   */
  @NonNull
  public final View viewGameLine;

  /**
   * viewHalf1 to viewHalf8 are plain Views from R.id.view_half_1 through R.id.view_half_8. They
   * are the last eight lookups bind performs.
   */
  @NonNull
  public final View viewHalf1;

  @NonNull
  public final View viewHalf2;

  @NonNull
  public final View viewHalf3;

  @NonNull
  public final View viewHalf4;

  @NonNull
  public final View viewHalf5;

  @NonNull
  public final View viewHalf6;

  @NonNull
  public final View viewHalf7;

  @NonNull
  public final View viewHalf8;

  /**
   * Only bind calls this, after every argument has been checked for null. Its parameter order must
   * stay in step with the argument list in bind, because many adjacent parameters share a type and
   * a swap would still compile.
   */
  private DialogNetFruitSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBg,
      @NonNull FrameLayout flCenter, @NonNull FrameLayout flFruit1, @NonNull FrameLayout flFruit2,
      @NonNull FrameLayout flFruit3, @NonNull FrameLayout flFruit4, @NonNull FrameLayout flFruit5,
      @NonNull FrameLayout flFruit6, @NonNull FrameLayout flFruit7, @NonNull FrameLayout flFruit8,
      @NonNull FrameLayout flRetUser1, @NonNull FrameLayout flRetUser2,
      @NonNull FrameLayout flRetUser3, @NonNull FrameLayout flRetUser4,
      @NonNull FrameLayout flRetUser5, @NonNull FrameLayout flRetUser6,
      @NonNull FrameLayout flRetUser7, @NonNull FrameLayout flRetUser8, @NonNull ImageView ivClose,
      @NonNull ImageView ivFruitBg, @NonNull ImageView ivLamp1, @NonNull ImageView ivLamp2,
      @NonNull ImageView ivNum1, @NonNull ImageView ivNum2, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRank, @NonNull ImageView ivRecord, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4,
      @NonNull ImageView ivSelect5, @NonNull ImageView ivSelect6, @NonNull ImageView ivSelect7,
      @NonNull ImageView ivSelect8, @NonNull LinearLayout llCenterRet,
      @NonNull LinearLayout llFruitTop, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2, @NonNull LinearLayout llPrice3,
      @NonNull LinearLayout llPrice4, @NonNull RecyclerView rvGameList,
      @NonNull RecyclerView rvResult, @NonNull TextView tvBalance, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvPrice4,
      @NonNull TextView tvProfit, @NonNull TextView tvRet1, @NonNull TextView tvRet2,
      @NonNull TextView tvRet3, @NonNull TextView tvRet4, @NonNull TextView tvRet5,
      @NonNull TextView tvRet6, @NonNull TextView tvRet7, @NonNull TextView tvRet8,
      @NonNull TextView tvStatusHint, @NonNull TextView tvTimes1, @NonNull TextView tvTimes2,
      @NonNull TextView tvTimes3, @NonNull TextView tvTimes4, @NonNull TextView tvTimes5,
      @NonNull TextView tvTimes6, @NonNull TextView tvTimes7, @NonNull TextView tvTimes8,
      @NonNull TextView tvTitle, @NonNull View viewGameLine, @NonNull View viewHalf1,
      @NonNull View viewHalf2, @NonNull View viewHalf3, @NonNull View viewHalf4,
      @NonNull View viewHalf5, @NonNull View viewHalf6, @NonNull View viewHalf7,
      @NonNull View viewHalf8) {
    // Each assignment stores the reference bind found. No view is copied or modified, so the
    // fields point at the live views inside the inflated hierarchy.
    this.rootView = rootView;
    this.flBg = flBg;
    this.flCenter = flCenter;
    this.flFruit1 = flFruit1;
    this.flFruit2 = flFruit2;
    this.flFruit3 = flFruit3;
    this.flFruit4 = flFruit4;
    this.flFruit5 = flFruit5;
    this.flFruit6 = flFruit6;
    this.flFruit7 = flFruit7;
    this.flFruit8 = flFruit8;
    this.flRetUser1 = flRetUser1;
    this.flRetUser2 = flRetUser2;
    this.flRetUser3 = flRetUser3;
    this.flRetUser4 = flRetUser4;
    this.flRetUser5 = flRetUser5;
    this.flRetUser6 = flRetUser6;
    this.flRetUser7 = flRetUser7;
    this.flRetUser8 = flRetUser8;
    this.ivClose = ivClose;
    this.ivFruitBg = ivFruitBg;
    this.ivLamp1 = ivLamp1;
    this.ivLamp2 = ivLamp2;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.ivSelect6 = ivSelect6;
    this.ivSelect7 = ivSelect7;
    this.ivSelect8 = ivSelect8;
    this.llCenterRet = llCenterRet;
    this.llFruitTop = llFruitTop;
    this.llHistory = llHistory;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.rvGameList = rvGameList;
    this.rvResult = rvResult;
    this.tvBalance = tvBalance;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvProfit = tvProfit;
    this.tvRet1 = tvRet1;
    this.tvRet2 = tvRet2;
    this.tvRet3 = tvRet3;
    this.tvRet4 = tvRet4;
    this.tvRet5 = tvRet5;
    this.tvRet6 = tvRet6;
    this.tvRet7 = tvRet7;
    this.tvRet8 = tvRet8;
    this.tvStatusHint = tvStatusHint;
    this.tvTimes1 = tvTimes1;
    this.tvTimes2 = tvTimes2;
    this.tvTimes3 = tvTimes3;
    this.tvTimes4 = tvTimes4;
    this.tvTimes5 = tvTimes5;
    this.tvTimes6 = tvTimes6;
    this.tvTimes7 = tvTimes7;
    this.tvTimes8 = tvTimes8;
    this.tvTitle = tvTitle;
    this.viewGameLine = viewGameLine;
    this.viewHalf1 = viewHalf1;
    this.viewHalf2 = viewHalf2;
    this.viewHalf3 = viewHalf3;
    this.viewHalf4 = viewHalf4;
    this.viewHalf5 = viewHalf5;
    this.viewHalf6 = viewHalf6;
    this.viewHalf7 = viewHalf7;
    this.viewHalf8 = viewHalf8;
  }

  /**
   * Returns the same root view that was passed to bind. Callers use it, for example, as a dialog's
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is therefore never added to
   * any ViewGroup, and LayoutInflater has no parent from which to generate the root's
   * LayoutParams.
   */
  @NonNull
  public static DialogNetFruitSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it. When it is false, parent may be null.
   */
  @NonNull
  public static DialogNetFruitSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. Its return value is then the layout's own root rather
    // than the parent, which is the view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_net_fruit_slot, parent, false);
    // Adds the root only after inflation has finished, so bind runs on the same view whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. It performs one lookup per
   * field in a fixed order and stops at the first failure, so a layout missing several IDs reports
   * only the earliest one in this sequence.
   */
  @NonNull
  public static DialogNetFruitSlotBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The error message is built from it.
    int id;
    // Labeled block. Any break missingId skips the constructor call and continues at the error
    // path after the closing brace. Success leaves the method through the return inside the block.
    missingId: {
      id = R.id.fl_bg;
      // findChildViewById is generic, so the result is typed by this declaration. If a view with
      // this ID exists but has an incompatible type, the failure is a ClassCastException, not the
      // missing-ID path.
      LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      // The eight fruit FrameLayouts are fetched one ID at a time. Skipping or reordering a lookup
      // changes only which ID gets reported first when several are missing.
      id = R.id.fl_fruit_1;
      FrameLayout flFruit1 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit1 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_2;
      FrameLayout flFruit2 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit2 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_3;
      FrameLayout flFruit3 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit3 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_4;
      FrameLayout flFruit4 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit4 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_5;
      FrameLayout flFruit5 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit5 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_6;
      FrameLayout flFruit6 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit6 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_7;
      FrameLayout flFruit7 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit7 == null) {
        break missingId;
      }

      id = R.id.fl_fruit_8;
      FrameLayout flFruit8 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit8 == null) {
        break missingId;
      }

      // Same pattern for the eight fl_ret_user IDs. Each null check breaks out before the next ID
      // is assigned, so id still names the failing one.
      id = R.id.fl_ret_user_1;
      FrameLayout flRetUser1 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser1 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_2;
      FrameLayout flRetUser2 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser2 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_3;
      FrameLayout flRetUser3 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser3 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_4;
      FrameLayout flRetUser4 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser4 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_5;
      FrameLayout flRetUser5 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser5 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_6;
      FrameLayout flRetUser6 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser6 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_7;
      FrameLayout flRetUser7 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser7 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user_8;
      FrameLayout flRetUser8 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser8 == null) {
        break missingId;
      }

      // Image views follow, starting with iv_close. Each has the same null check and early break
      // as the container lookups above.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fruit_bg;
      ImageView ivFruitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitBg == null) {
        break missingId;
      }

      id = R.id.iv_lamp_1;
      ImageView ivLamp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp1 == null) {
        break missingId;
      }

      id = R.id.iv_lamp_2;
      ImageView ivLamp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp2 == null) {
        break missingId;
      }

      id = R.id.iv_num_1;
      ImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num_2;
      ImageView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // The eight iv_select IDs are looked up in ascending order. For example, if only iv_select_3
      // were absent, id would hold R.id.iv_select_3 at the break, and iv_select_4 onward would
      // never be searched.
      id = R.id.iv_select_1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select_3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select_4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.iv_select_5;
      ImageView ivSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect5 == null) {
        break missingId;
      }

      id = R.id.iv_select_6;
      ImageView ivSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect6 == null) {
        break missingId;
      }

      id = R.id.iv_select_7;
      ImageView ivSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect7 == null) {
        break missingId;
      }

      id = R.id.iv_select_8;
      ImageView ivSelect8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect8 == null) {
        break missingId;
      }

      id = R.id.ll_center_ret;
      LinearLayout llCenterRet = ViewBindings.findChildViewById(rootView, id);
      if (llCenterRet == null) {
        break missingId;
      }

      id = R.id.ll_fruit_top;
      LinearLayout llFruitTop = ViewBindings.findChildViewById(rootView, id);
      if (llFruitTop == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // ll_price_1 through ll_price_4 are required LinearLayouts. A view with one of these IDs but
      // a different type would fail at the typed assignment instead of at the null check.
      id = R.id.ll_price_1;
      LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_price_2;
      LinearLayout llPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.ll_price_3;
      LinearLayout llPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice3 == null) {
        break missingId;
      }

      id = R.id.ll_price_4;
      LinearLayout llPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice4 == null) {
        break missingId;
      }

      // This lookup uses the camelCase constant R.id.rvGameList, unlike R.id.rv_result next. Both
      // must match the IDs defined in the layout exactly.
      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      // Text views start here with tv_balance and continue through the price, profit, ret, status
      // hint, times and title IDs, all under the same null-check rule.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // The eight tv_ret IDs are looked up in ascending numeric order.
      id = R.id.tv_ret_1;
      TextView tvRet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet1 == null) {
        break missingId;
      }

      id = R.id.tv_ret_2;
      TextView tvRet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet2 == null) {
        break missingId;
      }

      id = R.id.tv_ret_3;
      TextView tvRet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet3 == null) {
        break missingId;
      }

      id = R.id.tv_ret_4;
      TextView tvRet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet4 == null) {
        break missingId;
      }

      id = R.id.tv_ret_5;
      TextView tvRet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet5 == null) {
        break missingId;
      }

      id = R.id.tv_ret_6;
      TextView tvRet6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet6 == null) {
        break missingId;
      }

      id = R.id.tv_ret_7;
      TextView tvRet7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet7 == null) {
        break missingId;
      }

      id = R.id.tv_ret_8;
      TextView tvRet8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet8 == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      // The eight tv_times IDs follow the same ascending order. Each has its own break on null.
      id = R.id.tv_times_1;
      TextView tvTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes1 == null) {
        break missingId;
      }

      id = R.id.tv_times_2;
      TextView tvTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes2 == null) {
        break missingId;
      }

      id = R.id.tv_times_3;
      TextView tvTimes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes3 == null) {
        break missingId;
      }

      id = R.id.tv_times_4;
      TextView tvTimes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes4 == null) {
        break missingId;
      }

      id = R.id.tv_times_5;
      TextView tvTimes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes5 == null) {
        break missingId;
      }

      id = R.id.tv_times_6;
      TextView tvTimes6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes6 == null) {
        break missingId;
      }

      id = R.id.tv_times_7;
      TextView tvTimes7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes7 == null) {
        break missingId;
      }

      id = R.id.tv_times_8;
      TextView tvTimes8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewGameLine is fetched as a plain View, so any view type with this ID satisfies the
      // lookup.
      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // The eight view_half IDs are the final lookups. They are also typed as plain View, so only
      // their absence, not their type, can make bind fail.
      id = R.id.view_half_1;
      View viewHalf1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf1 == null) {
        break missingId;
      }

      id = R.id.view_half_2;
      View viewHalf2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf2 == null) {
        break missingId;
      }

      id = R.id.view_half_3;
      View viewHalf3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf3 == null) {
        break missingId;
      }

      id = R.id.view_half_4;
      View viewHalf4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf4 == null) {
        break missingId;
      }

      id = R.id.view_half_5;
      View viewHalf5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf5 == null) {
        break missingId;
      }

      id = R.id.view_half_6;
      View viewHalf6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf6 == null) {
        break missingId;
      }

      id = R.id.view_half_7;
      View viewHalf7 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf7 == null) {
        break missingId;
      }

      // Last required lookup. Passing its null check means every field is non-null and
      // construction can proceed.
      id = R.id.view_half_8;
      View viewHalf8 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf8 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout here, after all lookups have succeeded. A root of another
      // type therefore gets past every null check and then fails with a ClassCastException at this
      // cast.
      return new DialogNetFruitSlotBinding((LinearLayout) rootView, flBg, flCenter, flFruit1,
          flFruit2, flFruit3, flFruit4, flFruit5, flFruit6, flFruit7, flFruit8, flRetUser1,
          flRetUser2, flRetUser3, flRetUser4, flRetUser5, flRetUser6, flRetUser7, flRetUser8,
          ivClose, ivFruitBg, ivLamp1, ivLamp2, ivNum1, ivNum2, ivQuestion, ivRank, ivRecord,
          ivSelect1, ivSelect2, ivSelect3, ivSelect4, ivSelect5, ivSelect6, ivSelect7, ivSelect8,
          llCenterRet, llFruitTop, llHistory, llPrice1, llPrice2, llPrice3, llPrice4, rvGameList,
          rvResult, tvBalance, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvProfit, tvRet1, tvRet2,
          tvRet3, tvRet4, tvRet5, tvRet6, tvRet7, tvRet8, tvStatusHint, tvTimes1, tvTimes2,
          tvTimes3, tvTimes4, tvTimes5, tvTimes6, tvTimes7, tvTimes8, tvTitle, viewGameLine,
          viewHalf1, viewHalf2, viewHalf3, viewHalf4, viewHalf5, viewHalf6, viewHalf7, viewHalf8);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // turns it into the readable package:type/entry form. If tv_title were the first missing view,
    // the entry part of the message would be tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate methods. Callers receive either a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
