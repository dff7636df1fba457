/*
 * Holds typed references to the views of the activity_room_support layout, built by inflating that
 * layout or by binding a view tree that is already inflated. Both inflate overloads end in bind,
 * which looks up 26 child ids in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. Nothing changes after construction, so callers read
 * the public final fields and use getRoot as the view to display. If any lookup returns null, bind
 * throws instead of returning a partial binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;

public final class ActivityRoomSupportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv11 through iv33 and ivRewardMedal come from the ids iv_1_1 to iv_3_3 and iv_reward_medal;
   * none is null after construction because bind never reaches the constructor while any lookup
   * has failed.
   */
  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv32;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final ImageView ivRewardMedal;

  /**
   * The ten LinearLayout fields from ll1 to llWeeklySupport are found by id like the image views,
   * so callers need no further lookup for them.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBonusTop;

  @NonNull
  public final LinearLayout llDiamondsReward;

  @NonNull
  public final LinearLayout llMemberCount;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llWeeklySupport;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the caller has to supply
   * them.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDiamondReward;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvOwnerCount;

  @NonNull
  public final TextView tvThisWeek;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and looks nothing up.
   */
  private ActivityRoomSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv11,
      @NonNull ImageView iv21, @NonNull ImageView iv22, @NonNull ImageView iv31,
      @NonNull ImageView iv32, @NonNull ImageView iv33, @NonNull ImageView ivRewardMedal,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llBonusTop,
      @NonNull LinearLayout llDiamondsReward, @NonNull LinearLayout llMemberCount,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llStar,
      @NonNull LinearLayout llWeeklySupport, @NonNull RecyclerView rvReward,
      @NonNull TitleView titleView, @NonNull TextView tvAdminCount, @NonNull TextView tvApply,
      @NonNull TextView tvDiamondReward, @NonNull TextView tvLastWeek,
      @NonNull TextView tvMemberCount, @NonNull TextView tvOwnerCount,
      @NonNull TextView tvThisWeek) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.iv33 = iv33;
    this.ivRewardMedal = ivRewardMedal;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBg = llBg;
    this.llBonusTop = llBonusTop;
    this.llDiamondsReward = llDiamondsReward;
    this.llMemberCount = llMemberCount;
    this.llOther = llOther;
    this.llStar = llStar;
    this.llWeeklySupport = llWeeklySupport;
    this.rvReward = rvReward;
    this.titleView = titleView;
    this.tvAdminCount = tvAdminCount;
    this.tvApply = tvApply;
    this.tvDiamondReward = tvDiamondReward;
    this.tvLastWeek = tvLastWeek;
    this.tvMemberCount = tvMemberCount;
    this.tvOwnerCount = tvOwnerCount;
    this.tvThisWeek = tvThisWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root receives no layout params from a container and is
   * added nowhere; use the three-argument form when a parent's params matter.
   */
  @NonNull
  public static ActivityRoomSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_support, parent, false);
    // With true the root is appended as the parent's last child after inflation; with false
    // placing it is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; the root must be a LinearLayout, or the cast in the
   * return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityRoomSupportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read which id was being tried.
    int id;
    // Every break jumps past the return to the throw below; only a run in which all 26 lookups
    // succeed reaches the return.
    missingId: {
      // id is assigned before each lookup so the error can name the view that failed: if iv_2_2 is
      // absent, iv_1_1 and iv_2_1 are found, id now holds iv_2_2, the break fires and the message
      // names iv_2_2 even when later ids are also missing.
      id = com.chat.voice.R.id.iv_1_1;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_2_1;
      ImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_2_2;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_3_1;
      ImageView iv31 = ViewBindings.findChildViewById(rootView, id);
      if (iv31 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_3_2;
      ImageView iv32 = ViewBindings.findChildViewById(rootView, id);
      if (iv32 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_3_3;
      ImageView iv33 = ViewBindings.findChildViewById(rootView, id);
      if (iv33 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward_medal;
      ImageView ivRewardMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardMedal == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bonus_top;
      LinearLayout llBonusTop = ViewBindings.findChildViewById(rootView, id);
      if (llBonusTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_diamonds_reward;
      LinearLayout llDiamondsReward = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondsReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_member_count;
      LinearLayout llMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_weekly_support;
      LinearLayout llWeeklySupport = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklySupport == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_admin_count;
      TextView tvAdminCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_diamond_reward;
      TextView tvDiamondReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_last_week;
      TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_owner_count;
      TextView tvOwnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_this_week;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; swapping two views of the
      // same type here would still compile but bind the wrong widgets.
      return new ActivityRoomSupportBinding((LinearLayout) rootView, iv11, iv21, iv22, iv31, iv32,
          iv33, ivRewardMedal, ll1, ll2, ll3, llBg, llBonusTop, llDiamondsReward, llMemberCount,
          llOther, llStar, llWeeklySupport, rvReward, titleView, tvAdminCount, tvApply,
          tvDiamondReward, tvLastWeek, tvMemberCount, tvOwnerCount, tvThisWeek);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required id fails at bind time, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
