/*
 * Binds the views of the item_info_center_menu_b layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds the six required children by id and fails on the first one absent; otherwise it
 * builds one instance holding them all. getRoot then returns the FrameLayout root for adding to a
 * parent or list.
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

public final class ItemInfoCenterMenuBBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the same view that was passed
   * to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vSplit;

  private ItemInfoCenterMenuBBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTip, @NonNull TextView tvText, @NonNull TextView tvTip,
      @NonNull View vDot, @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTip = ivTip;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.vDot = vDot;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCenterMenuBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCenterMenuBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params suit it. Attaching is done
    // separately below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_info_center_menu_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCenterMenuBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if ivTip is absent, id equals R.id.ivTip at the break and the ivLogo
    // already found is dropped.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemInfoCenterMenuBBinding((FrameLayout) rootView, ivLogo, ivTip, tvText, tvTip,
          vDot, vSplit);
    }
    // Turns the numeric id into its resource name so the exception message names the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
