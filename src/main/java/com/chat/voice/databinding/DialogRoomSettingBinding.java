/*
 * Holds direct references to the views of the dialog_room_setting layout so callers reach them as
 * fields instead of searching by id. Both inflate overloads end in bind, which looks up every
 * required child of the root by id in a fixed order and either builds an instance holding all of
 * them or throws on the first one it cannot find. Every field is final and set only through the
 * private constructor, which bind alone calls, so an instance never changes after it is built. The
 * child with id viewGameEmpty is kept not as a View but as the ViewEmptyCommonBinding built from
 * it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.databinding.ViewEmptyCommonBinding;
import com.chat.common.view.IndicatorView;

public final class DialogRoomSettingBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivRoomBackground;

  @NonNull
  public final ImageView ivRoomBlacklist;

  @NonNull
  public final ImageView ivRoomBroadcast;

  @NonNull
  public final ImageView ivRoomClearMsg;

  @NonNull
  public final ImageView ivRoomEnterInvisible;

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

  @NonNull
  public final LinearLayout llEvent;

  /**
   * Typed NestedScrollView, unlike the other ll fields, which are all LinearLayout.
   */
  @NonNull
  public final NestedScrollView llGame;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llOtherHint1;

  @NonNull
  public final LinearLayout llOtherHint2;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final LinearLayout llRoomBackground;

  @NonNull
  public final LinearLayout llRoomBlacklist;

  @NonNull
  public final LinearLayout llRoomBroadcast;

  @NonNull
  public final LinearLayout llRoomClearMsg;

  @NonNull
  public final LinearLayout llRoomEnterInvisible;

  @NonNull
  public final LinearLayout llRoomSeatStar;

  @NonNull
  public final LinearLayout llRoomSetting;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Typed as the common module's IndicatorView; bind assigns the view found under id magicTab to
   * this type, so that element must be an IndicatorView or a subclass of it.
   */
  @NonNull
  public final IndicatorView magicTab;

  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final RecyclerView rvInteractGame;

  @NonNull
  public final RecyclerView rvPartyGame;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final RecyclerView rvSocialGame;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvInteractGame;

  @NonNull
  public final TextView tvPartyGame;

  @NonNull
  public final TextView tvRoomMode;

  @NonNull
  public final TextView tvSocialGame;

  /**
   * Holds the ViewEmptyCommonBinding that bind builds from the view with id viewGameEmpty, not
   * that view itself, so that view's own children are reached through this object.
   */
  @NonNull
  public final ViewEmptyCommonBinding viewGameEmpty;

  private DialogRoomSettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivRoomBackground, @NonNull ImageView ivRoomBlacklist,
      @NonNull ImageView ivRoomBroadcast, @NonNull ImageView ivRoomClearMsg,
      @NonNull ImageView ivRoomEnterInvisible, @NonNull ImageView ivRoomEvent,
      @NonNull ImageView ivRoomMusic, @NonNull ImageView ivRoomRedPackage,
      @NonNull ImageView ivRoomSeatStar, @NonNull ImageView ivRoomVoice,
      @NonNull LinearLayout llEvent, @NonNull NestedScrollView llGame, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llOtherHint1, @NonNull LinearLayout llOtherHint2,
      @NonNull LinearLayout llRedPackage, @NonNull LinearLayout llRoomBackground,
      @NonNull LinearLayout llRoomBlacklist, @NonNull LinearLayout llRoomBroadcast,
      @NonNull LinearLayout llRoomClearMsg, @NonNull LinearLayout llRoomEnterInvisible,
      @NonNull LinearLayout llRoomSeatStar, @NonNull LinearLayout llRoomSetting,
      @NonNull LinearLayout llVoice, @NonNull IndicatorView magicTab,
      @NonNull RecyclerView rvHotGame, @NonNull RecyclerView rvInteractGame,
      @NonNull RecyclerView rvPartyGame, @NonNull RecyclerView rvRoomType,
      @NonNull RecyclerView rvSocialGame, @NonNull TextView tvHotGame,
      @NonNull TextView tvInteractGame, @NonNull TextView tvPartyGame,
      @NonNull TextView tvRoomMode, @NonNull TextView tvSocialGame,
      @NonNull ViewEmptyCommonBinding viewGameEmpty) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivRoomBackground = ivRoomBackground;
    this.ivRoomBlacklist = ivRoomBlacklist;
    this.ivRoomBroadcast = ivRoomBroadcast;
    this.ivRoomClearMsg = ivRoomClearMsg;
    this.ivRoomEnterInvisible = ivRoomEnterInvisible;
    this.ivRoomEvent = ivRoomEvent;
    this.ivRoomMusic = ivRoomMusic;
    this.ivRoomRedPackage = ivRoomRedPackage;
    this.ivRoomSeatStar = ivRoomSeatStar;
    this.ivRoomVoice = ivRoomVoice;
    this.llEvent = llEvent;
    this.llGame = llGame;
    this.llMusic = llMusic;
    this.llOtherHint1 = llOtherHint1;
    this.llOtherHint2 = llOtherHint2;
    this.llRedPackage = llRedPackage;
    this.llRoomBackground = llRoomBackground;
    this.llRoomBlacklist = llRoomBlacklist;
    this.llRoomBroadcast = llRoomBroadcast;
    this.llRoomClearMsg = llRoomClearMsg;
    this.llRoomEnterInvisible = llRoomEnterInvisible;
    this.llRoomSeatStar = llRoomSeatStar;
    this.llRoomSetting = llRoomSetting;
    this.llVoice = llVoice;
    this.magicTab = magicTab;
    this.rvHotGame = rvHotGame;
    this.rvInteractGame = rvInteractGame;
    this.rvPartyGame = rvPartyGame;
    this.rvRoomType = rvRoomType;
    this.rvSocialGame = rvSocialGame;
    this.tvHotGame = tvHotGame;
    this.tvInteractGame = tvInteractGame;
    this.tvPartyGame = tvPartyGame;
    this.tvRoomMode = tvRoomMode;
    this.tvSocialGame = tvSocialGame;
    this.viewGameEmpty = viewGameEmpty;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into LayoutParams
   * and the root is left unattached; the caller must add getRoot to a container or a dialog
   * itself.
   */
  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the inflated root, not
    // parent; a non-null parent only supplies the LayoutParams for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one from inflate, provided its
   * root is a LinearLayout and all 37 required ids are found inside it.
   */
  @NonNull
  public static DialogRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The lookups run in this sequence, and the first absent id ends the block, so when several
      // views are missing the exception names only the earliest one here.
      id = com.chat.voice.R.id.clBg;
      // findChildViewById returns an unchecked generic type, so a view found under this id but of
      // another class fails at this assignment with ClassCastException instead of reaching the
      // null check.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomBackground;
      ImageView ivRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBackground == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomBlacklist;
      ImageView ivRoomBlacklist = ViewBindings.findChildViewById(rootView, id);
      // Example: if only ivRoomBlacklist is absent, the checks for clBg and ivRoomBackground pass,
      // id now holds ivRoomBlacklist's id, and this break skips the return and goes straight to
      // the lookup of its name and the throw.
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

      id = com.chat.voice.R.id.ivRoomEnterInvisible;
      ImageView ivRoomEnterInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEnterInvisible == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomEvent;
      ImageView ivRoomEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEvent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomMusic;
      ImageView ivRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMusic == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomRedPackage;
      ImageView ivRoomRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRedPackage == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomSeatStar;
      ImageView ivRoomSeatStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSeatStar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomVoice;
      ImageView ivRoomVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomVoice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llGame;
      // Assigned to NestedScrollView, so the element under id llGame must be one, even though
      // every other ll id is read as a LinearLayout.
      NestedScrollView llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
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

      id = com.chat.voice.R.id.llRedPackage;
      LinearLayout llRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomBackground;
      LinearLayout llRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBackground == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomBlacklist;
      LinearLayout llRoomBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBlacklist == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomBroadcast;
      LinearLayout llRoomBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBroadcast == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomClearMsg;
      LinearLayout llRoomClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomClearMsg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomEnterInvisible;
      LinearLayout llRoomEnterInvisible = ViewBindings.findChildViewById(rootView, id);
      if (llRoomEnterInvisible == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomSeatStar;
      LinearLayout llRoomSeatStar = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSeatStar == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRoomSetting;
      LinearLayout llRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSetting == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.magicTab;
      IndicatorView magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvHotGame;
      RecyclerView rvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvInteractGame;
      RecyclerView rvInteractGame = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvPartyGame;
      RecyclerView rvPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvRoomType;
      RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvSocialGame;
      RecyclerView rvSocialGame = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvHotGame;
      TextView tvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvInteractGame;
      TextView tvInteractGame = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPartyGame;
      TextView tvPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRoomMode;
      TextView tvRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMode == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSocialGame;
      TextView tvSocialGame = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialGame == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewGameEmpty;
      // Read as a plain View because only the nested binding made from it is stored, not the view.
      View viewGameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewGameEmpty == null) {
        break missingId;
      }
      // Runs only once the view is known to exist; any exception thrown inside
      // ViewEmptyCommonBinding.bind propagates from this call rather than from the throw at the
      // end of this method.
      ViewEmptyCommonBinding binding_viewGameEmpty = ViewEmptyCommonBinding.bind(viewGameEmpty);

      // Reached only when every lookup succeeded; the cast assumes the root element of the layout
      // is a LinearLayout.
      return new DialogRoomSettingBinding((LinearLayout) rootView, clBg, ivRoomBackground,
          ivRoomBlacklist, ivRoomBroadcast, ivRoomClearMsg, ivRoomEnterInvisible, ivRoomEvent,
          ivRoomMusic, ivRoomRedPackage, ivRoomSeatStar, ivRoomVoice, llEvent, llGame, llMusic,
          llOtherHint1, llOtherHint2, llRedPackage, llRoomBackground, llRoomBlacklist,
          llRoomBroadcast, llRoomClearMsg, llRoomEnterInvisible, llRoomSeatStar, llRoomSetting,
          llVoice, magicTab, rvHotGame, rvInteractGame, rvPartyGame, rvRoomType, rvSocialGame,
          tvHotGame, tvInteractGame, tvPartyGame, tvRoomMode, tvSocialGame, binding_viewGameEmpty);
    }
    // Reached only through a break, so id holds the first absent view's id; getResourceName gives
    // text of the form package:type/entry, so an absent tvRoomMode yields a message ending in
    // id/tvRoomMode.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing; a layout lacking a required view fails
    // at the first bind call on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
