/*
 * Binds the dialog_loading layout: a LinearLayout root and one SVGAImageView found under the id
 * iv_loading_v. inflate builds the tree, and bind checks for that single view. If it is absent,
 * bind throws with its resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is ivLoadingV while the layout id is iv_loading_v; bind maps one to the other.
   */
  @NonNull
  public final SVGAImageView ivLoadingV;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivLoadingV) {
    this.rootView = rootView;
    this.ivLoadingV = ivLoadingV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, with no parent layout params; the caller decides where it goes.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_loading_v;
      SVGAImageView ivLoadingV = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, ivLoadingV);
    }
    // With only one lookup, id here is always R.id.iv_loading_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
