/*
 * Binds the dialog_kick_out_room layout, a FrameLayout root holding two LinearLayouts found by the
 * ids llBg and llKickItems. Callers get an instance from inflate or bind. bind guarantees both
 * references are present before the private constructor runs.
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

public final class DialogKickOutRoomBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, the outermost view, not llBg.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llKickItems;

  private DialogKickOutRoomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llKickItems) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llKickItems = llKickItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root by hand, so bind gets the layout root even when
   * attachToParent is true. A null parent in that case throws NullPointerException.
   */
  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kick_out_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKickOutRoomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.llBg;
      // The assignment also checks type. A view with this id that is not a LinearLayout throws
      // ClassCastException rather than breaking out.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llKickItems;
      LinearLayout llKickItems = ViewBindings.findChildViewById(rootView, id);
      if (llKickItems == null) {
        break missingId;
      }

      return new DialogKickOutRoomBinding((FrameLayout) rootView, llBg, llKickItems);
    }
    // Only the first missing id appears in the message, and llBg is checked before llKickItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
