/*
 * Binds the activity_share_to_friend layout, which has a ConstraintLayout root, to typed fields.
 * Both inflate overloads end in bind, which finds each required child by id in a fixed order and
 * throws on the first one missing. Two children are not stored as views: once found, each is
 * passed to ViewEmptyCommonBinding.bind, and the resulting nested binding is kept instead. The
 * finished object only holds references and never changes them.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.databinding.ViewEmptyCommonBinding;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShareToFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRecentFriend;

  @NonNull
  public final ImageView ivMineSelect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * A nested binding built from the view with id rvFriendsEmpty, not a View; rvRecentFriendEmpty
   * below is built the same way.
   */
  @NonNull
  public final ViewEmptyCommonBinding rvFriendsEmpty;

  @NonNull
  public final RecyclerView rvRecentFriend;

  @NonNull
  public final ViewEmptyCommonBinding rvRecentFriendEmpty;

  @NonNull
  public final SmartRefreshLayout srlFriends;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvRecentChat;

  /**
   * Private so that instances come only from bind after all of its null checks; it copies
   * references and performs no lookups.
   */
  private ActivityShareToFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flRecentFriend,
      @NonNull ImageView ivMineSelect, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvFriends, @NonNull ViewEmptyCommonBinding rvFriendsEmpty,
      @NonNull RecyclerView rvRecentFriend, @NonNull ViewEmptyCommonBinding rvRecentFriendEmpty,
      @NonNull SmartRefreshLayout srlFriends, @NonNull TitleView titleView,
      @NonNull TextView tvFriends, @NonNull TextView tvRecentChat) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRecentFriend = flRecentFriend;
    this.ivMineSelect = ivMineSelect;
    this.ivSearch = ivSearch;
    this.rvFriends = rvFriends;
    this.rvFriendsEmpty = rvFriendsEmpty;
    this.rvRecentFriend = rvRecentFriend;
    this.rvRecentFriendEmpty = rvRecentFriendEmpty;
    this.srlFriends = srlFriends;
    this.titleView = titleView;
    this.tvFriends = tvFriends;
    this.tvRecentChat = tvRecentChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root; the parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_share_to_friend, parent, false);
    // Attaching with a null parent throws a NullPointerException here, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flRecentFriend;
      FrameLayout flRecentFriend = ViewBindings.findChildViewById(rootView, id);
      if (flRecentFriend == null) {
        break missingId;
      }

      id = R.id.ivMineSelect;
      ImageView ivMineSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSelect == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvFriends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.rvFriendsEmpty;
      // Looked up as a plain View so that it gets the same null check and missing-id report as the
      // other children; only a non-null view reaches ViewEmptyCommonBinding.bind on the next step.
      View rvFriendsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendsEmpty == null) {
        break missingId;
      }
      ViewEmptyCommonBinding binding_rvFriendsEmpty = ViewEmptyCommonBinding.bind(rvFriendsEmpty);

      id = R.id.rvRecentFriend;
      RecyclerView rvRecentFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentFriend == null) {
        break missingId;
      }

      id = R.id.rvRecentFriendEmpty;
      View rvRecentFriendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentFriendEmpty == null) {
        break missingId;
      }
      ViewEmptyCommonBinding binding_rvRecentFriendEmpty = ViewEmptyCommonBinding.bind(rvRecentFriendEmpty);

      id = R.id.srlFriends;
      SmartRefreshLayout srlFriends = ViewBindings.findChildViewById(rootView, id);
      if (srlFriends == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvRecentChat;
      TextView tvRecentChat = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentChat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every check above and then fails with ClassCastException.
      return new ActivityShareToFriendBinding((ConstraintLayout) rootView, etSearch,
          flRecentFriend, ivMineSelect, ivSearch, rvFriends, binding_rvFriendsEmpty,
          rvRecentFriend, binding_rvRecentFriendEmpty, srlFriends, titleView, tvFriends,
          tvRecentChat);
    }
    // The id still holds the value set before the failed lookup, so the message names the first
    // missing view in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
