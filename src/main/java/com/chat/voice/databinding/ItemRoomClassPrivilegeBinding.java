/*
 * Binds the item_room_class_privilege layout, whose root is a LinearLayout, to an image and a text
 * field. The inflate overloads create the tree and pass its root to bind. bind finds both children
 * by id and builds the holder, or throws with the name of the first id it cannot find.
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

public final class ItemRoomClassPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilege;

  private ItemRoomClassPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomClassPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams, so whoever adds the view supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomClassPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the LayoutParams. A true attachToParent needs
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_room_class_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomClassPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemRoomClassPrivilegeBinding((LinearLayout) rootView, ivPrivilege, tvPrivilege);
    }
    // id holds the lookup that failed, so a tree lacking tvPrivilege gives a message ending in
    // :id/tvPrivilege, while a tree missing both views names ivPrivilege.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
