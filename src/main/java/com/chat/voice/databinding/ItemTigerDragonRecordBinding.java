/*
 * Wraps an inflated item_tiger_dragon_record layout whose root is a FrameLayout and exposes nine
 * of its child views as final fields that are resolved once, when the binding is made. Both
 * inflate overloads end in bind. bind looks up each child by resource ID in a fixed order and then
 * builds the instance through the private constructor, so callers get instances only through
 * inflate or bind. If a child is missing, binding stops with a NullPointerException that names
 * that child's resource, so a mismatch between this class and the layout shows up at the first
 * inflate.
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


public final class ItemTigerDragonRecordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivRet1;

  @NonNull
  public final ImageView ivRet2;

  @NonNull
  public final ImageView ivRet3;

  @NonNull
  public final LinearLayout llMyRet;

  @NonNull
  public final LinearLayout llMyRetValue;

  @NonNull
  public final TextView tvRetReward;

  @NonNull
  public final TextView tvRetTime;

  @NonNull
  public final TextView tvRetValue;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemTigerDragonRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivResult,
      @NonNull ImageView ivRet1, @NonNull ImageView ivRet2, @NonNull ImageView ivRet3,
      @NonNull LinearLayout llMyRet, @NonNull LinearLayout llMyRetValue,
      @NonNull TextView tvRetReward, @NonNull TextView tvRetTime, @NonNull TextView tvRetValue) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.ivRet1 = ivRet1;
    this.ivRet2 = ivRet2;
    this.ivRet3 = ivRet3;
    this.llMyRet = llMyRet;
    this.llMyRetValue = llMyRetValue;
    this.tvRetReward = tvRetReward;
    this.tvRetTime = tvRetTime;
    this.tvRetValue = tvRetValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemTigerDragonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTigerDragonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. Attaching is done
    // by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_tiger_dragon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTigerDragonRecordBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still holds the failing ID, which the
    // exception reports. For example, if ivRet2 is absent, the break leaves id at R.id.ivRet2 and
    // the message ends with a name such as com.chat.voice:id/ivRet2.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRet1;
      ImageView ivRet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRet2;
      ImageView ivRet2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRet3;
      ImageView ivRet3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMyRet;
      LinearLayout llMyRet = ViewBindings.findChildViewById(rootView, id);
      if (llMyRet == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMyRetValue;
      LinearLayout llMyRetValue = ViewBindings.findChildViewById(rootView, id);
      if (llMyRetValue == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRetReward;
      TextView tvRetReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRetReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRetTime;
      TextView tvRetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRetValue;
      TextView tvRetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemTigerDragonRecordBinding((FrameLayout) rootView, ivResult, ivRet1, ivRet2,
          ivRet3, llMyRet, llMyRetValue, tvRetReward, tvRetTime, tvRetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
