/*
 * Binds the dialog_s_vip_level layout, a LinearLayout holding an SVGA animation view and two text
 * views, to a holder with one final field per view. inflate creates the tree and passes its root
 * to bind, which resolves the three children by ID or throws.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSVipLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  private DialogSVipLevelBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root. The optional parent only
    // supplies layout params, and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.dialog_s_vip_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSVipLevelBinding bind(@NonNull View rootView) {
    // Tracks the current lookup ID so the exception after the labelled block names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogSVipLevelBinding((LinearLayout) rootView, ivIcon, tvDesc, tvOk);
    }
    // Reached only through a break. For example, a layout lacking tvOk leaves id at R.id.tvOk, and
    // the NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
