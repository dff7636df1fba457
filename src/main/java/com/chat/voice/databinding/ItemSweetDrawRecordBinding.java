/*
 * Provides typed fields for the four required children of the item_sweet_draw_record layout under
 * its LinearLayout root. inflate turns the layout into views, optionally attaches the root, and
 * calls bind. bind looks up each child id in turn and either returns a filled instance or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemSweetDrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSweetGift;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvSweetDesc;

  @NonNull
  public final TextView tvSweetTime;

  private ItemSweetDrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSweetGift, @NonNull TextView tvRecordCount,
      @NonNull TextView tvSweetDesc, @NonNull TextView tvSweetTime) {
    this.rootView = rootView;
    this.ivSweetGift = ivSweetGift;
    this.tvRecordCount = tvRecordCount;
    this.tvSweetDesc = tvSweetDesc;
    this.tvSweetTime = tvSweetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Adding the root to it is a separate
    // step guarded by attachToParent.
    View root = inflater.inflate(com.chat.voice.R.layout.item_sweet_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetDrawRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id always names the view
      // whose lookup returned null.
      id = com.chat.voice.R.id.iv_sweet_gift;
      ImageView ivSweetGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_sweet_desc;
      TextView tvSweetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_sweet_time;
      TextView tvSweetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetTime == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which is what lets
      // every field be final and non-null.
      return new ItemSweetDrawRecordBinding((LinearLayout) rootView, ivSweetGift, tvRecordCount,
          tvSweetDesc, tvSweetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
