/*
 * Binds the item_room_audience layout to a holder with nine public final view fields under a
 * ConstraintLayout root. bind takes the root itself as one field and finds the other eight by id
 * in declaration order, throwing a NullPointerException that names the first id it cannot find.
 * The inflate overloads only create the tree, optionally attach it, and delegate to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class ItemRoomAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudienceItem;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvContributeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRole;

  private ItemRoomAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudienceItem, @NonNull ImageView ivCountry,
      @NonNull ImageView ivGender, @NonNull ImageView ivHead, @NonNull LevelView levelView,
      @NonNull TextView tvContributeValue, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.clAudienceItem = clAudienceItem;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.levelView = levelView;
    this.tvContributeValue = tvContributeValue;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape layout parameters without attaching; the attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAudienceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken by casting the root rather than by id lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout clAudienceItem = (ConstraintLayout) rootView;

      id = R.id.ivCountry;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // the first match in child order if an id appears more than once.
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvContributeValue;
      TextView tvContributeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both constructor arguments refer to the same view.
      return new ItemRoomAudienceBinding((ConstraintLayout) rootView, clAudienceItem, ivCountry,
          ivGender, ivHead, levelView, tvContributeValue, tvName, tvRank, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when later lookups would also
    // fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
