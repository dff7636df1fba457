/*
 * Binds the view_voice_room_chat layout to typed fields. inflate creates the tree and bind finds
 * fourteen required children by id: three ImageViews, three RoundBorderLinearLayouts, the
 * RecyclerView rvChats, five TextViews and two plain Views. bind then builds the binding around
 * the ConstraintLayout root. Lookups run in the order the fields are declared, and the first
 * absent child ends binding with a NullPointerException naming that id, so no partial binding is
 * ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ViewVoiceRoomChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RoundBorderLinearLayout llMenu;

  @NonNull
  public final RoundBorderLinearLayout llMenuSelect;

  @NonNull
  public final RoundBorderLinearLayout llMy;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBottom;

  private ViewVoiceRoomChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull RoundBorderLinearLayout llMenu, @NonNull RoundBorderLinearLayout llMenuSelect,
      @NonNull RoundBorderLinearLayout llMy, @NonNull RecyclerView rvChats, @NonNull TextView tvAll,
      @NonNull TextView tvChat, @NonNull TextView tvGift, @NonNull TextView tvMenu,
      @NonNull TextView tvMy, @NonNull View vBackground, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.llMenu = llMenu;
    this.llMenuSelect = llMenuSelect;
    this.llMy = llMy;
    this.rvChats = rvChats;
    this.tvAll = tvAll;
    this.tvChat = tvChat;
    this.tvGift = tvGift;
    this.tvMenu = tvMenu;
    this.tvMy = tvMy;
    this.vBackground = vBackground;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the view given to bind, cast to ConstraintLayout, and not a separately found
    // child.
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent without attaching, so the root gets no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only guides layout params, and the manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_voice_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. The generic findChildViewById result is cast to the declared
      // type at each assignment, so a view with the right id but the wrong class throws
      // ClassCastException instead of reaching the null check.
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.llMenu;
      RoundBorderLinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llMenuSelect;
      RoundBorderLinearLayout llMenuSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSelect == null) {
        break missingId;
      }

      id = R.id.llMy;
      RoundBorderLinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      // rvChats is required like any other child. A layout without it fails binding even when
      // every view checked after it exists.
      id = R.id.rvChats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvMy;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. The root cast assumes a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewVoiceRoomChatBinding((ConstraintLayout) rootView, ivClear, ivClose, ivOpen,
          llMenu, llMenuSelect, llMy, rvChats, tvAll, tvChat, tvGift, tvMenu, tvMy, vBackground,
          vBottom);
    }
    // id still holds the value set just before the failing lookup. For example, a layout lacking
    // only tvGift passes the first nine checks, and the message names tvGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
