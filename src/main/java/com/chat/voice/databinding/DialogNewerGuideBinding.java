/*
 * Binds the dialog_newer_guide layout to typed fields: a ConstraintLayout root with a background
 * image, a close icon, a RecyclerView and three text views. Unlike some bindings here, the root
 * has no field of its own and is reachable only through getRoot. inflate builds the tree and
 * passes its root to bind. bind looks up all six children by their camel-case ids in declaration
 * order. It returns a binding only if each is found; otherwise it throws, naming the first missing
 * one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogNewerGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGuideHint;

  @NonNull
  public final TextView tvGuideProgress;

  /**
   * Parameters follow field order, and bind passes the views in this same order.
   */
  private DialogNewerGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGuideClose, @NonNull RecyclerView rvGuide, @NonNull TextView tvBtn,
      @NonNull TextView tvGuideHint, @NonNull TextView tvGuideProgress) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGuideClose = ivGuideClose;
    this.rvGuide = rvGuide;
    this.tvBtn = tvBtn;
    this.tvGuideHint = tvGuideHint;
    this.tvGuideProgress = tvGuideProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand next, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_newer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Here ivBg is looked up as a child, not taken from the root. The search covers the root's
      // descendants, so the view must sit below the root.
      id = com.chat.voice.R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivGuideClose;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvGuide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      // tvBtn is checked after rvGuide, so if both are missing the message names rvGuide.
      id = com.chat.voice.R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvGuideHint;
      TextView tvGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvGuideProgress;
      TextView tvGuideProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideProgress == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-ConstraintLayout root shows up
      // as a ClassCastException here.
      return new DialogNewerGuideBinding((ConstraintLayout) rootView, ivBg, ivGuideClose, rvGuide,
          tvBtn, tvGuideHint, tvGuideProgress);
    }
    // Example: with only tvGuideHint and tvGuideProgress absent, four lookups succeed, the fifth
    // breaks out, and the message names tvGuideHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
