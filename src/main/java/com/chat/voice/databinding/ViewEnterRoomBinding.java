/*
 * Wraps the view_enter_room layout and exposes its seven named children as final fields, so
 * callers reach them without repeated lookups. Callers either use an inflate overload, which
 * builds the tree and passes it to bind, or call bind on a tree they already hold. bind finds each
 * child by id in a fixed order. It either builds the binding or throws an exception naming the
 * first id it could not find. An instance holds nothing but these view references, and none of
 * them changes after construction.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewEnterRoomBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind sets it to the same view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEnterRoot;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivEnterAnimBg;

  @NonNull
  public final ImageView ivEnterHead;

  /**
   * Typed as the SVGA player's SVGAImageView rather than ImageView, so the layout must declare
   * svgEnterIv with that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgEnterIv;

  @NonNull
  public final TextView tvEnterDesc;

  @NonNull
  public final TextView tvEnterName;

  private ViewEnterRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEnterRoot,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivEnterAnimBg,
      @NonNull ImageView ivEnterHead, @NonNull SVGAImageView svgEnterIv,
      @NonNull TextView tvEnterDesc, @NonNull TextView tvEnterName) {
    this.rootView = rootView;
    this.flEnterRoot = flEnterRoot;
    this.ivCarIcon = ivCarIcon;
    this.ivEnterAnimBg = ivEnterAnimBg;
    this.ivEnterHead = ivEnterHead;
    this.svgEnterIv = svgEnterIv;
    this.tvEnterDesc = tvEnterDesc;
    this.tvEnterName = tvEnterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflate; the layout root then gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, because inflate with true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(com.chat.voice.R.layout.view_enter_room, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path, and id still holds the id just tried, so
    // the message names the first absent child, such as iv_car_icon when flEnterRoot exists but
    // the car icon does not.
    missingId: {
      id = com.chat.voice.R.id.flEnterRoot;
      FrameLayout flEnterRoot = ViewBindings.findChildViewById(rootView, id);
      if (flEnterRoot == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_enter_anim_bg;
      ImageView ivEnterAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterAnimBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivEnterHead;
      ImageView ivEnterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.svgEnterIv;
      SVGAImageView svgEnterIv = ViewBindings.findChildViewById(rootView, id);
      if (svgEnterIv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_enter_desc;
      TextView tvEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other root throws
      // ClassCastException, not the missing-view error.
      return new ViewEnterRoomBinding((FrameLayout) rootView, flEnterRoot, ivCarIcon, ivEnterAnimBg,
          ivEnterHead, svgEnterIv, tvEnterDesc, tvEnterName);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
