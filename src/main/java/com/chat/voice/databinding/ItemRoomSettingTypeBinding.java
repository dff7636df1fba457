/*
 * Holds the ConstraintLayout root of item_room_setting_type together with the two ImageViews and
 * one TextView found beneath it. Both inflate overloads lead into bind. bind performs the lookups
 * in declaration order and either constructs the binding or throws with the name of the first
 * absent id. getRoot then returns that same root.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemRoomSettingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final ImageView ivRoomTypeSelect;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private ItemRoomSettingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomType, @NonNull ImageView ivRoomTypeSelect,
      @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.ivRoomType = ivRoomType;
    this.ivRoomTypeSelect = ivRoomTypeSelect;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSettingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container-specific layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is decided by attachToParent below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_setting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSettingTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Looked up first; id keeps this value if the search stops here.
      id = R.id.ivRoomType;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.ivRoomTypeSelect;
      ImageView ivRoomTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeSelect == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all three children are
      // found.
      return new ItemRoomSettingTypeBinding((ConstraintLayout) rootView, ivRoomType,
          ivRoomTypeSelect, tvRoomType);
    }
    // The numeric id from the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
