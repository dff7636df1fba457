/*
 * Binds the item_room_sweet_result layout, whose root is a FrameLayout, to six typed child
 * references: two ImageViews, two LinearLayouts and two TextViews. inflate creates the tree from
 * the layout resource and hands its root to bind. bind resolves the six ids one after another and
 * passes them, with the root, to the private constructor. A missing id stops binding with an
 * exception, so any returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemRoomSweetResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final LinearLayout llPriceBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvResultPrice;

  /**
   * Private, so the non-null guarantee on each field rests on the checks in bind.
   */
  private ItemRoomSweetResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull ImageView ivTag, @NonNull LinearLayout llItemBg,
      @NonNull LinearLayout llPriceBg, @NonNull TextView tvCount,
      @NonNull TextView tvResultPrice) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.ivTag = ivTag;
    this.llItemBg = llItemBg;
    this.llPriceBg = llPriceBg;
    this.tvCount = tvCount;
    this.tvResultPrice = tvResultPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout parameters; the view is not added during
    // inflation.
    View root = inflater.inflate(R.layout.item_room_sweet_result, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the value passed to bind as the inflated FrameLayout. If
      // parent is null while attachToParent is true, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSweetResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, so a break leaves id at the view that was not found.
      // With iv_tag missing, id holds R.id.iv_tag, and the first check has already passed.
      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      LinearLayout llItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.ll_price_bg;
      LinearLayout llPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBg == null) {
        break missingId;
      }

      // tv_count and tv_result_price are looked up last, so they are reported only when all four
      // earlier views exist.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_result_price;
      TextView tvResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPrice == null) {
        break missingId;
      }

      // Reached with all six children non-null; the root must be a FrameLayout, or the cast
      // throws.
      return new ItemRoomSweetResultBinding((FrameLayout) rootView, ivResultIcon, ivTag, llItemBg,
          llPriceBg, tvCount, tvResultPrice);
    }
    // The failing id is resolved through the root's Resources to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
