/*
 * Binds the activity_family_data layout, whose root is a RelativeLayout, to typed references for
 * nineteen child views. The views include a text input, a horizontal scroller, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands its root to bind, which
 * searches for each id in a fixed order and constructs the object only when every view is found.
 * Otherwise bind throws with the name of the first missing id. All fields are final and set once,
 * so a bound instance holds the same views for its whole life.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFamilyDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object that bind received, cast to RelativeLayout, so a layout
   * with a different root type fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHostId;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final HorizontalScrollView hsTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llDataTitle;

  @NonNull
  public final LinearLayout llFamilyInfo;

  /**
   * Typed as FrameLayout despite its ll prefix. The lookup in bind assigns to this type, so the
   * view under ll_search must be a FrameLayout or the assignment fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library, bound like any other view.
   * Refresh behaviour is configured by whoever holds this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherCoin;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so within this class only bind calls it, and only once all nineteen lookups are
   * non-null. That is why each parameter can be marked NonNull.
   */
  private ActivityFamilyDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText etHostId,
      @NonNull FrameLayout flCoin, @NonNull HorizontalScrollView hsTime, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClear, @NonNull LinearLayout llBoard, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llDataTitle, @NonNull LinearLayout llFamilyInfo,
      @NonNull FrameLayout llSearch, @NonNull LinearLayout llTime,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFamily,
      @NonNull TitleView titleView, @NonNull TextView tvCoin, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvOtherCoin, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.etHostId = etHostId;
    this.flCoin = flCoin;
    this.hsTime = hsTime;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.llBoard = llBoard;
    this.llCash = llCash;
    this.llDataTitle = llDataTitle;
    this.llFamilyInfo = llFamilyInfo;
    this.llSearch = llSearch;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rvFamily = rvFamily;
    this.titleView = titleView;
    this.tvCoin = tvCoin;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOtherCoin = tvOtherCoin;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // rather than the RelativeLayout root, and both the cast and the lookups in bind would act on
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_family_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids. The typed assignment of each lookup also checks
   * the view's class, so an id present with the wrong widget type fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityFamilyDataBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. id is updated before each one so that a break always leaves
      // the failing id in place.
      id = R.id.et_host_id;
      EditText etHostId = ViewBindings.findChildViewById(rootView, id);
      if (etHostId == null) {
        break missingId;
      }

      id = R.id.fl_coin;
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.hs_time;
      HorizontalScrollView hsTime = ViewBindings.findChildViewById(rootView, id);
      if (hsTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_board;
      LinearLayout llBoard = ViewBindings.findChildViewById(rootView, id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_data_title;
      LinearLayout llDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDataTitle == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_coin;
      TextView tvOtherCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCoin == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Every lookup passed. The root cast here is the last check, so a non-RelativeLayout root
      // fails only after all nineteen children are found.
      return new ActivityFamilyDataBinding((RelativeLayout) rootView, etHostId, flCoin, hsTime,
          ivArrow, ivClear, llBoard, llCash, llDataTitle, llFamilyInfo, llSearch, llTime,
          refreshLayout, rvFamily, titleView, tvCoin, tvId, tvName, tvOtherCoin, tvTypeTitle);
    }
    // Only a break reaches here. For example, if rv_family is absent, the twelve earlier lookups
    // succeed, id holds R.id.rv_family, and the exception message ends with that resource's full
    // name, ending in id/rv_family.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
