/*
 * Wraps the item_my_medal layout, whose root is a FrameLayout, in fields for an inner frame, two
 * images and a text view. The inflate overloads create the view tree and pass its root to bind.
 * bind fetches each child by id in a fixed order and only then calls the private constructor. When
 * a child is absent, bind stops at that child and throws a NullPointerException with its id's
 * resource name, so the public fields are never null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemMyMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvPos;

  private ItemMyMedalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMedal, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivAdd = ivAdd;
    this.ivMedal = ivMedal;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      return new ItemMyMedalBinding((FrameLayout) rootView, flItem, ivAdd, ivMedal, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full resource name with package, type and entry. For example, if
    // fl_item is found but iv_add is not, id still holds R.id.iv_add and the message ends with
    // id/iv_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
