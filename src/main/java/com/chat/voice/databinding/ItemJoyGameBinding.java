/*
 * Binds item_joy_game, whose FrameLayout root holds an SVGA animation view. inflate creates the
 * root, optionally attaches it, and passes it to bind. bind finds ivGame by id and throws naming
 * that id if it is absent.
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

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemJoyGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flGameItem;

  @NonNull
  public final SVGAImageView ivGame;

  private ItemJoyGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGameItem,
      @NonNull SVGAImageView ivGame) {
    this.rootView = rootView;
    this.flGameItem = flGameItem;
    this.ivGame = ivGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_joy_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoyGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, before id is set. The only break follows the ivGame check, so id
      // is always assigned before it is read below.
      FrameLayout flGameItem = (FrameLayout) rootView;

      id = R.id.ivGame;
      SVGAImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      // flGameItem and rootView are the same view, passed twice so both fields refer to it.
      return new ItemJoyGameBinding((FrameLayout) rootView, flGameItem, ivGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
