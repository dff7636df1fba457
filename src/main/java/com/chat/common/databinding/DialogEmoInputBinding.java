/*
 * Exposes the views of the dialog_emo_input layout as final fields: an EditText, a ChatPhotoView,
 * four image views, a FrameLayout and the LinearLayout root. `inflate` builds the tree and hands
 * the root to `bind`. `bind` resolves the children in a fixed order, takes the root itself as
 * flEmoInputView, and throws naming the first id that is absent.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.ChatPhotoView;

/**
 * A view binding class for the view {@code dialog_emo_input.xml}.
 */
public final class DialogEmoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatPhotoView cpv;

  @NonNull
  public final EditText etInput;

  /**
   * Same object as rootView: `bind` assigns the cast root here, so getRoot() and flEmoInputView
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout flEmoInputView;

  @NonNull
  public final FrameLayout flInputEmoView;

  @NonNull
  public final ImageView ivDanMuSwitch;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMsgSend;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Only `bind` calls this, after every lookup has returned non-null, so none of the fields is
   * ever null.
   */
  private DialogEmoInputBinding(@NonNull LinearLayout rootView, @NonNull ChatPhotoView cpv,
      @NonNull EditText etInput, @NonNull LinearLayout flEmoInputView,
      @NonNull FrameLayout flInputEmoView, @NonNull ImageView ivDanMuSwitch,
      @NonNull ImageView ivDot, @NonNull ImageView ivMsgSend, @NonNull ImageView ivSwitch) {
    this.rootView = rootView;
    this.cpv = cpv;
    this.etInput = etInput;
    this.flEmoInputView = flEmoInputView;
    this.flInputEmoView = flInputEmoView;
    this.ivDanMuSwitch = ivDanMuSwitch;
    this.ivDot = ivDot;
    this.ivMsgSend = ivMsgSend;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root, which `bind` casts to
    // LinearLayout. Attaching happens only through addView.
    View root = inflater.inflate(com.chat.common.R.layout.dialog_emo_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoInputBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a break leaves the block, it tells the code after
    // the block which view was missing.
    int id;
    missingId: {
      id = com.chat.common.R.id.cpv;
      ChatPhotoView cpv = ViewBindings.findChildViewById(rootView, id);
      if (cpv == null) {
        break missingId;
      }

      id = com.chat.common.R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The cast comes after the cpv and etInput lookups, so a missing cpv or etInput is reported
      // before a wrong root type could surface as ClassCastException.
      LinearLayout flEmoInputView = (LinearLayout) rootView;

      id = com.chat.common.R.id.flInputEmoView;
      FrameLayout flInputEmoView = ViewBindings.findChildViewById(rootView, id);
      if (flInputEmoView == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivDanMuSwitch;
      ImageView ivDanMuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanMuSwitch == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivMsgSend;
      ImageView ivMsgSend = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSend == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      return new DialogEmoInputBinding((LinearLayout) rootView, cpv, etInput, flEmoInputView,
          flInputEmoView, ivDanMuSwitch, ivDot, ivMsgSend, ivSwitch);
    }
    // Example: cpv and etInput are found but ivDot is absent. id holds ivDot's id at the break, so
    // the NullPointerException message names ivDot, and ivMsgSend and ivSwitch are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
