/*
 * Wraps the dialog_full_anim_play layout, whose FrameLayout root holds an AnimPlayView and a
 * FrameLayout content area. inflate builds the tree and passes it to bind. bind requires both
 * children to be present and otherwise throws with the name of the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;

public final class DialogFullAnimPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimPlayView apv;

  @NonNull
  public final FrameLayout flContent;

  private DialogFullAnimPlayBinding(@NonNull FrameLayout rootView, @NonNull AnimPlayView apv,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.apv = apv;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullAnimPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullAnimPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_anim_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullAnimPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apv;
      AnimPlayView apv = ViewBindings.findChildViewById(rootView, id);
      if (apv == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after both lookups succeed, so a root of another
      // type fails with ClassCastException.
      return new DialogFullAnimPlayBinding((FrameLayout) rootView, apv, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
