/*
 * Binds the dialog_roomer_action layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up eight required child views by ID and stores them in one
 * immutable holder. The root is a ConstraintLayout that also serves as the llBg field, so both
 * refer to the same object. Callers read the public fields after a single inflate or bind call,
 * and nothing here changes them afterwards.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomerActionBinding implements ViewBinding {
  /**
   * Same object as llBg; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTurnOffSound;

  @NonNull
  public final View viewLine;

  private DialogRoomerActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llBg, @NonNull TextView tvBlock, @NonNull TextView tvCancel,
      @NonNull TextView tvInvite, @NonNull TextView tvKick, @NonNull TextView tvMute,
      @NonNull TextView tvReport, @NonNull TextView tvTurnOffSound, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvInvite = tvInvite;
    this.tvKick = tvKick;
    this.tvMute = tvMute;
    this.tvReport = tvReport;
    this.tvTurnOffSound = tvTurnOffSound;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static DialogRoomerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which is what bind needs. The parent only supplies layout params, and the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_roomer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomerActionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    missingId: {
      // The root itself is taken as llBg with no lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.tvBlock;
      // Each lookup searches the views under rootView. Any null result leaves the labelled block
      // through break and skips the remaining lookups.
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvKick;
      TextView tvKick = ViewBindings.findChildViewById(rootView, id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTurnOffSound;
      TextView tvTurnOffSound = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffSound == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogRoomerActionBinding((ConstraintLayout) rootView, llBg, tvBlock, tvCancel,
          tvInvite, tvKick, tvMute, tvReport, tvTurnOffSound, viewLine);
    }
    // Example: if tvBlock through tvKick are found but tvMute is not, id still equals R.id.tvMute,
    // so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
