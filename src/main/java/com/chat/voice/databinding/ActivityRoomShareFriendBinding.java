/*
 * Binds the seven child views of the activity_room_share_friend layout, whose root is a
 * LinearLayout. inflate builds the layout and calls bind. bind finds each child by id in field
 * order, then casts the root only when constructing the result. When a lookup fails, it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;

public final class ActivityRoomShareFriendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the other bindings in this package, no public field
   * aliases the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under etSearch must be that class or a subclass of it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSend;

  /**
   * Fields are assigned once here. The argument order in bind must follow this parameter list, and
   * the two TextViews tvSelectAll and tvSend could be swapped without a compile error.
   */
  private ActivityRoomShareFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView friendRv, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAction, @NonNull TitleView titleView,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.friendRv = friendRv;
    this.ivSearch = ivSearch;
    this.llAction = llAction;
    this.titleView = titleView;
    this.tvSelectAll = tvSelectAll;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomShareFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.etSearch;
      // The first of seven lookups. findChildViewById searches below the root, and a null means no
      // descendant carries this id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The ids friend_rv, ll_action, tv_select_all and tv_send are snake case, while their fields
      // are camel case.
      id = com.chat.voice.R.id.friend_rv;
      RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
      if (friendRv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven children are found. A missing child is
      // therefore reported before a wrong root type would throw ClassCastException.
      return new ActivityRoomShareFriendBinding((LinearLayout) rootView, etSearch, friendRv,
          ivSearch, llAction, titleView, tvSelectAll, tvSend);
    }
    // The id holds the value assigned just before the failed check. If etSearch exists but
    // friend_rv does not, the message names friend_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
