/*
 * Binds the item_room_act_add_type_adapter layout, whose root is a RoundBorderLinearLayout from
 * com.chat.common.view holding a single TextView, tvActType. The inflate methods delegate to bind,
 * which throws NullPointerException naming the id when tvActType cannot be found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;

public final class ItemRoomActAddTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final RoundBorderLinearLayout rootView;

  @NonNull
  public final TextView tvActType;

  private ItemRoomActAddTypeAdapterBinding(@NonNull RoundBorderLinearLayout rootView,
      @NonNull TextView tvActType) {
    this.rootView = rootView;
    this.tvActType = tvActType;
  }

  @Override
  @NonNull
  public RoundBorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomActAddTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActAddTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually means a null parent is only acceptable when
    // attachToParent is false.
    View root = inflater.inflate(com.chat.voice.R.layout.item_room_act_add_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActAddTypeAdapterBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = com.chat.voice.R.id.tvActType;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      // With only one required child, reaching this line means tvActType was found. The cast
      // requires the inflated root to be a RoundBorderLinearLayout.
      return new ItemRoomActAddTypeAdapterBinding((RoundBorderLinearLayout) rootView, tvActType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
