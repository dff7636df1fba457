/*
 * Binds the dialog_apply_join_room_member layout, whose LinearLayout root contains two image
 * views, two nested LinearLayouts and five text views. inflate builds the tree from the layout
 * resource and passes its root to bind. bind fetches each child by ID in a fixed sequence and
 * wraps them in an immutable holder. The first ID that cannot be found ends the sequence with a
 * NullPointerException naming that resource, so a partially bound object never escapes.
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


public final class DialogApplyJoinRoomMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * The private constructor only stores references. All null checks happen in bind before it is
   * called.
   */
  private DialogApplyJoinRoomMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llPermission, @NonNull TextView tvId, @NonNull TextView tvJoin,
      @NonNull TextView tvMem, @NonNull TextView tvName, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.llPermission = llPermission;
    this.tvId = tvId;
    this.tvJoin = tvJoin;
    this.tvMem = tvMem;
    this.tvName = tvName;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyJoinRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyJoinRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent exists. The parent still shapes the layout params, while the
    // returned view stays this layout's root, which bind expects.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_apply_join_room_member, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyJoinRoomMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single exit point. id always holds the ID
    // of the most recent lookup, so the error after the block names the exact view that was
    // absent.
    missingId: {
      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      // Like every lookup here, a view with this ID but a different class fails at the TextView
      // assignment with ClassCastException rather than returning null.
      id = com.chat.voice.R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_mem;
      TextView tvMem = ViewBindings.findChildViewById(rootView, id);
      if (tvMem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Returns only after all nine lookups succeed. The root is cast to LinearLayout at this
      // point.
      return new DialogApplyJoinRoomMemberBinding((LinearLayout) rootView, ivClose, ivHead, llBg,
          llPermission, tvId, tvJoin, tvMem, tvName, tvPermissionTitle);
    }
    // Converts the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
