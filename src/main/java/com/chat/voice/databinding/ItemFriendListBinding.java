/*
 * Binds the item_friend_list layout to typed fields: a ConstraintLayout root with two ImageViews,
 * a LevelView and three TextViews. Both inflate overloads funnel into bind, which looks up the six
 * children under the root in a fixed order. It then calls the private constructor only when all
 * six are present, so every public field is non-null.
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

/**
 * A view binding class for the layout {@code item_friend_list.xml}.
 */
public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFriendCountry;

  @NonNull
  public final ImageView ivFriendHead;

  /**
   * LevelView is a custom type from com.chat.common.view, and its lookup is cast to that type.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFriendNickname;

  @NonNull
  public final TextView tvIndex;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ItemFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFriendCountry, @NonNull ImageView ivFriendHead,
      @NonNull LevelView levelView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFriendNickname, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivFriendCountry = ivFriendCountry;
    this.ivFriendHead = ivFriendHead;
    this.levelView = levelView;
    this.tvCreateTime = tvCreateTime;
    this.tvFriendNickname = tvFriendNickname;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, with default rather than parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the addView below does the attaching, and a
    // true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The ids mix naming styles: level_view becomes levelView, but tvCreateTime is already
    // camelCase in the layout. The R.id reference, not the field name, must match the layout. If
    // tv_friend_nickname is missing, id holds R.id.tv_friend_nickname at the break, and tv_index
    // is never looked up.
    missingId: {
      id = R.id.iv_friend_country;
      ImageView ivFriendCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendCountry == null) {
        break missingId;
      }

      id = R.id.iv_friend_head;
      ImageView ivFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHead == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camelCase in the layout, so a layout rename to
      // snake_case would need this reference changed too.
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_friend_nickname;
      TextView tvFriendNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNickname == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFriendListBinding((ConstraintLayout) rootView, ivFriendCountry, ivFriendHead,
          levelView, tvCreateTime, tvFriendNickname, tvIndex);
    }
    // The resource name is taken from the root's Resources, so the message shows the full id name
    // of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
