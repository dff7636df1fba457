/*
 * Wraps the view_float_room_delete layout, whose root is the app's FloatRoomDeleteView with a
 * delete icon and a delete label inside. getRoot returns that view type, so callers use its own
 * methods without casting. inflate builds the tree and passes it to bind, which finds both
 * children and throws with the missing id's name if either is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.FloatRoomDeleteView;

public final class ViewFloatRoomDeleteBinding implements ViewBinding {
  /**
   * Typed as FloatRoomDeleteView rather than a framework layout, which is why getRoot can return
   * it directly.
   */
  @NonNull
  private final FloatRoomDeleteView rootView;

  @NonNull
  public final ImageView ivRoomFloatDel;

  @NonNull
  public final TextView tvRoomFloatDel;

  private ViewFloatRoomDeleteBinding(@NonNull FloatRoomDeleteView rootView,
      @NonNull ImageView ivRoomFloatDel, @NonNull TextView tvRoomFloatDel) {
    this.rootView = rootView;
    this.ivRoomFloatDel = ivRoomFloatDel;
    this.tvRoomFloatDel = tvRoomFloatDel;
  }

  @Override
  @NonNull
  public FloatRoomDeleteView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatRoomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatRoomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent.
    View root = inflater.inflate(com.chat.voice.R.layout.view_float_room_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatRoomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the label, so a layout missing both reports ivRoomFloatDel.
    missingId: {
      id = com.chat.voice.R.id.ivRoomFloatDel;
      ImageView ivRoomFloatDel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFloatDel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomFloatDel;
      TextView tvRoomFloatDel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFloatDel == null) {
        break missingId;
      }

      // The root must be a FloatRoomDeleteView; any other root class throws ClassCastException
      // here.
      return new ViewFloatRoomDeleteBinding((FloatRoomDeleteView) rootView, ivRoomFloatDel,
          tvRoomFloatDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
