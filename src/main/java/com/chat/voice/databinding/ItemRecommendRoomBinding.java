/*
 * Binds the item_recommend_room layout to typed view references: a ConstraintLayout root holding
 * three ImageViews, two LinearLayouts and two TextViews. Both inflate overloads end in bind, and
 * callers that already have an inflated root can call bind directly. bind builds an instance only
 * after all seven children are found, so no instance ever holds a null view. The constructor is
 * private, so these static methods are the only way to get one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * All references are final, so an instance stays tied to the one view tree it was bound from.
 */
public final class ItemRecommendRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomFlag;

  @NonNull
  public final LinearLayout llRoomBottom;

  @NonNull
  public final LinearLayout llRoomTop;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomValue;

  private ItemRecommendRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomAnim,
      @NonNull ImageView ivRoomCover, @NonNull ImageView ivRoomFlag,
      @NonNull LinearLayout llRoomBottom, @NonNull LinearLayout llRoomTop,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomValue) {
    this.rootView = rootView;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.llRoomBottom = llRoomBottom;
    this.llRoomTop = llRoomTop;
    this.tvRoomName = tvRoomName;
    this.tvRoomValue = tvRoomValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and then added by hand, so the root still gets the
    // parent's layout params while this method controls the attach. Passing attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(com.chat.voice.R.layout.item_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRoomBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported.
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the id that failed.
    // For example, if tvRoomName is absent, the first five lookups succeed and id equals
    // R.id.tvRoomName.
    missingId: {
      id = com.chat.voice.R.id.ivRoomAnim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomFlag;
      ImageView ivRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomBottom;
      LinearLayout llRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBottom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomTop;
      LinearLayout llRoomTop = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomValue;
      TextView tvRoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomValue == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ItemRecommendRoomBinding((ConstraintLayout) rootView, ivRoomAnim, ivRoomCover,
          ivRoomFlag, llRoomBottom, llRoomTop, tvRoomName, tvRoomValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
