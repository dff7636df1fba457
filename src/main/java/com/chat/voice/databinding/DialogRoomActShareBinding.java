/*
 * Binds the dialog_room_act_share layout: inflate builds the tree, and bind finds its two required
 * rows under a FrameLayout root and passes them to the private constructor. Both references are
 * final and non-null once construction succeeds.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomActShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llShareFriend;

  @NonNull
  public final LinearLayout llShareMoment;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogRoomActShareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llShareFriend, @NonNull LinearLayout llShareMoment) {
    this.rootView = rootView;
    this.llShareFriend = llShareFriend;
    this.llShareMoment = llShareMoment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomActShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomActShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_act_share, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomActShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing llShareFriend stops the search at once, so llShareMoment is checked only when the
    // first row exists. The exception then names whichever id failed.
    missingId: {
      id = R.id.llShareFriend;
      LinearLayout llShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriend == null) {
        break missingId;
      }

      id = R.id.llShareMoment;
      LinearLayout llShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareMoment == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new DialogRoomActShareBinding((FrameLayout) rootView, llShareFriend, llShareMoment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
