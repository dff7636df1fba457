/*
 * Wraps the FrameLayout-rooted R.layout.view_show_image and its single TouchImageView, which is
 * looked up under the id iv_big and stored as ivBig. inflate creates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind throws a NullPointerException naming iv_big if
 * no descendant has that id.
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
import com.ortiz.touchview.TouchImageView;

public final class ViewShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView ivBig;

  private ViewShowImageBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView ivBig) {
    this.rootView = rootView;
    this.ivBig = ivBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.view_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_big;
      TouchImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; getRoot then returns it with that
      // type.
      return new ViewShowImageBinding((FrameLayout) rootView, ivBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
