/*
 * Inflates or wraps the dialog_guess_result layout and keeps typed references to its LinearLayout
 * root and seven child views. Both inflate overloads end in bind. bind looks each child up by id
 * once and stops at the first id that is absent; if all are found, it hands every view to the
 * private constructor. Callers then read the public final fields instead of calling findViewById
 * again and again.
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


public final class DialogGuessResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYanHua;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvWinStatus;

  @NonNull
  public final TextView tvWinTag;

  private DialogGuessResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivYanHua, @NonNull TextView tvAgain,
      @NonNull TextView tvDiamond, @NonNull TextView tvWinStatus, @NonNull TextView tvWinTag) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.ivYanHua = ivYanHua;
    this.tvAgain = tvAgain;
    this.tvDiamond = tvDiamond;
    this.tvWinStatus = tvWinStatus;
    this.tvWinTag = tvWinTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout attributes that need a parent's LayoutParams are dropped,
    // and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching always waits
    // for the check below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_guess_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogGuessResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this block with id still holding the failing id, so only
    // the first missing view in this order is reported. For example, if fl_bg is found but
    // iv_close is not, the other five lookups are skipped and the message names iv_close.
    missingId: {
      id = com.chat.voice.R.id.fl_bg;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class throws ClassCastException here rather than returning null.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_yan_hua;
      ImageView ivYanHua = ViewBindings.findChildViewById(rootView, id);
      if (ivYanHua == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_win_status;
      TextView tvWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatus == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_win_tag;
      TextView tvWinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new DialogGuessResultBinding((LinearLayout) rootView, flBg, ivClose, ivYanHua, tvAgain,
          tvDiamond, tvWinStatus, tvWinTag);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
