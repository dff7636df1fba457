/*
 * Binds the views of the dialog_music_list layout, whose root is a FrameLayout, to six typed child
 * fields. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and returns a binding only when all six are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id it failed to find. The
 * fields are final and set once in the private constructor, so a binding can only be obtained
 * through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogMusicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMusicClose;

  @NonNull
  public final LinearLayout llGuideHint;

  /**
   * Typed as a FrameLayout, so the generic lookup for ll_music_top in bind expects that view type
   * at that id.
   */
  @NonNull
  public final FrameLayout llMusicTop;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * Parameters follow field order, and the call at the end of bind must pass the views in that
   * same order.
   */
  private DialogMusicListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMusicClose,
      @NonNull LinearLayout llGuideHint, @NonNull FrameLayout llMusicTop,
      @NonNull RecyclerView rvMusic, @NonNull TextView tvAddMusic, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivMusicClose = ivMusicClose;
    this.llGuideHint = llGuideHint;
    this.llMusicTop = llMusicTop;
    this.rvMusic = rvMusic;
    this.tvAddMusic = tvAddMusic;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: with both iv_music_close and
      // rv_music missing, the message names iv_music_close.
      id = com.chat.voice.R.id.iv_music_close;
      ImageView ivMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_guide_hint;
      LinearLayout llGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (llGuideHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_music_top;
      FrameLayout llMusicTop = ViewBindings.findChildViewById(rootView, id);
      if (llMusicTop == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_add_music;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_music_title;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of the wrong type surfaces as
      // a ClassCastException here rather than as a missing-view error.
      return new DialogMusicListBinding((FrameLayout) rootView, ivMusicClose, llGuideHint,
          llMusicTop, rvMusic, tvAddMusic, tvMusicTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
