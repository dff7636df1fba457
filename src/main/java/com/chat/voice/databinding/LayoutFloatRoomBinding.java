/*
 * Binds the layout_float_room layout, a RelativeLayout root holding a FrameLayout, three
 * ImageViews, a RoundBorderLinearLayout and a TextView. inflate creates the tree unattached, adds
 * it to parent when asked, and hands it to bind. bind searches the six children in a fixed order
 * and keeps the id being searched in one variable. It uses that id to name the first missing view
 * in a NullPointerException, and builds the binding only when all six are found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class LayoutFloatRoomBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type without callers needing a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFloatInfo;

  @NonNull
  public final ImageView ivFloatLeft;

  @NonNull
  public final ImageView ivFloatRight;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final RoundBorderLinearLayout rbllRoomName;

  @NonNull
  public final TextView tvRoomName;

  private LayoutFloatRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFloatInfo, @NonNull ImageView ivFloatLeft,
      @NonNull ImageView ivFloatRight, @NonNull ImageView ivRoomCover,
      @NonNull RoundBorderLinearLayout rbllRoomName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.flFloatInfo = flFloatInfo;
    this.ivFloatLeft = ivFloatLeft;
    this.ivFloatRight = ivFloatRight;
    this.ivRoomCover = ivRoomCover;
    this.rbllRoomName = rbllRoomName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call below, so parent only provides layout
    // parameters here.
    View root = inflater.inflate(R.layout.layout_float_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if flFloatInfo, ivFloatLeft and ivFloatRight are found but ivRoomCover is not,
    // the break leaves id equal to R.id.ivRoomCover. rbllRoomName and tvRoomName are then not
    // searched.
    missingId: {
      id = R.id.flFloatInfo;
      FrameLayout flFloatInfo = ViewBindings.findChildViewById(rootView, id);
      if (flFloatInfo == null) {
        break missingId;
      }

      id = R.id.ivFloatLeft;
      ImageView ivFloatLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatLeft == null) {
        break missingId;
      }

      id = R.id.ivFloatRight;
      ImageView ivFloatRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatRight == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.rbllRoomName;
      RoundBorderLinearLayout rbllRoomName = ViewBindings.findChildViewById(rootView, id);
      if (rbllRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed and throws
      // ClassCastException if the root is another view type.
      return new LayoutFloatRoomBinding((RelativeLayout) rootView, flFloatInfo, ivFloatLeft,
          ivFloatRight, ivRoomCover, rbllRoomName, tvRoomName);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
