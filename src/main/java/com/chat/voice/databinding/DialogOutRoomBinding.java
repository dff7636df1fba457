/*
 * Wraps the dialog_out_room layout so callers get typed references to its two images, its popular
 * section and its room list without calling findViewById themselves. Callers either inflate, which
 * builds the view tree and then binds it, or call bind on a tree that is already inflated. Both
 * paths end in the private constructor, which only stores the references. bind stops at the first
 * required id it cannot find and throws a NullPointerException that names it.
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


public final class DialogOutRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeep;

  /**
   * Same object as rootView: bind casts the root to this type instead of searching for a child, so
   * changes to its children or layout params also apply to getRoot().
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final RecyclerView rvRoomList;

  private DialogOutRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivKeep, @NonNull LinearLayout llContent, @NonNull LinearLayout llPopular,
      @NonNull RecyclerView rvRoomList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivKeep = ivKeep;
    this.llContent = llContent;
    this.llPopular = llPopular;
    this.rvRoomList = rvRoomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it.
   * The parent is still handed to the inflater while attach stays false, so the root's layout
   * params are resolved against the parent even when it is not attached.
   */
  @NonNull
  public static DialogOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_out_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutRoomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so any break leaves the block with the missing view's id
    // ready for the message below.
    missingId: {
      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivKeep;
      ImageView ivKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivKeep == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = com.chat.voice.R.id.llPopular;
      LinearLayout llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvRoomList;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      return new DialogOutRoomBinding((LinearLayout) rootView, ivClose, ivKeep, llContent,
          llPopular, rvRoomList);
    }
    // If ivKeep is missing, the text reads "Missing required view with ID: " followed by the
    // resource name in package:id/entry form, for example com.chat.voice:id/ivKeep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
