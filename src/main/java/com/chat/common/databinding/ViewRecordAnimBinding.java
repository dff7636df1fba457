/*
 * Binds the view_record_anim layout: inflate builds the view tree and passes its root to bind,
 * which looks up the two required children by id and either wraps the root and both children in an
 * immutable holder or throws a NullPointerException naming the first child it could not find. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRecordAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnimBg;

  @NonNull
  public final SVGAImageView recordSvgAnim;

  private ViewRecordAnimBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnimBg,
      @NonNull SVGAImageView recordSvgAnim) {
    this.rootView = rootView;
    this.llAnimBg = llAnimBg;
    this.recordSvgAnim = recordSvgAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params to the root
    // without attaching it; attaching happens only in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(com.chat.common.R.layout.view_record_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordAnimBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw with id still holding the failed
    // lookup, e.g. record_svg_anim when only ll_anim_bg was found.
    missingId: {
      id = com.chat.common.R.id.ll_anim_bg;
      LinearLayout llAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (llAnimBg == null) {
        break missingId;
      }

      id = com.chat.common.R.id.record_svg_anim;
      SVGAImageView recordSvgAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordSvgAnim == null) {
        break missingId;
      }

      return new ViewRecordAnimBinding((LinearLayout) rootView, llAnimBg, recordSvgAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
