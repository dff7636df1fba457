/*
 * Gives typed access to sixteen views of the dialog_room_menu layout and follows the same path as
 * the other bindings: both inflate overloads end in bind, and bind looks up views in a fixed
 * order, throws with the name of the first one missing, and builds the instance only when all are
 * present. Unlike the other lookups, llBg is not searched for. It is the root view itself, so llBg
 * and getRoot() return the same object. Several fields come from snake_case IDs, so the field name
 * does not always match the ID written in the layout XML.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRoomMenuBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout and also stores it as llBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomBlacklist;

  @NonNull
  public final ImageView ivRoomBroadcast;

  @NonNull
  public final ImageView ivRoomClearMsg;

  @NonNull
  public final ImageView ivRoomEvent;

  @NonNull
  public final ImageView ivRoomMusic;

  @NonNull
  public final ImageView ivRoomRedPackage;

  @NonNull
  public final ImageView ivRoomSeatStar;

  @NonNull
  public final ImageView ivRoomVoice;

  /**
   * Same object as rootView, exposed as a public field; changes made through either reference
   * affect the one view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llHotGame;

  @NonNull
  public final LinearLayout llOtherHint;

  @NonNull
  public final LinearLayout llOtherHint1;

  @NonNull
  public final LinearLayout llOtherHint2;

  @NonNull
  public final LinearLayout llPartyGame;

  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final RecyclerView rvPartyGame;

  /**
   * Private, so instances come only from bind after every looked-up view has been found.
   */
  private DialogRoomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomBlacklist,
      @NonNull ImageView ivRoomBroadcast, @NonNull ImageView ivRoomClearMsg,
      @NonNull ImageView ivRoomEvent, @NonNull ImageView ivRoomMusic,
      @NonNull ImageView ivRoomRedPackage, @NonNull ImageView ivRoomSeatStar,
      @NonNull ImageView ivRoomVoice, @NonNull LinearLayout llBg, @NonNull LinearLayout llHotGame,
      @NonNull LinearLayout llOtherHint, @NonNull LinearLayout llOtherHint1,
      @NonNull LinearLayout llOtherHint2, @NonNull LinearLayout llPartyGame,
      @NonNull RecyclerView rvHotGame, @NonNull RecyclerView rvPartyGame) {
    this.rootView = rootView;
    this.ivRoomBlacklist = ivRoomBlacklist;
    this.ivRoomBroadcast = ivRoomBroadcast;
    this.ivRoomClearMsg = ivRoomClearMsg;
    this.ivRoomEvent = ivRoomEvent;
    this.ivRoomMusic = ivRoomMusic;
    this.ivRoomRedPackage = ivRoomRedPackage;
    this.ivRoomSeatStar = ivRoomSeatStar;
    this.ivRoomVoice = ivRoomVoice;
    this.llBg = llBg;
    this.llHotGame = llHotGame;
    this.llOtherHint = llOtherHint;
    this.llOtherHint1 = llOtherHint1;
    this.llOtherHint2 = llOtherHint2;
    this.llPartyGame = llPartyGame;
    this.rvHotGame = rvHotGame;
    this.rvPartyGame = rvPartyGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the XML layout_ attributes turn into LayoutParams of the parent's type,
    // while attachToRoot false makes inflate return the layout's own top view.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_menu, parent, false);
    // When this flag is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block, skips the return and reaches the throw; if ivRoomClearMsg and
    // rv_hot_game were both missing, only ivRoomClearMsg would be named.
    missingId: {
      id = com.chat.voice.R.id.ivRoomBlacklist;
      ImageView ivRoomBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBlacklist == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomBroadcast;
      ImageView ivRoomBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBroadcast == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomClearMsg;
      ImageView ivRoomClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomClearMsg == null) {
        break missingId;
      }

      // The field is camelCase, but the ID is iv_room_event; searching the layout requires the ID
      // spelling.
      id = com.chat.voice.R.id.iv_room_event;
      ImageView ivRoomEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEvent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_room_music;
      ImageView ivRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMusic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_room_red_package;
      ImageView ivRoomRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRedPackage == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_room_seat_star;
      ImageView ivRoomSeatStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSeatStar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomVoice;
      ImageView ivRoomVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomVoice == null) {
        break missingId;
      }

      // findChildViewById searches only the views under the root, so a view whose ID sits on the
      // root is taken by casting the root; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = com.chat.voice.R.id.ll_hot_game;
      LinearLayout llHotGame = ViewBindings.findChildViewById(rootView, id);
      if (llHotGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llOtherHint;
      LinearLayout llOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (llOtherHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llOtherHint1;
      LinearLayout llOtherHint1 = ViewBindings.findChildViewById(rootView, id);
      if (llOtherHint1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llOtherHint2;
      LinearLayout llOtherHint2 = ViewBindings.findChildViewById(rootView, id);
      if (llOtherHint2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_party_game;
      LinearLayout llPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPartyGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_hot_game;
      RecyclerView rvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rv_party_game;
      RecyclerView rvPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyGame == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as llBg.
      return new DialogRoomMenuBinding((LinearLayout) rootView, ivRoomBlacklist, ivRoomBroadcast,
          ivRoomClearMsg, ivRoomEvent, ivRoomMusic, ivRoomRedPackage, ivRoomSeatStar, ivRoomVoice,
          llBg, llHotGame, llOtherHint, llOtherHint1, llOtherHint2, llPartyGame, rvHotGame,
          rvPartyGame);
    }
    // Runs only after a break and gives the missing ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing prevents a binding with a null NonNull field from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
