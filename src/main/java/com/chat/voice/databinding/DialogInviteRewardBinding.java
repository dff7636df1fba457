/*
 * Gives typed access to the four child views of the dialog_invite_reward layout, whose root must
 * be a LinearLayout. Both inflate overloads funnel into bind. bind resolves the ids in a fixed
 * order and builds the object only once all four are present, so callers can use every public
 * field without null checks.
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

import com.chat.voice.R;

public final class DialogInviteRewardBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it as the outermost view of the
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardClose;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  private DialogInviteRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardClose, @NonNull TextView tvRewardValue, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivRewardClose = ivRewardClose;
    this.tvRewardValue = tvRewardValue;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's container layout attributes are not applied and the view
   * is left unattached.
   */
  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. With true, it would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_invite_reward, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRewardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order is iv_reward_close, tv_reward_value, tv_title, tv_withdraw. The first null
      // decides which id the exception names.
      id = R.id.iv_reward_close;
      ImageView ivRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardClose == null) {
        break missingId;
      }

      id = R.id.tv_reward_value;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new DialogInviteRewardBinding((LinearLayout) rootView, ivRewardClose, tvRewardValue,
          tvTitle, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
