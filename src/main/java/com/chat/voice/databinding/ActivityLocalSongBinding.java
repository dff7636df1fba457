/*
 * Binds the local song layout to typed fields: a RecyclerView and two TextViews under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves the three
 * children in a fixed order and either returns a fully populated binding or throws, naming the
 * first child it did not find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityLocalSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSend;

  private ActivityLocalSongBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMusic,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.rvMusic = rvMusic;
    this.tvSelectAll = tvSelectAll;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the parent's layout
    // params on the root while the caller decides whether it joins the parent. A true flag with a
    // null parent is not supported here.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_local_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSongBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.chat.voice.R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type therefore
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityLocalSongBinding((LinearLayout) rootView, rvMusic, tvSelectAll, tvSend);
    }
    // The name is resolved only on failure, so the normal path never pays for it. Android returns
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
