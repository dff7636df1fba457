/*
 * Wraps the dialog_room_effect layout and exposes a FrameLayout, four ImageViews and the
 * LinearLayout root, which appears both as getRoot and as llBg. Creation always goes through bind,
 * reached directly or from either inflate overload. bind looks up the five children in order and
 * returns a binding only when all of them exist. Otherwise it throws with the name of the first
 * absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEnter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitchBanner;

  @NonNull
  public final ImageView ivSwitchCar;

  @NonNull
  public final ImageView ivSwitchGift;

  /**
   * Same object as the root, because bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout llBg;

  private DialogRoomEffectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEnter,
      @NonNull ImageView ivClose, @NonNull ImageView ivSwitchBanner, @NonNull ImageView ivSwitchCar,
      @NonNull ImageView ivSwitchGift, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.flEnter = flEnter;
    this.ivClose = ivClose;
    this.ivSwitchBanner = ivSwitchBanner;
    this.ivSwitchCar = ivSwitchCar;
    this.ivSwitchGift = ivSwitchGift;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this call. It is attached by addView alone,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Each failed lookup jumps out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.flEnter;
      FrameLayout flEnter = ViewBindings.findChildViewById(rootView, id);
      if (flEnter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSwitchBanner;
      ImageView ivSwitchBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBanner == null) {
        break missingId;
      }

      id = R.id.ivSwitchCar;
      ImageView ivSwitchCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCar == null) {
        break missingId;
      }

      id = R.id.ivSwitchGift;
      ImageView ivSwitchGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchGift == null) {
        break missingId;
      }

      // The root is reused for llBg instead of being looked up, since findChildViewById searches
      // only below the root. The cast throws if the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      return new DialogRoomEffectBinding((LinearLayout) rootView, flEnter, ivClose, ivSwitchBanner,
          ivSwitchCar, ivSwitchGift, llBg);
    }
    // Example: if flEnter and ivClose resolve but ivSwitchBanner does not, the message ends with
    // the resource name of R.id.ivSwitchBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
