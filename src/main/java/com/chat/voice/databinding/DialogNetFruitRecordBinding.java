/*
 * Binds the dialog_net_fruit_record layout to typed fields: a LinearLayout root with a close icon,
 * a title, and a SmartRefreshLayout and RecyclerView. inflate creates the tree and calls bind.
 * bind walks a fixed list of ids and returns a binding only when every child is found. Otherwise
 * it throws a NullPointerException naming the first missing id. The root is reused as llBg rather
 * than searched for.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogNetFruitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root view; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvTitle;

  private DialogNetFruitRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetFruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetFruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_net_fruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetFruitRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast comes after the iv_close lookup, so a wrong root type is reported as a
      // ClassCastException only once iv_close has been found.
      LinearLayout llBg = (LinearLayout) rootView;

      id = com.chat.voice.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, so rv_record is found wherever it sits under
      // the root, including inside refresh_layout.
      id = com.chat.voice.R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNetFruitRecordBinding((LinearLayout) rootView, ivClose, llBg, refreshLayout,
          rvRecord, tvTitle);
    }
    // If refresh_layout and tv_title are both absent, the break at refresh_layout leaves id
    // holding that value, so the message names refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
