/*
 * Binds the item_song layout to a FrameLayout container, two images and two text views under a
 * LinearLayout root. The inflate overloads create the views and always finish in bind. bind
 * resolves the five children by ID in a fixed order. It returns a holder only when every one is
 * present, otherwise it throws with the missing child's resource name. Each field is final, so the
 * mapping from field to view never changes after construction.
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


public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout child distinct from the LinearLayout root; the lookup's implicit cast fails with
   * ClassCastException if the flSongItem element is another class.
   */
  @NonNull
  public final FrameLayout flSongItem;

  @NonNull
  public final ImageView ivMusicAnim;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSongInfo;

  @NonNull
  public final TextView tvSongName;

  private ItemSongBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSongItem,
      @NonNull ImageView ivMusicAnim, @NonNull ImageView ivSelect, @NonNull TextView tvSongInfo,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.flSongItem = flSongItem;
    this.ivMusicAnim = ivMusicAnim;
    this.ivSelect = ivSelect;
    this.tvSongInfo = tvSongInfo;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given for layout-param resolution only, not attachment; the explicit addView
    // below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: flSongItem, iv_music_anim, iv_select, tv_song_info, tv_song_name. id is
    // updated before each search, so a break leaves it at the child that was not found.
    missingId: {
      id = com.chat.voice.R.id.flSongItem;
      FrameLayout flSongItem = ViewBindings.findChildViewById(rootView, id);
      if (flSongItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_music_anim;
      ImageView ivMusicAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicAnim == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_song_info;
      TextView tvSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSongInfo == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // All five views are non-null at this point. The root itself must be a LinearLayout or the
      // cast throws.
      return new ItemSongBinding((LinearLayout) rootView, flSongItem, ivMusicAnim, ivSelect,
          tvSongInfo, tvSongName);
    }
    // getResourceName turns the integer ID into a readable name so the exception states which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
