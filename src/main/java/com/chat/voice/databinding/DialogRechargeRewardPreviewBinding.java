/*
 * Binds the dialog_recharge_reward_preview layout, rooted in a RelativeLayout, to typed references
 * for its OK frame, preview image and texts, recharge row and close image. The inflate overloads
 * build the tree from the layout resource and pass it to bind. bind resolves six required children
 * by id one after another and throws, naming the first that is absent. Each binding holds final
 * references into that single tree.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRechargeRewardPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * Holds an ImageView; bind looks the view up under that type, so a different view class under
   * this id fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPreviewTitle;

  private DialogRechargeRewardPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOk, @NonNull ImageView ivPreview, @NonNull LinearLayout llRecharge,
      @NonNull ImageView tvClose, @NonNull TextView tvPreview, @NonNull TextView tvPreviewTitle) {
    this.rootView = rootView;
    this.flOk = flOk;
    this.ivPreview = ivPreview;
    this.llRecharge = llRecharge;
    this.tvClose = tvClose;
    this.tvPreview = tvPreview;
    this.tvPreviewTitle = tvPreviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only through addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_recharge_reward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeRewardPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and each break leaves id on the view just tried, so only the
      // first missing child is reported per call even if several are absent.
      id = com.chat.voice.R.id.flOk;
      FrameLayout flOk = ViewBindings.findChildViewById(rootView, id);
      if (flOk == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPreviewTitle;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException only after all six lookups succeed.
      return new DialogRechargeRewardPreviewBinding((RelativeLayout) rootView, flOk, ivPreview,
          llRecharge, tvClose, tvPreview, tvPreviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an unchecked NullPointerException, so a caller that does not
    // catch it crashes on a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
