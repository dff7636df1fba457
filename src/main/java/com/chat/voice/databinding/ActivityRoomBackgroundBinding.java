/*
 * Binds the views of the activity_room_background layout to final fields. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding or throws a NullPointerException naming the first id
 * it could not find. Callers then reach the views through the fields and getRoot instead of
 * repeating lookups.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRoomBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimPlayView animPlayView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvStatic;

  private ActivityRoomBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimPlayView animPlayView, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvBg, @NonNull TitleView titleView, @NonNull TextView tvDynamic,
      @NonNull TextView tvStatic) {
    this.rootView = rootView;
    this.animPlayView = animPlayView;
    this.clRoot = clRoot;
    this.rvBg = rvBg;
    this.titleView = titleView;
    this.tvDynamic = tvDynamic;
    this.tvStatic = tvStatic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params derived from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so layout params can still
    // come from the parent while attaching is left to the explicit addView below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBackgroundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.animPlayView;
      // The view type comes from the assignment, so a view found under this id but of another
      // class fails with ClassCastException here instead of being reported as missing.
      AnimPlayView animPlayView = ViewBindings.findChildViewById(rootView, id);
      if (animPlayView == null) {
        break missingId;
      }

      // Runs after the animPlayView lookup, so a layout that lacks that child reports the missing
      // id even when the root is not a ConstraintLayout. Otherwise a wrong root type throws
      // ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.rvBg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvStatic;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      return new ActivityRoomBackgroundBinding((ConstraintLayout) rootView, animPlayView, clRoot,
          rvBg, titleView, tvDynamic, tvStatic);
    }
    // getResourceName returns the package:type/entry form. If both rvBg and titleView were absent,
    // the message would name only rvBg, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
