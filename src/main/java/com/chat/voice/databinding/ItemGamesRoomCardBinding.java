/*
 * Binds the item_games_room_card layout to fourteen typed views, one of which is the root itself.
 * The inflate overloads build the tree and hand its root to bind. bind looks up thirteen children
 * by id in a fixed order and reuses the root as clGamesRoomRoot. It constructs the binding only
 * when every lookup succeeds. The first id not found is reported by resource name in a
 * NullPointerException, so no binding exists with a missing view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemGamesRoomCardBinding implements ViewBinding {
  /**
   * Same object as clGamesRoomRoot, because bind passes the one root view into both constructor
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGamesContent;

  /**
   * Not a child: bind sets it from the root view, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clGamesRoomRoot;

  @NonNull
  public final FrameLayout flHeads;

  @NonNull
  public final ImageView ivGamesRoomAvatar;

  @NonNull
  public final ImageView ivGamesRoomBadgeIcon;

  @NonNull
  public final ImageView ivGamesRoomFlag;

  @NonNull
  public final ImageView ivGamesRoomHeatAnim;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final LinearLayout llGamesRoomBadge;

  @NonNull
  public final LinearLayout llGamesRoomHeat;

  @NonNull
  public final TextView tvGamesRoomBadgeText;

  @NonNull
  public final TextView tvGamesRoomDesc;

  @NonNull
  public final TextView tvGamesRoomHeat;

  @NonNull
  public final TextView tvGamesRoomName;

  /**
   * Private so that only bind creates instances, once all thirteen lookups have returned non-null
   * views.
   */
  private ItemGamesRoomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGamesContent, @NonNull ConstraintLayout clGamesRoomRoot,
      @NonNull FrameLayout flHeads, @NonNull ImageView ivGamesRoomAvatar,
      @NonNull ImageView ivGamesRoomBadgeIcon, @NonNull ImageView ivGamesRoomFlag,
      @NonNull ImageView ivGamesRoomHeatAnim, @NonNull ImageView ivRoomLevel,
      @NonNull LinearLayout llGamesRoomBadge, @NonNull LinearLayout llGamesRoomHeat,
      @NonNull TextView tvGamesRoomBadgeText, @NonNull TextView tvGamesRoomDesc,
      @NonNull TextView tvGamesRoomHeat, @NonNull TextView tvGamesRoomName) {
    this.rootView = rootView;
    this.clGamesContent = clGamesContent;
    this.clGamesRoomRoot = clGamesRoomRoot;
    this.flHeads = flHeads;
    this.ivGamesRoomAvatar = ivGamesRoomAvatar;
    this.ivGamesRoomBadgeIcon = ivGamesRoomBadgeIcon;
    this.ivGamesRoomFlag = ivGamesRoomFlag;
    this.ivGamesRoomHeatAnim = ivGamesRoomHeatAnim;
    this.ivRoomLevel = ivRoomLevel;
    this.llGamesRoomBadge = llGamesRoomBadge;
    this.llGamesRoomHeat = llGamesRoomHeat;
    this.tvGamesRoomBadgeText = tvGamesRoomBadgeText;
    this.tvGamesRoomDesc = tvGamesRoomDesc;
    this.tvGamesRoomHeat = tvGamesRoomHeat;
    this.tvGamesRoomName = tvGamesRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the layout root's layout_ attributes yield no
   * layout params.
   */
  @NonNull
  public static ItemGamesRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so inflate returns the card's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.item_games_room_card, parent, false);
    // A true attachToParent needs a non-null parent; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesRoomCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and each null breaks to the throw with id left at that view; for
    // example, with clGamesContent and flHeads found but ivGamesRoomAvatar absent, the message
    // names ivGamesRoomAvatar and nothing after it is searched.
    missingId: {
      id = R.id.clGamesContent;
      // findChildViewById searches the root's children, not the root itself; assigning to
      // ConstraintLayout throws ClassCastException if this id belongs to a view of another class.
      ConstraintLayout clGamesContent = ViewBindings.findChildViewById(rootView, id);
      if (clGamesContent == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of looked up and can never be reported
      // missing; a root that is not a ConstraintLayout fails here with ClassCastException, before
      // the later lookups run.
      ConstraintLayout clGamesRoomRoot = (ConstraintLayout) rootView;

      id = R.id.flHeads;
      FrameLayout flHeads = ViewBindings.findChildViewById(rootView, id);
      if (flHeads == null) {
        break missingId;
      }

      id = R.id.ivGamesRoomAvatar;
      ImageView ivGamesRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ivGamesRoomBadgeIcon;
      ImageView ivGamesRoomBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesRoomBadgeIcon == null) {
        break missingId;
      }

      id = R.id.ivGamesRoomFlag;
      ImageView ivGamesRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesRoomFlag == null) {
        break missingId;
      }

      id = R.id.ivGamesRoomHeatAnim;
      ImageView ivGamesRoomHeatAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesRoomHeatAnim == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.llGamesRoomBadge;
      LinearLayout llGamesRoomBadge = ViewBindings.findChildViewById(rootView, id);
      if (llGamesRoomBadge == null) {
        break missingId;
      }

      id = R.id.llGamesRoomHeat;
      LinearLayout llGamesRoomHeat = ViewBindings.findChildViewById(rootView, id);
      if (llGamesRoomHeat == null) {
        break missingId;
      }

      id = R.id.tvGamesRoomBadgeText;
      TextView tvGamesRoomBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesRoomBadgeText == null) {
        break missingId;
      }

      id = R.id.tvGamesRoomDesc;
      TextView tvGamesRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesRoomDesc == null) {
        break missingId;
      }

      id = R.id.tvGamesRoomHeat;
      TextView tvGamesRoomHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesRoomHeat == null) {
        break missingId;
      }

      id = R.id.tvGamesRoomName;
      TextView tvGamesRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesRoomName == null) {
        break missingId;
      }

      return new ItemGamesRoomCardBinding((ConstraintLayout) rootView, clGamesContent,
          clGamesRoomRoot, flHeads, ivGamesRoomAvatar, ivGamesRoomBadgeIcon, ivGamesRoomFlag,
          ivGamesRoomHeatAnim, ivRoomLevel, llGamesRoomBadge, llGamesRoomHeat, tvGamesRoomBadgeText,
          tvGamesRoomDesc, tvGamesRoomHeat, tvGamesRoomName);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
