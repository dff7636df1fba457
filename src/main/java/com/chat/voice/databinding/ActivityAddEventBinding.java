/*
 * Connects the activity_add_event layout to fifteen typed view fields, including custom
 * FlowLayout, RingColorView and TitleView views. inflate builds the tree from the layout resource
 * and passes its root to bind. bind runs fourteen id lookups in a fixed order and fills the
 * remaining field, llRoot, by casting the root itself. bind either returns a binding with every
 * field non-null or throws naming the first absent id. The private constructor only stores what
 * bind has already checked.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;
import com.chat.common.view.RingColorView;
import com.chat.voice.ui.view.TitleView;

public final class ActivityAddEventBinding implements ViewBinding {
  /**
   * This holds the same object as llRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActRoomId;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flAddImg;

  @NonNull
  public final FlowLayout flType;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRoomId;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescLimit;

  @NonNull
  public final TextView tvNameLimit;

  @NonNull
  public final TextView tvPrice;

  /**
   * Every argument comes from bind after its null check, so no field can be null once construction
   * finishes.
   */
  private ActivityAddEventBinding(@NonNull LinearLayout rootView, @NonNull EditText etActRoomId,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull FrameLayout flAddImg,
      @NonNull FlowLayout flType, @NonNull RingColorView headPg, @NonNull ImageView ivImg,
      @NonNull LinearLayout llRoomId, @NonNull LinearLayout llRoot, @NonNull TitleView titleView,
      @NonNull TextView tvActTime, @NonNull TextView tvConfirm, @NonNull TextView tvDescLimit,
      @NonNull TextView tvNameLimit, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etActRoomId = etActRoomId;
    this.etDesc = etDesc;
    this.etName = etName;
    this.flAddImg = flAddImg;
    this.flType = flType;
    this.headPg = headPg;
    this.ivImg = ivImg;
    this.llRoomId = llRoomId;
    this.llRoot = llRoot;
    this.titleView = titleView;
    this.tvActTime = tvActTime;
    this.tvConfirm = tvConfirm;
    this.tvDescLimit = tvDescLimit;
    this.tvNameLimit = tvNameLimit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, and leaves placing the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root instead of the parent, so bind looks
    // inside the right tree. Attaching happens afterwards, and only with a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first of fourteen lookups, each of which stops the whole bind on null. With
      // flType, fifth in order, and tvPrice, last, both absent, the error names flType and tvPrice
      // is never searched for.
      id = com.chat.voice.R.id.etActRoomId;
      EditText etActRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etActRoomId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flAddImg;
      FrameLayout flAddImg = ViewBindings.findChildViewById(rootView, id);
      if (flAddImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flType;
      // findChildViewById returns whatever type the variable declares, so a view with this id that
      // is not a FlowLayout throws a ClassCastException here, not the missing-view error.
      FlowLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.headPg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomId;
      LinearLayout llRoomId = ViewBindings.findChildViewById(rootView, id);
      if (llRoomId == null) {
        break missingId;
      }

      // No lookup is made here; the root fills this field, so its class must be LinearLayout or
      // the cast throws.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvActTime;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDescLimit;
      TextView tvDescLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLimit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNameLimit;
      TextView tvNameLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLimit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through llRoot.
      return new ActivityAddEventBinding((LinearLayout) rootView, etActRoomId, etDesc, etName,
          flAddImg, flType, headPg, ivImg, llRoomId, llRoot, titleView, tvActTime, tvConfirm,
          tvDescLimit, tvNameLimit, tvPrice);
    }
    // This point is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
