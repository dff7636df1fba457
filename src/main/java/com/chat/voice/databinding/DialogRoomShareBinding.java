/*
 * Binds the dialog_room_share layout: a LinearLayout root and four LinearLayout children found by
 * the snake_case ids ll_share, ll_share_fb, ll_share_friend and ll_share_whatUp and exposed under
 * camelCase field names. Both inflate overloads inflate without attaching, add the root to parent
 * only when asked, and then call bind, which builds the instance or throws naming the first id it
 * could not find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRoomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareFb;

  @NonNull
  public final LinearLayout llShareFriend;

  @NonNull
  public final LinearLayout llShareWhatUp;

  private DialogRoomShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareFb, @NonNull LinearLayout llShareFriend,
      @NonNull LinearLayout llShareWhatUp) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.llShareFb = llShareFb;
    this.llShareFriend = llShareFriend;
    this.llShareWhatUp = llShareWhatUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Ids are checked in this order, so with ll_share_fb and ll_share_whatUp both absent the
      // message names ll_share_fb.
      id = com.chat.voice.R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_share_fb;
      LinearLayout llShareFb = ViewBindings.findChildViewById(rootView, id);
      if (llShareFb == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_share_friend;
      LinearLayout llShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_share_whatUp;
      LinearLayout llShareWhatUp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogRoomShareBinding((LinearLayout) rootView, llShare, llShareFb, llShareFriend,
          llShareWhatUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
