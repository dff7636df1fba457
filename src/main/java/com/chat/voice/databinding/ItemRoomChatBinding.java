/*
 * Wraps the item_room_chat layout in a holder of 43 public view fields, one of which is the
 * FrameLayout root itself. Either inflate overload builds the tree and passes its root to bind.
 * bind fetches each child by id in a fixed order and stops at the first miss, throwing with that
 * id's resource name. If every view is found, bind hands them all to the private constructor in
 * one positional call. Callers then read views straight from the final fields instead of searching
 * the tree again, and those references stay fixed for the holder's life.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.RoomActInRoomView;
import com.chat.voice.ui.view.RoomChatFaceView;

public final class ItemRoomChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object that also fills flChatItem, so these two
   * fields always hold one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout, so any LayoutParams set on its children must be constraint params.
   */
  @NonNull
  public final ConstraintLayout clEnterCarMsg;

  /**
   * Typed as RoomChatFaceView, so bind's assignment fails with ClassCastException if a different
   * class sits under this id.
   */
  @NonNull
  public final RoomChatFaceView faceViewChat;

  /**
   * Holds the root FrameLayout itself, not a child, so changing its visibility, padding or
   * background affects the whole item.
   */
  @NonNull
  public final FrameLayout flChatItem;

  @NonNull
  public final FrameLayout flGuessing;

  @NonNull
  public final FrameLayout flRoomLevelUp;

  @NonNull
  public final ImageView ivBqbEmo;

  @NonNull
  public final ImageView ivChatHead;

  @NonNull
  public final ImageView ivEnterBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final ImageView ivGameOwner;

  @NonNull
  public final ImageView ivGift;

  /**
   * A TextView, unlike the ImageView fields around it, so it takes text rather than drawables. It
   * is a separate view from tvGiftCount.
   */
  @NonNull
  public final TextView ivGiftCount;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final ImageView ivGuessGift;

  @NonNull
  public final ImageView ivGuessPk;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final ImageView ivWorthGift;

  @NonNull
  public final ImageView ivWorthHead;

  /**
   * levelView and levelView1 are two separate LevelView children under distinct ids, each found by
   * its own lookup.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LevelView levelView1;

  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final LinearLayout llGameGo;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGuessBg;

  /**
   * A ConstraintLayout rather than a LinearLayout, so children added at run time need constraint
   * LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llImageTabs;

  /**
   * A TextView, not a layout, so it holds text and has no children of its own.
   */
  @NonNull
  public final TextView llSayHello;

  @NonNull
  public final LinearLayout llSweetChat;

  /**
   * A ConstraintLayout, like clEnterCarMsg and llImageTabs.
   */
  @NonNull
  public final ConstraintLayout llUserMsg;

  /**
   * Typed as RoomActInRoomView; its lookup casts to that class.
   */
  @NonNull
  public final RoomActInRoomView rav;

  /**
   * A FrameLayout, so children stack in one frame.
   */
  @NonNull
  public final FrameLayout rlGameMsg;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvChatNickname;

  @NonNull
  public final TextView tvDiamondWorth;

  @NonNull
  public final TextView tvEnterHint;

  @NonNull
  public final TextView tvEnterRoomCarName;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGuessHint;

  @NonNull
  public final TextView tvRoomLevel;

  @NonNull
  public final TextView tvRoomLevelUpHint;

  @NonNull
  public final TextView tvSysMsg;

  @NonNull
  public final TextView tvWorthDesc;

  /**
   * Typed as plain View, so any widget class under this id binds without a cast failure, and
   * callers get only View methods.
   */
  @NonNull
  public final View vGameMsg;

  /**
   * Takes 44 views by position, and many neighbours share a type. Two swapped ImageView or
   * TextView arguments would still compile but wire the wrong views, so this parameter order and
   * the call at the end of bind must be edited together.
   */
  private ItemRoomChatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEnterCarMsg, @NonNull RoomChatFaceView faceViewChat,
      @NonNull FrameLayout flChatItem, @NonNull FrameLayout flGuessing,
      @NonNull FrameLayout flRoomLevelUp, @NonNull ImageView ivBqbEmo,
      @NonNull ImageView ivChatHead, @NonNull ImageView ivEnterBg, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGameLogo, @NonNull ImageView ivGameOwner, @NonNull ImageView ivGift,
      @NonNull TextView ivGiftCount, @NonNull ImageView ivGuess, @NonNull ImageView ivGuessGift,
      @NonNull ImageView ivGuessPk, @NonNull ImageView ivRoomLevel, @NonNull ImageView ivWorthGift,
      @NonNull ImageView ivWorthHead, @NonNull LevelView levelView, @NonNull LevelView levelView1,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llGameGo,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGuessBg,
      @NonNull ConstraintLayout llImageTabs, @NonNull TextView llSayHello,
      @NonNull LinearLayout llSweetChat, @NonNull ConstraintLayout llUserMsg,
      @NonNull RoomActInRoomView rav, @NonNull FrameLayout rlGameMsg,
      @NonNull TextView tvChatMsg, @NonNull TextView tvChatNickname,
      @NonNull TextView tvDiamondWorth, @NonNull TextView tvEnterHint,
      @NonNull TextView tvEnterRoomCarName, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGuessHint, @NonNull TextView tvRoomLevel,
      @NonNull TextView tvRoomLevelUpHint, @NonNull TextView tvSysMsg,
      @NonNull TextView tvWorthDesc, @NonNull View vGameMsg) {
    this.rootView = rootView;
    this.clEnterCarMsg = clEnterCarMsg;
    this.faceViewChat = faceViewChat;
    this.flChatItem = flChatItem;
    this.flGuessing = flGuessing;
    this.flRoomLevelUp = flRoomLevelUp;
    this.ivBqbEmo = ivBqbEmo;
    this.ivChatHead = ivChatHead;
    this.ivEnterBg = ivEnterBg;
    this.ivGameIcon = ivGameIcon;
    this.ivGameLogo = ivGameLogo;
    this.ivGameOwner = ivGameOwner;
    this.ivGift = ivGift;
    this.ivGiftCount = ivGiftCount;
    this.ivGuess = ivGuess;
    this.ivGuessGift = ivGuessGift;
    this.ivGuessPk = ivGuessPk;
    this.ivRoomLevel = ivRoomLevel;
    this.ivWorthGift = ivWorthGift;
    this.ivWorthHead = ivWorthHead;
    this.levelView = levelView;
    this.levelView1 = levelView1;
    this.llChatContent = llChatContent;
    this.llGameGo = llGameGo;
    this.llGift = llGift;
    this.llGuessBg = llGuessBg;
    this.llImageTabs = llImageTabs;
    this.llSayHello = llSayHello;
    this.llSweetChat = llSweetChat;
    this.llUserMsg = llUserMsg;
    this.rav = rav;
    this.rlGameMsg = rlGameMsg;
    this.tvChatMsg = tvChatMsg;
    this.tvChatNickname = tvChatNickname;
    this.tvDiamondWorth = tvDiamondWorth;
    this.tvEnterHint = tvEnterHint;
    this.tvEnterRoomCarName = tvEnterRoomCarName;
    this.tvGiftCount = tvGiftCount;
    this.tvGuessHint = tvGuessHint;
    this.tvRoomLevel = tvRoomLevel;
    this.tvRoomLevelUpHint = tvRoomLevelUpHint;
    this.tvSysMsg = tvSysMsg;
    this.tvWorthDesc = tvWorthDesc;
    this.vGameMsg = vGameMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that flChatItem exposes.
    return rootView;
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent LayoutParams are created for the root, so whoever adds the view
    // supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the LayoutParams. A true attachToParent needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a FrameLayout whose subtree holds all 42 looked-up ids. Each lookup
   * walks the tree, so a holder is bound once per tree and reused rather than rebuilt per use.
   */
  @NonNull
  public static ItemRoomChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the earliest one here is
      // reported. For example, with both ivGift and tvSysMsg gone, id still holds R.id.ivGift at
      // the break and the message names ivGift.
      id = R.id.clEnterCarMsg;
      ConstraintLayout clEnterCarMsg = ViewBindings.findChildViewById(rootView, id);
      if (clEnterCarMsg == null) {
        break missingId;
      }

      id = R.id.faceViewChat;
      // findChildViewById is generic, so each assignment casts to the declared type. A view of
      // another class under an id throws ClassCastException instead of taking the missing-view
      // path.
      RoomChatFaceView faceViewChat = ViewBindings.findChildViewById(rootView, id);
      if (faceViewChat == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's descendants and would not match the root's own id. This cast also fails fast if the
      // root is not a FrameLayout.
      FrameLayout flChatItem = (FrameLayout) rootView;

      id = R.id.flGuessing;
      FrameLayout flGuessing = ViewBindings.findChildViewById(rootView, id);
      if (flGuessing == null) {
        break missingId;
      }

      id = R.id.flRoomLevelUp;
      FrameLayout flRoomLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (flRoomLevelUp == null) {
        break missingId;
      }

      id = R.id.ivBqbEmo;
      ImageView ivBqbEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivBqbEmo == null) {
        break missingId;
      }

      id = R.id.ivChatHead;
      ImageView ivChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHead == null) {
        break missingId;
      }

      id = R.id.ivEnterBg;
      ImageView ivEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterBg == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivGameLogo;
      ImageView ivGameLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.ivGameOwner;
      ImageView ivGameOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOwner == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftCount;
      // Cast to TextView, so a non-text view under this id throws ClassCastException here.
      TextView ivGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCount == null) {
        break missingId;
      }

      id = R.id.ivGuess;
      ImageView ivGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuess == null) {
        break missingId;
      }

      id = R.id.ivGuessGift;
      ImageView ivGuessGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessGift == null) {
        break missingId;
      }

      id = R.id.ivGuessPk;
      ImageView ivGuessPk = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessPk == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.ivWorthGift;
      ImageView ivWorthGift = ViewBindings.findChildViewById(rootView, id);
      if (ivWorthGift == null) {
        break missingId;
      }

      id = R.id.ivWorthHead;
      ImageView ivWorthHead = ViewBindings.findChildViewById(rootView, id);
      if (ivWorthHead == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.levelView1;
      LevelView levelView1 = ViewBindings.findChildViewById(rootView, id);
      if (levelView1 == null) {
        break missingId;
      }

      id = R.id.llChatContent;
      LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatContent == null) {
        break missingId;
      }

      id = R.id.llGameGo;
      LinearLayout llGameGo = ViewBindings.findChildViewById(rootView, id);
      if (llGameGo == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llGuessBg;
      LinearLayout llGuessBg = ViewBindings.findChildViewById(rootView, id);
      if (llGuessBg == null) {
        break missingId;
      }

      id = R.id.llImageTabs;
      ConstraintLayout llImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (llImageTabs == null) {
        break missingId;
      }

      id = R.id.llSayHello;
      TextView llSayHello = ViewBindings.findChildViewById(rootView, id);
      if (llSayHello == null) {
        break missingId;
      }

      id = R.id.llSweetChat;
      LinearLayout llSweetChat = ViewBindings.findChildViewById(rootView, id);
      if (llSweetChat == null) {
        break missingId;
      }

      id = R.id.llUserMsg;
      ConstraintLayout llUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (llUserMsg == null) {
        break missingId;
      }

      id = R.id.rav;
      RoomActInRoomView rav = ViewBindings.findChildViewById(rootView, id);
      if (rav == null) {
        break missingId;
      }

      id = R.id.rlGameMsg;
      FrameLayout rlGameMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlGameMsg == null) {
        break missingId;
      }

      id = R.id.tvChatMsg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R.id.tvChatNickname;
      TextView tvChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNickname == null) {
        break missingId;
      }

      id = R.id.tvDiamondWorth;
      TextView tvDiamondWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondWorth == null) {
        break missingId;
      }

      id = R.id.tvEnterHint;
      TextView tvEnterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterHint == null) {
        break missingId;
      }

      id = R.id.tvEnterRoomCarName;
      TextView tvEnterRoomCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoomCarName == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGuessHint;
      TextView tvGuessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessHint == null) {
        break missingId;
      }

      id = R.id.tvRoomLevel;
      TextView tvRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevel == null) {
        break missingId;
      }

      id = R.id.tvRoomLevelUpHint;
      TextView tvRoomLevelUpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelUpHint == null) {
        break missingId;
      }

      id = R.id.tvSysMsg;
      TextView tvSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsg == null) {
        break missingId;
      }

      id = R.id.tvWorthDesc;
      TextView tvWorthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthDesc == null) {
        break missingId;
      }

      id = R.id.vGameMsg;
      // Targets plain View, so no cast can fail for this id; only its absence ends the block.
      View vGameMsg = ViewBindings.findChildViewById(rootView, id);
      if (vGameMsg == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The second cast of rootView cannot fail here,
      // because the same cast for flChatItem already passed.
      return new ItemRoomChatBinding((FrameLayout) rootView, clEnterCarMsg, faceViewChat,
          flChatItem, flGuessing, flRoomLevelUp, ivBqbEmo, ivChatHead, ivEnterBg, ivGameIcon,
          ivGameLogo, ivGameOwner, ivGift, ivGiftCount, ivGuess, ivGuessGift, ivGuessPk, ivRoomLevel,
          ivWorthGift, ivWorthHead, levelView, levelView1, llChatContent, llGameGo, llGift,
          llGuessBg, llImageTabs, llSayHello, llSweetChat, llUserMsg, rav, rlGameMsg, tvChatMsg,
          tvChatNickname, tvDiamondWorth, tvEnterHint, tvEnterRoomCarName, tvGiftCount, tvGuessHint,
          tvRoomLevel, tvRoomLevelUpHint, tvSysMsg, tvWorthDesc, vGameMsg);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to a
    // package:id/name string. For example, a missing tvGuessHint gives a message ending in
    // :id/tvGuessHint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
