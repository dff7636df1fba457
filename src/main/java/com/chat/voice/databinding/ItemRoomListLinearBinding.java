/*
 * Binds the item_room_list_linear layout to a holder with its LinearLayout root and fifteen typed
 * children, among them a nested ConstraintLayout and two MarqueeTextViews. The two inflate
 * overloads share one path: inflate the layout, optionally add it to a parent, then call bind.
 * bind searches for each child by ID in declaration order and either returns the fully populated
 * holder or throws with the name of the first missing ID. Nothing is looked up again after
 * construction, so the fields stay valid only while the layout keeps these views in place.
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

import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R;

public final class ItemRoomListLinearBinding implements ViewBinding {
  /**
   * The inflated root, narrowed to LinearLayout when bind builds the holder; getRoot is the only
   * way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeads;

  @NonNull
  public final FrameLayout flRoomBg;

  @NonNull
  public final ImageView ivBottomShadow;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final FrameLayout llHotGame;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; its children, such as the cover and
   * name views, are still found by bind because the search covers the whole tree beneath rootView.
   */
  @NonNull
  public final ConstraintLayout llRoomItem;

  /**
   * Typed to the MarqueeTextView subclass so callers can use its API without casting; the view
   * under tvRoomDesc, like the one under tvRoomName, must be that class or bind fails on
   * assignment.
   */
  @NonNull
  public final MarqueeTextView tvRoomDesc;

  @NonNull
  public final MarqueeTextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTag;

  private ItemRoomListLinearBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeads,
      @NonNull FrameLayout flRoomBg, @NonNull ImageView ivBottomShadow,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivRedPackage,
      @NonNull ImageView ivRoomAnim, @NonNull ImageView ivRoomBg, @NonNull ImageView ivRoomCover,
      @NonNull LinearLayout llGames, @NonNull FrameLayout llHotGame,
      @NonNull ConstraintLayout llRoomItem, @NonNull MarqueeTextView tvRoomDesc,
      @NonNull MarqueeTextView tvRoomName, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.flHeads = flHeads;
    this.flRoomBg = flRoomBg;
    this.ivBottomShadow = ivBottomShadow;
    this.ivCountryImg = ivCountryImg;
    this.ivRedPackage = ivRedPackage;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomCover = ivRoomCover;
    this.llGames = llGames;
    this.llHotGame = llHotGame;
    this.llRoomItem = llRoomItem;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root whose layout parameters
    // come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. That way bind always gets the
    // item's own root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_list_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListLinearBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each ID here is spelled like its field, so the name in a thrown message maps straight to the
    // field that could not be filled.
    missingId: {
      id = R.id.flHeads;
      FrameLayout flHeads = ViewBindings.findChildViewById(rootView, id);
      if (flHeads == null) {
        break missingId;
      }

      id = R.id.flRoomBg;
      FrameLayout flRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBg == null) {
        break missingId;
      }

      id = R.id.ivBottomShadow;
      ImageView ivBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShadow == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivRedPackage;
      ImageView ivRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.ivRoomAnim;
      ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.ivRoomBg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.llHotGame;
      FrameLayout llHotGame = ViewBindings.findChildViewById(rootView, id);
      if (llHotGame == null) {
        break missingId;
      }

      // Looked up from rootView like the rest, not from a parent view, so it may sit at any depth
      // under the root.
      id = R.id.llRoomItem;
      ConstraintLayout llRoomItem = ViewBindings.findChildViewById(rootView, id);
      if (llRoomItem == null) {
        break missingId;
      }

      id = R.id.tvRoomDesc;
      MarqueeTextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      MarqueeTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNum;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tvRoomTag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Same-typed neighbours such as
      // the four FrameLayouts or the two MarqueeTextViews would compile if swapped but bind the
      // wrong views.
      return new ItemRoomListLinearBinding((LinearLayout) rootView, flHeads, flRoomBg,
          ivBottomShadow, ivCountryImg, ivRedPackage, ivRoomAnim, ivRoomBg, ivRoomCover, llGames,
          llHotGame, llRoomItem, tvRoomDesc, tvRoomName, tvRoomNum, tvRoomTag);
    }
    // Reached only through a break. id still holds the last ID tried, and that is the missing one,
    // because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
