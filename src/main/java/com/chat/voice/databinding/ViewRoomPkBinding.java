/*
 * Holds references to the children of the view_room_pk layout: two FrameLayout containers, left
 * and right head ImageViews, left and right name TextViews, and an SVGAImageView from the
 * svgaplayer library. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each of the seven children by id in a fixed order and creates the binding only after all are
 * present; otherwise it throws a NullPointerException naming the first absent id. Field names are
 * camelCase while the resource ids bound to them are snake_case, so fl_matching in the layout maps
 * to flMatching here.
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

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMatching;

  @NonNull
  public final FrameLayout flPkGoing;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  /**
   * Typed as SVGAImageView, so bind throws ClassCastException if the view with id iv_matching is
   * of another class.
   */
  @NonNull
  public final SVGAImageView ivMatching;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  private ViewRoomPkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMatching,
      @NonNull FrameLayout flPkGoing, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull SVGAImageView ivMatching,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.flMatching = flMatching;
    this.flPkGoing = flPkGoing;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivMatching = ivMatching;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.view_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPkBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error below.
    int id;
    missingId: {
      // If, say, tv_name_left and tv_name_right are both absent, the five earlier lookups pass and
      // the error names tv_name_left, the first missing view reached.
      id = com.chat.voice.R.id.fl_matching;
      FrameLayout flMatching = ViewBindings.findChildViewById(rootView, id);
      if (flMatching == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_pk_going;
      FrameLayout flPkGoing = ViewBindings.findChildViewById(rootView, id);
      if (flPkGoing == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_left;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_matching;
      SVGAImageView ivMatching = ViewBindings.findChildViewById(rootView, id);
      if (ivMatching == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // Reached once all seven lookups have returned non-null views; the root cast throws
      // ClassCastException for any root that is not a FrameLayout.
      return new ViewRoomPkBinding((FrameLayout) rootView, flMatching, flPkGoing, ivHeadLeft,
          ivHeadRight, ivMatching, tvNameLeft, tvNameRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
