/*
 * Binds the item_gift_page layout, a FrameLayout root with ten children. The children are image
 * views, two text views, a FrameLayout and three views held only as plain View. inflate produces
 * the unattached tree and calls bind, which fetches the children by id one at a time. bind stops
 * at the first child that is absent and throws a NullPointerException with that id's resource
 * name. A successful bind yields a holder whose fields all hold non-null views.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemGiftPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so this lookup accepts any view class under that id. The ImageView and
   * TextView fields need a view of that type or a subclass.
   */
  @NonNull
  public final View ivBottomContent;

  @NonNull
  public final ImageView ivCoinType;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final ImageView ivSVip;

  @NonNull
  public final View llGiftBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout viewSelect;

  private ItemGiftPageBinding(@NonNull FrameLayout rootView, @NonNull View ivBottomContent,
      @NonNull ImageView ivCoinType, @NonNull ImageView ivGiftPic, @NonNull ImageView ivLucky,
      @NonNull ImageView ivSVip, @NonNull View llGiftBg, @NonNull TextView tvCount,
      @NonNull TextView tvDiamond, @NonNull View viewBg, @NonNull FrameLayout viewSelect) {
    this.rootView = rootView;
    this.ivBottomContent = ivBottomContent;
    this.ivCoinType = ivCoinType;
    this.ivGiftPic = ivGiftPic;
    this.ivLucky = ivLucky;
    this.ivSVip = ivSVip;
    this.llGiftBg = llGiftBg;
    this.tvCount = tvCount;
    this.tvDiamond = tvDiamond;
    this.viewBg = viewBg;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself, so the returned binding always wraps the
    // layout root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(com.chat.common.R.layout.item_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPageBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    // Nothing is built until every lookup succeeds, so a partly found layout never yields a
    // binding.
    missingId: {
      id = com.chat.common.R.id.iv_bottom_content;
      View ivBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomContent == null) {
        break missingId;
      }

      id = com.chat.common.R.id.iv_coin_type;
      // findChildViewById is generic, so a view found under this id that is not an ImageView fails
      // with ClassCastException at this assignment. It is not reported as missing.
      ImageView ivCoinType = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType == null) {
        break missingId;
      }

      id = com.chat.common.R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = com.chat.common.R.id.iv_lucky;
      ImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = com.chat.common.R.id.iv_s_vip;
      ImageView ivSVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSVip == null) {
        break missingId;
      }

      // Order decides the reported id: if ll_gift_bg and tv_diamond are both absent, the exception
      // names ll_gift_bg.
      id = com.chat.common.R.id.ll_gift_bg;
      View llGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBg == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = com.chat.common.R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = com.chat.common.R.id.view_select;
      FrameLayout viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemGiftPageBinding((FrameLayout) rootView, ivBottomContent, ivCoinType, ivGiftPic,
          ivLucky, ivSVip, llGiftBg, tvCount, tvDiamond, viewBg, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
