/*
 * Binds the item_room_type layout: a LinearLayout root holding an ImageView, a TextView and a
 * plain View, found in that order by bind. The inflate overloads create the tree and delegate to
 * bind. bind returns a binding only when all three ids resolve; otherwise it throws with the
 * resource name of the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomSeatPreview;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final View viewSelect;

  /**
   * Private: bind is the only path to an instance, after every child has been found.
   */
  private ItemRoomTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomSeatPreview, @NonNull TextView tvRoomType,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivRoomSeatPreview = ivRoomSeatPreview;
    this.tvRoomType = tvRoomType;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for it without adding the view;
    // attaching happens only below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Searched first, so its absence is reported even if later views are also missing.
      id = R.id.ivRoomSeatPreview;
      ImageView ivRoomSeatPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSeatPreview == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class with this id satisfies the check.
      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a LinearLayout for this cast.
      return new ItemRoomTypeBinding((LinearLayout) rootView, ivRoomSeatPreview, tvRoomType,
          viewSelect);
    }
    // id still holds the value from the step that broke out, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
