/*
 * Binds the dialog_room_box layout, whose root is a LinearLayout, not a FrameLayout as in the
 * other dialogs. Callers use inflate to build the view tree, and bind then finds nine required
 * views: five images, an inner container and three labels. Once every view is found they are
 * passed to the private constructor. From then on the instance is a read-only set of references,
 * and getRoot returns the same LinearLayout that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomBoxBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout, and bind's cast fails on any other
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivBoxLeft;

  @NonNull
  public final ImageView ivBoxRight;

  /**
   * llBox is a separate LinearLayout inside the root, not the root itself; findChildViewById
   * searches beneath rootView, so the root's own id is not what is looked up here.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvBoxDesc;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final TextView tvOpen;

  private DialogRoomBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBox, @NonNull ImageView ivBoxHead, @NonNull ImageView ivBoxLeft,
      @NonNull ImageView ivBoxRight, @NonNull LinearLayout llBox, @NonNull TextView tvBoxDesc,
      @NonNull TextView tvBoxTime, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBox = ivBox;
    this.ivBoxHead = ivBoxHead;
    this.ivBoxLeft = ivBoxLeft;
    this.ivBoxRight = ivBoxRight;
    this.llBox = llBox;
    this.tvBoxDesc = tvBoxDesc;
    this.tvBoxTime = tvBoxTime;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides what happens next: when true, parent must be non-null, because
    // addView below is called on it directly.
    View root = inflater.inflate(R.layout.dialog_room_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order: ivBg, then the box images, then llBox and the labels. The
    // first one that is null breaks out with id still set to it. If tvBoxTime is missing, for
    // instance, the message names that id and tvOpen is never searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivBoxHead;
      ImageView ivBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.ivBoxLeft;
      ImageView ivBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxLeft == null) {
        break missingId;
      }

      id = R.id.ivBoxRight;
      ImageView ivBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxRight == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tvBoxDesc;
      TextView tvBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDesc == null) {
        break missingId;
      }

      id = R.id.tvBoxTime;
      TextView tvBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The final cast needs rootView to be a LinearLayout; handing bind a root of another type
      // throws ClassCastException here, after every child lookup has passed.
      return new DialogRoomBoxBinding((LinearLayout) rootView, ivBg, ivBox, ivBoxHead, ivBoxLeft,
          ivBoxRight, llBox, tvBoxDesc, tvBoxTime, tvOpen);
    }
    // id names the first view that could not be found, and its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
