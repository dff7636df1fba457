/*
 * Gives typed access to R.layout.view_ss_vip_msg_move, a LinearLayout root with ivHead1, llItem1
 * and tvTxt1 inside it. bind checks the three ids in that order and returns a binding only when
 * each resolves to a descendant view. The first missing id stops the checks and is reported by
 * resource name in a NullPointerException. inflate with only an inflater passes a null parent, so
 * the root gets no parent LayoutParams.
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

public final class ViewSsVipMsgMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead1;

  /**
   * A LinearLayout nested under the root and distinct from rootView; findChildViewById does not
   * match the root itself, so this id must be on a child.
   */
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvTxt1;

  private ViewSsVipMsgMoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead1,
      @NonNull LinearLayout llItem1, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.llItem1 = llItem1;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSsVipMsgMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSsVipMsgMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ss_vip_msg_move, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSsVipMsgMoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.llItem1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ViewSsVipMsgMoveBinding((LinearLayout) rootView, ivHead1, llItem1, tvTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
