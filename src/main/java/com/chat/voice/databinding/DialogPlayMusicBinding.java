/*
 * Binds the dialog_play_music layout, a FrameLayout root with playback buttons, volume controls,
 * two seek bars and time and title text views, to final typed fields. inflate creates the view
 * tree and passes it to bind. bind finds all fifteen children by id and builds the instance
 * through the private constructor. The binding only holds references: it sets no seek bar range,
 * listener or text, so callers configure those after binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.MarqueeTextView;

public final class DialogPlayMusicBinding implements ViewBinding {
  /**
   * Root kept privately and exposed through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMusicClose;

  @NonNull
  public final ImageView ivMusicLast;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final ImageView ivMusicMode;

  @NonNull
  public final ImageView ivMusicNext;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * Both seek bars are handed over exactly as the layout defines them. Their max and progress
   * values come from the XML or from the caller, never from this class.
   */
  @NonNull
  public final SeekBar sbMusicProgress;

  @NonNull
  public final SeekBar sbVolumeProgress;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * MarqueeTextView comes from the com.chat.common module. bind requires the view under
   * tv_music_name to be of that class or a subclass.
   */
  @NonNull
  public final MarqueeTextView tvMusicName;

  @NonNull
  public final TextView tvMusicTotalTime;

  @NonNull
  public final TextView tvVolume;

  /**
   * Order matters: the parameters follow the field order, and seven of them are ImageViews, so a
   * swapped argument would compile and bind the wrong button. Any new view needs a matching field,
   * parameter and lookup in bind.
   */
  private DialogPlayMusicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMusicClose,
      @NonNull ImageView ivMusicLast, @NonNull ImageView ivMusicList,
      @NonNull ImageView ivMusicMode, @NonNull ImageView ivMusicNext,
      @NonNull ImageView ivMusicPlay, @NonNull ImageView ivVolume, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llVolume, @NonNull SeekBar sbMusicProgress,
      @NonNull SeekBar sbVolumeProgress, @NonNull TextView tvCurrentTime,
      @NonNull MarqueeTextView tvMusicName, @NonNull TextView tvMusicTotalTime,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivMusicClose = ivMusicClose;
    this.ivMusicLast = ivMusicLast;
    this.ivMusicList = ivMusicList;
    this.ivMusicMode = ivMusicMode;
    this.ivMusicNext = ivMusicNext;
    this.ivMusicPlay = ivMusicPlay;
    this.ivVolume = ivVolume;
    this.llMusic = llMusic;
    this.llVolume = llVolume;
    this.sbMusicProgress = sbMusicProgress;
    this.sbVolumeProgress = sbVolumeProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicTotalTime = tvMusicTotalTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, not attached, so the root has no parent layout params until
   * it is added somewhere.
   */
  @NonNull
  public static DialogPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. It is attached separately through
   * addView when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static DialogPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the fifteen lookups searches below rootView, writes its id into id first and breaks
   * out on null. The first missing view in this order is the only one reported.
   */
  @NonNull
  public static DialogPlayMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_music_close;
      ImageView ivMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_music_last;
      ImageView ivMusicLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLast == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_music_list;
      ImageView ivMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicList == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_music_mode;
      ImageView ivMusicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMode == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_music_next;
      ImageView ivMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNext == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_music_play;
      ImageView ivMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.sb_music_progress;
      SeekBar sbMusicProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbMusicProgress == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.sb_volume_progress;
      SeekBar sbVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeProgress == null) {
        break missingId;
      }

      // R.id constants take the id exactly as written in the layout. This one is camelCase while
      // its neighbours are snake_case, so renaming it in the XML would also change this constant.
      id = com.chat.voice.R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_music_name;
      // The generic lookup result is assigned to MarqueeTextView, so a plain TextView under this
      // id throws ClassCastException instead of being reported as missing.
      MarqueeTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_music_total_time;
      TextView tvMusicTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotalTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. The root is not searched
      // as a child, so it needs no id of its own.
      return new DialogPlayMusicBinding((FrameLayout) rootView, ivMusicClose, ivMusicLast,
          ivMusicList, ivMusicMode, ivMusicNext, ivMusicPlay, ivVolume, llMusic, llVolume,
          sbMusicProgress, sbVolumeProgress, tvCurrentTime, tvMusicName, tvMusicTotalTime,
          tvVolume);
    }
    // Reached only through a break, with id set to the view that was not found. For example, a
    // missing sb_volume_progress produces a message ending in
    // com.chat.voice:id/sb_volume_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
