/*
 * Wraps the views of the dialog_room_red_package layout so callers can reach them as typed fields.
 * Either inflate method builds the layout and hands its root to bind. bind looks up each required
 * child by resource ID, in a fixed order. The first child it cannot find stops the search and
 * raises an exception naming that ID. Only a complete set of views reaches the private
 * constructor, so every field of a returned binding refers to a real view.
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

import com.chat.common.view.StrokeTextView;

/**
 * Instances cannot change after construction, and every public field is a final view reference.
 * The only way to get one is through inflate or bind.
 */
public final class DialogRoomRedPackageBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCountdown;

  /**
   * Unlike the other ll fields, which are LinearLayout, this one is typed and cast as a
   * FrameLayout. Changing its tag in the layout means changing this type too.
   */
  @NonNull
  public final FrameLayout llCountdownContent;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final LinearLayout llTabCountdown;

  @NonNull
  public final LinearLayout llTabPrice;

  @NonNull
  public final LinearLayout llTabQuantity;

  @NonNull
  public final LinearLayout llTabType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as the project's StrokeTextView rather than a plain TextView, so the matching layout
   * element must be that class or a subclass of it.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes a value only after checking that the value
   * is not null.
   */
  private DialogRoomRedPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llCountdown,
      @NonNull FrameLayout llCountdownContent, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llRedPackage, @NonNull LinearLayout llTabCountdown,
      @NonNull LinearLayout llTabPrice, @NonNull LinearLayout llTabQuantity,
      @NonNull LinearLayout llTabType, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvSend, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.llBg = llBg;
    this.llCountdown = llCountdown;
    this.llCountdownContent = llCountdownContent;
    this.llQuantity = llQuantity;
    this.llRedPackage = llRedPackage;
    this.llTabCountdown = llTabCountdown;
    this.llTabPrice = llTabPrice;
    this.llTabQuantity = llTabQuantity;
    this.llTabType = llTabType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater has no container
   * to build layout params for the root, so the root's layout_ attributes in the XML are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static DialogRoomRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the layout's root, and bind must receive the layout's own root.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_red_package, parent, false);
    // With attachToParent true and parent null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but only works on a root inflated from dialog_room_red_package. A different
   * view fails either with a missing ID or at the FrameLayout cast below.
   */
  @NonNull
  public static DialogRoomRedPackageBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup attempted. When the search is abandoned, it is exactly the
    // ID that was not found.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the error code
    // after the block. For example, if ivHead is absent, id equals R.id.ivHead at the break, and
    // the exception names ivHead.
    missingId: {
      id = com.chat.voice.R.id.imageView4;
      // ViewBindings.findChildViewById searches the views below rootView for this ID and returns
      // null when none matches. The cast to the local variable's type happens through the generic
      // return type.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llCountdownContent;
      FrameLayout llCountdownContent = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRedPackage;
      LinearLayout llRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llTabCountdown;
      LinearLayout llTabCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llTabCountdown == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llTabPrice;
      LinearLayout llTabPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTabPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llTabQuantity;
      LinearLayout llTabQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llTabQuantity == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llTabType;
      LinearLayout llTabType = ViewBindings.findChildViewById(rootView, id);
      if (llTabType == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTitle;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new DialogRoomRedPackageBinding((FrameLayout) rootView, imageView4, imageView5,
          imageView6, imageView7, ivClose, ivHead, ivQuestion, llBg, llCountdown,
          llCountdownContent, llQuantity, llRedPackage, llTabCountdown, llTabPrice, llTabQuantity,
          llTabType, tvDesc, tvName, tvPriceDesc, tvSend, tvTitle);
    }
    // Resources.getResourceName returns the full name in package:type/entry form. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resource name. Callers that
    // want to recover must catch this type specifically.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
