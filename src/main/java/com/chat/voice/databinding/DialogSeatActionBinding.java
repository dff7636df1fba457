/*
 * Binds dialog_seat_action: a LinearLayout root with an inner action container, two text views and
 * a divider view. inflate inflates the layout and forwards the root to bind. bind finds each child
 * by its snake_case ID in a fixed order and builds the holder only when all four exist.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogSeatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final TextView tvLockMic;

  @NonNull
  public final TextView tvTakeMic;

  @NonNull
  public final View viewLine;

  private DialogSeatActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActionView, @NonNull TextView tvLockMic, @NonNull TextView tvTakeMic,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llActionView = llActionView;
    this.tvLockMic = tvLockMic;
    this.tvTakeMic = tvTakeMic;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The result is unattached, and its root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root for bind; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_seat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatActionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it still holds the ID that failed.
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase; for example,
      // ll_action_view feeds llActionView.
      id = R.id.ll_action_view;
      LinearLayout llActionView = ViewBindings.findChildViewById(rootView, id);
      if (llActionView == null) {
        break missingId;
      }

      id = R.id.tv_lock_mic;
      TextView tvLockMic = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMic == null) {
        break missingId;
      }

      id = R.id.tv_take_mic;
      TextView tvTakeMic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMic == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so a view of any class with the view_line ID satisfies
      // this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogSeatActionBinding((LinearLayout) rootView, llActionView, tvLockMic,
          tvTakeMic, viewLine);
    }
    // Example: if ll_action_view and tv_lock_mic resolve but tv_take_mic does not, id holds
    // R.id.tv_take_mic and view_line is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
