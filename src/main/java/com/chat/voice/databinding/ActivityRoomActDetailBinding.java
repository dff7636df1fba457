/*
 * Holds typed references to the views of the activity_room_act_detail layout, so callers can reach
 * each widget without their own findViewById calls. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind. They can also call bind directly on a root that
 * was inflated elsewhere. bind looks up every child by its resource id and throws as soon as one
 * is not found; otherwise it passes all the found views to the private constructor, which stores
 * them in final fields. No state is shared beyond those fields, and an instance stays tied to the
 * one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot returns the inflated root. Every public field refers to a
 * view inside that root's tree, and the object never changes once it is built.
 */
public final class ActivityRoomActDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to ConstraintLayout
   * before storing it, so this is the top view of the layout rather than one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and marked non-null. The mark holds because bind builds an
   * instance only after every lookup has returned a view.
   */
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivEnterRoom;

  @NonNull
  public final ImageView ivMineSelect;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final ImageView ivTopEdit;

  @NonNull
  public final ImageView ivTopShare;

  @NonNull
  public final ImageView ivTopSubscribe;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final LinearLayout llReward3;

  @NonNull
  public final LinearLayout llRoomActShare;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llSubscribedUser;

  @NonNull
  public final LinearLayout llTabDetail;

  @NonNull
  public final LinearLayout llTabSubscribed;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RoundBorderLinearLayout rbllActType;

  @NonNull
  public final RoundBorderLinearLayout rbllCard;

  /**
   * Declared as a plain LinearLayout, unlike the other rbll fields, which are typed
   * RoundBorderLinearLayout. Callers therefore see only LinearLayout methods on it, and its lookup
   * in bind uses the same type.
   */
  @NonNull
  public final LinearLayout rbllCardTop;

  @NonNull
  public final RoundBorderLinearLayout rbllImg;

  @NonNull
  public final RoundBorderLinearLayout rbllSendGift;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetailUser;

  @NonNull
  public final RecyclerView rvReward1;

  @NonNull
  public final RecyclerView rvReward2;

  @NonNull
  public final RecyclerView rvReward3;

  @NonNull
  public final RecyclerView rvSubscribeUser;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvActTitle2;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEventRewards;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeCount2;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareCount2;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribed;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViewCount2;

  /**
   * vTabDetail and vTabSubscribed are bound as RoundBorderLinearLayout. If a layout change gave
   * these ids a different view class, bind would fail with a ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public final RoundBorderLinearLayout vTabDetail;

  @NonNull
  public final RoundBorderLinearLayout vTabSubscribed;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the same order as
   * the argument list in bind. Many neighbouring parameters share a type (for example eleven
   * ImageViews), so swapping two of them would still compile but would wire a field to the wrong
   * view.
   */
  private ActivityRoomActDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView ivBackground, @NonNull ImageView ivEnterRoom,
      @NonNull ImageView ivMineSelect, @NonNull ImageView ivReturn, @NonNull ImageView ivSubscribe,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivTopBg2, @NonNull ImageView ivTopEdit,
      @NonNull ImageView ivTopShare, @NonNull ImageView ivTopSubscribe,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llCopy, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llReward1, @NonNull LinearLayout llReward2,
      @NonNull LinearLayout llReward3, @NonNull LinearLayout llRoomActShare,
      @NonNull LinearLayout llSubscribe, @NonNull LinearLayout llSubscribedUser,
      @NonNull LinearLayout llTabDetail, @NonNull LinearLayout llTabSubscribed,
      @NonNull NestedScrollView nsv, @NonNull RoundBorderLinearLayout rbllActType,
      @NonNull RoundBorderLinearLayout rbllCard, @NonNull LinearLayout rbllCardTop,
      @NonNull RoundBorderLinearLayout rbllImg, @NonNull RoundBorderLinearLayout rbllSendGift,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDetailUser,
      @NonNull RecyclerView rvReward1, @NonNull RecyclerView rvReward2,
      @NonNull RecyclerView rvReward3, @NonNull RecyclerView rvSubscribeUser,
      @NonNull TitleView titleView, @NonNull TextView tvActDesc, @NonNull TextView tvActTitle,
      @NonNull TextView tvActTitle2, @NonNull TextView tvActType, @NonNull TextView tvDetail,
      @NonNull TextView tvEventRewards, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeCount2, @NonNull TextView tvNickname,
      @NonNull TextView tvRemainTime, @NonNull TextView tvRewardDesc,
      @NonNull TextView tvShareCount, @NonNull TextView tvShareCount2,
      @NonNull TextView tvSubscribe, @NonNull TextView tvSubscribed, @NonNull TextView tvViewCount,
      @NonNull TextView tvViewCount2, @NonNull RoundBorderLinearLayout vTabDetail,
      @NonNull RoundBorderLinearLayout vTabSubscribed) {
    // Pure field assignment with no null checks, relying on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivBackground = ivBackground;
    this.ivEnterRoom = ivEnterRoom;
    this.ivMineSelect = ivMineSelect;
    this.ivReturn = ivReturn;
    this.ivSubscribe = ivSubscribe;
    this.ivTopBg = ivTopBg;
    this.ivTopBg2 = ivTopBg2;
    this.ivTopEdit = ivTopEdit;
    this.ivTopShare = ivTopShare;
    this.ivTopSubscribe = ivTopSubscribe;
    this.ivUserAvatar = ivUserAvatar;
    this.llCopy = llCopy;
    this.llDel = llDel;
    this.llDetail = llDetail;
    this.llEdit = llEdit;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llRoomActShare = llRoomActShare;
    this.llSubscribe = llSubscribe;
    this.llSubscribedUser = llSubscribedUser;
    this.llTabDetail = llTabDetail;
    this.llTabSubscribed = llTabSubscribed;
    this.nsv = nsv;
    this.rbllActType = rbllActType;
    this.rbllCard = rbllCard;
    this.rbllCardTop = rbllCardTop;
    this.rbllImg = rbllImg;
    this.rbllSendGift = rbllSendGift;
    this.refreshLayout = refreshLayout;
    this.rvDetailUser = rvDetailUser;
    this.rvReward1 = rvReward1;
    this.rvReward2 = rvReward2;
    this.rvReward3 = rvReward3;
    this.rvSubscribeUser = rvSubscribeUser;
    this.titleView = titleView;
    this.tvActDesc = tvActDesc;
    this.tvActTitle = tvActTitle;
    this.tvActTitle2 = tvActTitle2;
    this.tvActType = tvActType;
    this.tvDetail = tvDetail;
    this.tvEventRewards = tvEventRewards;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCount2 = tvLikeCount2;
    this.tvNickname = tvNickname;
    this.tvRemainTime = tvRemainTime;
    this.tvRewardDesc = tvRewardDesc;
    this.tvShareCount = tvShareCount;
    this.tvShareCount2 = tvShareCount2;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribed = tvSubscribed;
    this.tvViewCount = tvViewCount;
    this.tvViewCount2 = tvViewCount2;
    this.vTabDetail = vTabDetail;
    this.vTabSubscribed = vTabSubscribed;
  }

  /**
   * Returns the same root instance that was passed to bind, which is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known. It passes a null parent and no attach, so the root gets
   * no LayoutParams from a parent and the caller must place it.
   */
  @NonNull
  public static ActivityRoomActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView. Passing true with a null parent throws a NullPointerException at that
   * call.
   */
  @NonNull
  public static ActivityRoomActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachment is requested. The returned
    // view is therefore the layout's own top view, not the parent. A non-null parent only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_room_act_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's top view so bind can
      // cast it to ConstraintLayout. Letting the inflater attach would have returned the parent
      // instead, and that cast would then apply to the wrong view.
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, since the view tree is already
    // complete once inflation returns.
    return bind(root);
  }

  /**
   * Works on a root inflated by any means. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the descendants of rootView and returns null
   * when no view has the id. The result is assigned to a typed local. A view with the right id but
   * the wrong class therefore throws a ClassCastException at that assignment instead of reaching
   * the missing-id path.
   */
  @NonNull
  public static ActivityRoomActDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and control breaks out of the block, it
    // still holds the id that was being searched for.
    int id;
    // Labeled block that gives all failures a single exit. Any break skips the constructor call
    // and lands on the error code after the block. The success path returns from inside the block,
    // so that code runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that one id is
      // reported even if several are absent. For example, if the layout lacked both ivReturn and
      // tvNickname, id would equal R.id.ivReturn at the break and the message would name ivReturn
      // only.
      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      // The same null check follows every lookup below, each with its own break. The views found
      // so far are local variables and are simply dropped when the block is left.
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivEnterRoom;
      ImageView ivEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterRoom == null) {
        break missingId;
      }

      id = R.id.ivMineSelect;
      ImageView ivMineSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSelect == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg2;
      ImageView ivTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ivTopEdit;
      ImageView ivTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEdit == null) {
        break missingId;
      }

      id = R.id.ivTopShare;
      ImageView ivTopShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShare == null) {
        break missingId;
      }

      id = R.id.ivTopSubscribe;
      ImageView ivTopSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSubscribe == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.llRoomActShare;
      LinearLayout llRoomActShare = ViewBindings.findChildViewById(rootView, id);
      if (llRoomActShare == null) {
        break missingId;
      }

      id = R.id.llSubscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.llSubscribedUser;
      LinearLayout llSubscribedUser = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribedUser == null) {
        break missingId;
      }

      id = R.id.llTabDetail;
      LinearLayout llTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTabDetail == null) {
        break missingId;
      }

      id = R.id.llTabSubscribed;
      LinearLayout llTabSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llTabSubscribed == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rbllActType;
      RoundBorderLinearLayout rbllActType = ViewBindings.findChildViewById(rootView, id);
      if (rbllActType == null) {
        break missingId;
      }

      id = R.id.rbllCard;
      RoundBorderLinearLayout rbllCard = ViewBindings.findChildViewById(rootView, id);
      if (rbllCard == null) {
        break missingId;
      }

      id = R.id.rbllCardTop;
      LinearLayout rbllCardTop = ViewBindings.findChildViewById(rootView, id);
      if (rbllCardTop == null) {
        break missingId;
      }

      id = R.id.rbllImg;
      RoundBorderLinearLayout rbllImg = ViewBindings.findChildViewById(rootView, id);
      if (rbllImg == null) {
        break missingId;
      }

      id = R.id.rbllSendGift;
      RoundBorderLinearLayout rbllSendGift = ViewBindings.findChildViewById(rootView, id);
      if (rbllSendGift == null) {
        break missingId;
      }

      // The only lookup whose resource id name, refresh_layout, differs from its field name
      // refreshLayout. Renaming that id in the layout XML must be mirrored here, not in the field.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDetailUser;
      RecyclerView rvDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailUser == null) {
        break missingId;
      }

      id = R.id.rvReward1;
      RecyclerView rvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward1 == null) {
        break missingId;
      }

      id = R.id.rvReward2;
      RecyclerView rvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward2 == null) {
        break missingId;
      }

      id = R.id.rvReward3;
      RecyclerView rvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward3 == null) {
        break missingId;
      }

      id = R.id.rvSubscribeUser;
      RecyclerView rvSubscribeUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribeUser == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvActDesc;
      TextView tvActDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActDesc == null) {
        break missingId;
      }

      id = R.id.tvActTitle;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tvActTitle2;
      TextView tvActTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle2 == null) {
        break missingId;
      }

      id = R.id.tvActType;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEventRewards;
      TextView tvEventRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRewards == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount2;
      TextView tvLikeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount2 == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvShareCount2;
      TextView tvShareCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount2 == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSubscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tvViewCount2;
      TextView tvViewCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount2 == null) {
        break missingId;
      }

      id = R.id.vTabDetail;
      RoundBorderLinearLayout vTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (vTabDetail == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.vTabSubscribed;
      RoundBorderLinearLayout vTabSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (vTabSubscribed == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. A root of another class throws a ClassCastException
      // here even though all the lookups have passed. The arguments must keep the constructor's
      // parameter order.
      return new ActivityRoomActDetailBinding((ConstraintLayout) rootView, flTop, ivBackground,
          ivEnterRoom, ivMineSelect, ivReturn, ivSubscribe, ivTopBg, ivTopBg2, ivTopEdit, ivTopShare,
          ivTopSubscribe, ivUserAvatar, llCopy, llDel, llDetail, llEdit, llReward1, llReward2,
          llReward3, llRoomActShare, llSubscribe, llSubscribedUser, llTabDetail, llTabSubscribed,
          nsv, rbllActType, rbllCard, rbllCardTop, rbllImg, rbllSendGift, refreshLayout,
          rvDetailUser, rvReward1, rvReward2, rvReward3, rvSubscribeUser, titleView, tvActDesc,
          tvActTitle, tvActTitle2, tvActType, tvDetail, tvEventRewards, tvLikeCount, tvLikeCount2,
          tvNickname, tvRemainTime, tvRewardDesc, tvShareCount, tvShareCount2, tvSubscribe,
          tvSubscribed, tvViewCount, tvViewCount2, vTabDetail, vTabSubscribed);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name
    // of the form package:id/entry, so the message names the missing view, for example ending in
    // id/ivReturn rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException carrying that name. Callers of inflate or bind
    // receive no binding at all, never one that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
