/*
 * Binds the views of the activity_room_change_seat layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout and hand its root to bind. bind checks three children in
 * order and either returns a binding holding them or throws, naming the first absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityRoomChangeSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomPreview;

  /**
   * The same object as rootView, because bind takes it by casting the root instead of by id
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvUse;

  private ActivityRoomChangeSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomPreview, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvType,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivRoomPreview = ivRoomPreview;
    this.llRoot = llRoot;
    this.rvType = rvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomChangeSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomChangeSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_change_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomChangeSeatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivRoomPreview;
      // Lookups run in the order ivRoomPreview, rvType, tvUse. A layout missing rvType and tvUse
      // fails on rvType.
      ImageView ivRoomPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPreview == null) {
        break missingId;
      }

      // Casting the root comes after the first lookup. A root that is not a LinearLayout throws
      // ClassCastException here only if ivRoomPreview was found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.chat.voice.R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ActivityRoomChangeSeatBinding((LinearLayout) rootView, ivRoomPreview, llRoot,
          rvType, tvUse);
    }
    // The id still holds the last value assigned before the break, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
