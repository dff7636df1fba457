/*
 * Binds view_pk_invite_item, a FrameLayout row with a head image, an SVGA animation view, three
 * texts and a ClubMedalView. inflate creates the root, and both overloads pass it to bind, which
 * finds the six children in a fixed order. It constructs the holder only when all of them exist.
 * Custom view classes are resolved the same way as platform widgets, so the layout must declare
 * SVGAImageView and ClubMedalView at those ids. The first absent child ends the search with a
 * NullPointerException naming it.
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

import com.chat.voice.ui.view.ClubMedalView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewPkInviteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemPkHead;

  /**
   * Typed as an SVGAImageView from the SVGA player library rather than a plain ImageView, so
   * callers can use that class's API directly.
   */
  @NonNull
  public final SVGAImageView ivItemRoomAnim;

  @NonNull
  public final TextView tvItemPk;

  @NonNull
  public final TextView tvItemPkName;

  @NonNull
  public final TextView tvItemRoomId;

  @NonNull
  public final ClubMedalView viewItemClub;

  /**
   * Private; bind is the only path that creates instances, and it checks each view first.
   */
  private ViewPkInviteItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemPkHead, @NonNull SVGAImageView ivItemRoomAnim,
      @NonNull TextView tvItemPk, @NonNull TextView tvItemPkName, @NonNull TextView tvItemRoomId,
      @NonNull ClubMedalView viewItemClub) {
    this.rootView = rootView;
    this.ivItemPkHead = ivItemPkHead;
    this.ivItemRoomAnim = ivItemRoomAnim;
    this.tvItemPk = tvItemPk;
    this.tvItemPkName = tvItemPkName;
    this.tvItemRoomId = tvItemRoomId;
    this.viewItemClub = viewItemClub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, guides the root's layout params; attaching is left to the next step.
    View root = inflater.inflate(com.chat.voice.R.layout.view_pk_invite_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing child. For
    // example, if the first four children are found and tvItemRoomId is not, id holds
    // tvItemRoomId.
    missingId: {
      id = com.chat.voice.R.id.ivItemPkHead;
      ImageView ivItemPkHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPkHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivItemRoomAnim;
      SVGAImageView ivItemRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRoomAnim == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemPk;
      TextView tvItemPk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPk == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemPkName;
      TextView tvItemPkName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPkName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvItemRoomId;
      TextView tvItemRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRoomId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewItemClub;
      // The found view is cast to ClubMedalView on assignment, so a different view type at
      // viewItemClub throws ClassCastException.
      ClubMedalView viewItemClub = ViewBindings.findChildViewById(rootView, id);
      if (viewItemClub == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast.
      return new ViewPkInviteItemBinding((FrameLayout) rootView, ivItemPkHead, ivItemRoomAnim,
          tvItemPk, tvItemPkName, tvItemRoomId, viewItemClub);
    }
    // Reached only via a break; the resource name makes the message identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
