/*
 * Holds typed references to the close icon, reward list, recharge text and title text of the
 * dialog_guide_first_recharge layout, under a LinearLayout root. Instances come only from bind,
 * reached directly or through either inflate overload, so each field is assigned once and is
 * non-null. bind looks up the four children in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it.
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

import com.chat.voice.R;

public final class DialogGuideFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRechargeReward;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only exist after bind has checked that every child is present.
   */
  private DialogGuideFirstRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRechargeReward,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRechargeReward = rvRechargeReward;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFirstRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.ivClose;
      // A view found under this ID but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRechargeReward;
      RecyclerView rvRechargeReward = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeReward == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogGuideFirstRechargeBinding((LinearLayout) rootView, ivClose, rvRechargeReward,
          tvRecharge, tvTitle);
    }
    // For example, if ivClose and rvRechargeReward exist but tvRecharge does not, id stays
    // R.id.tvRecharge and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
