/*
 * Wraps the view_anim_repeat layout, a ConstraintLayout root that holds an AnimView, an ImageView
 * and an SVGAImageView, each exposed as a final field. The inflate overloads build the tree and
 * delegate to bind. bind requires all three ids to be present and otherwise throws
 * NullPointerException naming the first missing one, checked in the order arvAV, arvIV, arvSVGA.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * A view binding for {@code R.layout.view_anim_repeat}.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} methods to create or associate an instance.
 */
public final class ViewAnimRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id alone, so a view with this id whose class is not AnimView fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final AnimView arvAV;

  @NonNull
  public final ImageView arvIV;

  @NonNull
  public final SVGAImageView arvSVGA;

  private ViewAnimRepeatBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView arvAV,
      @NonNull ImageView arvIV, @NonNull SVGAImageView arvSVGA) {
    this.rootView = rootView;
    this.arvAV = arvAV;
    this.arvIV = arvIV;
    this.arvSVGA = arvSVGA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_anim_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimRepeatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arvAV;
      // The lookup searches the children of rootView and below, so an id placed on the root itself
      // would not be matched.
      AnimView arvAV = ViewBindings.findChildViewById(rootView, id);
      if (arvAV == null) {
        break missingId;
      }

      id = R.id.arvIV;
      ImageView arvIV = ViewBindings.findChildViewById(rootView, id);
      if (arvIV == null) {
        break missingId;
      }

      id = R.id.arvSVGA;
      SVGAImageView arvSVGA = ViewBindings.findChildViewById(rootView, id);
      if (arvSVGA == null) {
        break missingId;
      }

      // All lookups succeed before the root is cast, so a wrong root type shows up as
      // ClassCastException only after the children have been confirmed.
      return new ViewAnimRepeatBinding((ConstraintLayout) rootView, arvAV, arvIV, arvSVGA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
