/*
 * Binds the item_my_wear_medal layout: a LinearLayout root holding a frame, two images and a text
 * view, each exposed as a final public field. inflate always builds the tree unattached first and
 * then hands it to bind. bind resolves the four children in a set order and constructs the
 * instance only if it finds all of them. The first absent child stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemMyWearMedalBinding implements ViewBinding {
  /**
   * The root is stored with its concrete LinearLayout type, so getRoot can return it without
   * callers needing a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMedal;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemMyWearMedalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMedal,
      @NonNull ImageView ivMedal, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMedal = flMedal;
    this.ivMedal = ivMedal;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWearMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWearMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_wear_medal, parent, false);
    if (attachToParent) {
      // The root is attached after inflation rather than during it, so it is added to parent
      // exactly once and only when requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWearMedalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_medal;
      FrameLayout flMedal = ViewBindings.findChildViewById(rootView, id);
      if (flMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type and fails with ClassCastException for
      // any other kind of root.
      return new ItemMyWearMedalBinding((LinearLayout) rootView, flMedal, ivMedal, ivSelect,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
