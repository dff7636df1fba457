/*
 * Binds the dialog_pk_square layout, a FrameLayout root holding twenty child views: layout
 * containers, two gift images with their diamond labels, a gift RecyclerView, two TitleView
 * headers and several action and hint text views. inflate builds the tree and delegates to bind.
 * bind resolves each child by id in a fixed order, then passes all of them, with the root, to the
 * private constructor. Nothing is stored outside the instance, and after construction the
 * references never change. A missing child makes bind throw before any binding object exists, so
 * callers never receive a partly filled binding.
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

import com.chat.voice.ui.view.TitleView;

public final class DialogPkSquareBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so that getRoot can return the concrete root type instead of a plain
   * View, which lets callers use it without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBgRing;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flGift1;

  @NonNull
  public final FrameLayout flGift2;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llGiftMore;

  @NonNull
  public final LinearLayout llPkList;

  @NonNull
  public final LinearLayout llWaitList;

  @NonNull
  public final RecyclerView rvPkGift;

  /**
   * TitleView comes from the app's own ui.view package. The binding only holds the reference and
   * does not configure it.
   */
  @NonNull
  public final TitleView titleView1;

  @NonNull
  public final TitleView titleView2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGift1Diamond;

  @NonNull
  public final TextView tvGift2Diamond;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStartPk;

  /**
   * The arguments are positional, and several share a type (six TextViews, four LinearLayouts,
   * four FrameLayouts). Passing two of the same type in swapped order still compiles but binds the
   * wrong views. Adding a view means adding a field, a parameter here and a lookup in bind, with
   * the order kept the same in all three.
   */
  private DialogPkSquareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBgRing,
      @NonNull FrameLayout flGift, @NonNull FrameLayout flGift1, @NonNull FrameLayout flGift2,
      @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llGiftMore, @NonNull LinearLayout llPkList,
      @NonNull LinearLayout llWaitList, @NonNull RecyclerView rvPkGift,
      @NonNull TitleView titleView1, @NonNull TitleView titleView2, @NonNull TextView tvAll,
      @NonNull TextView tvConfirm, @NonNull TextView tvGift1Diamond,
      @NonNull TextView tvGift2Diamond, @NonNull TextView tvGiftHint, @NonNull TextView tvMore,
      @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.flBgRing = flBgRing;
    this.flGift = flGift;
    this.flGift1 = flGift1;
    this.flGift2 = flGift2;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.llBg = llBg;
    this.llGiftMore = llGiftMore;
    this.llPkList = llPkList;
    this.llWaitList = llWaitList;
    this.rvPkGift = rvPkGift;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvGift1Diamond = tvGift1Diamond;
    this.tvGift2Diamond = tvGift2Diamond;
    this.tvGiftHint = tvGiftHint;
    this.tvMore = tvMore;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null for the addView call. The inflater
   * still receives the parent, with attach false, so layout params are resolved either way.
   */
  @NonNull
  public static DialogPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_pk_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields and stop at the first miss. If several ids are missing,
   * only the earliest one in this order is reported. For example, with both fl_gift_2 and tv_more
   * absent, the message names fl_gift_2.
   */
  @NonNull
  public static DialogPkSquareBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so the code after it runs only when a
    // lookup has failed. id then still holds the failing id.
    missingId: {
      id = com.chat.voice.R.id.fl_bg_ring;
      FrameLayout flBgRing = ViewBindings.findChildViewById(rootView, id);
      if (flBgRing == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_gift_1;
      FrameLayout flGift1 = ViewBindings.findChildViewById(rootView, id);
      if (flGift1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_gift_2;
      FrameLayout flGift2 = ViewBindings.findChildViewById(rootView, id);
      if (flGift2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_gift_more;
      LinearLayout llGiftMore = ViewBindings.findChildViewById(rootView, id);
      if (llGiftMore == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_pk_list;
      LinearLayout llPkList = ViewBindings.findChildViewById(rootView, id);
      if (llPkList == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_wait_list;
      LinearLayout llWaitList = ViewBindings.findChildViewById(rootView, id);
      if (llWaitList == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_pk_gift;
      RecyclerView rvPkGift = ViewBindings.findChildViewById(rootView, id);
      if (rvPkGift == null) {
        break missingId;
      }

      // The result is assigned to TitleView, so if the layout places a different view class under
      // title_view1 this line throws ClassCastException instead of taking the null branch.
      id = com.chat.voice.R.id.title_view1;
      TitleView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.title_view2;
      TitleView titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_gift_1_diamond;
      TextView tvGift1Diamond = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1Diamond == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_gift_2_diamond;
      TextView tvGift2Diamond = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2Diamond == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_gift_hint;
      TextView tvGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_start_pk;
      TextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Twenty children plus the root are passed here. The root cast fails if the layout's top
      // element is not a FrameLayout.
      return new DialogPkSquareBinding((FrameLayout) rootView, flBgRing, flGift, flGift1, flGift2,
          ivGift1, ivGift2, llBg, llGiftMore, llPkList, llWaitList, rvPkGift, titleView1,
          titleView2, tvAll, tvConfirm, tvGift1Diamond, tvGift2Diamond, tvGiftHint, tvMore,
          tvStartPk);
    }
    // NullPointerException is used on purpose to signal a missing required view. The message
    // combines the fixed prefix with the package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
