/*
 * Binds the dialog_room_act_admin layout, rooted in a FrameLayout, to typed references for its
 * search field and search label, admin list, bottom bar and cancel and confirm labels. Either
 * inflate overload builds the tree from the layout resource and passes it to bind. bind resolves
 * six required children by id in order and throws, naming the first absent one. The references are
 * final and stay tied to that one tree.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;

public final class DialogRoomActAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as RoundBorderLinearLayout from com.chat.common.view; if the layout declares another
   * view class under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundBorderLinearLayout rbllBottom;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  private DialogRoomActAdminBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull RoundBorderLinearLayout rbllBottom, @NonNull RecyclerView rvAdmin,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbllBottom = rbllBottom;
    this.rvAdmin = rvAdmin;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomActAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomActAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually only when asked; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_act_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomActAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so when a break fires the message below names that view,
      // e.g. tvCancel if the first three were found and it was not.
      id = com.chat.voice.R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllBottom;
      RoundBorderLinearLayout rbllBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbllBottom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvAdmin;
      RecyclerView rvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Cast unchecked; a root that is not a FrameLayout throws ClassCastException here.
      return new DialogRoomActAdminBinding((FrameLayout) rootView, etSearch, rbllBottom, rvAdmin,
          tvCancel, tvConfirm, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
