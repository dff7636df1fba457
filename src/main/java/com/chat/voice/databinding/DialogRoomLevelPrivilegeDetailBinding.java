/*
 * Binds the dialog_room_level_privilege_detail layout: a ConstraintLayout root holding an SVGA
 * animation view, a description text and a background view. bind resolves ivIcon, tvDesc and
 * viewBg in that order and throws NullPointerException naming the first one that is missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogRoomLevelPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SVGAImageView from the SVGA player library; this binding only locates it and neither loads nor
   * starts anything.
   */
  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewBg;

  private DialogRoomLevelPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivIcon, @NonNull TextView tvDesc, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLevelPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLevelPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done through addView so the return
    // value stays the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_level_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLevelPrivilegeDetailBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null, and the code after the
    // block turns it into the exception message.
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

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
      return new DialogRoomLevelPrivilegeDetailBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
