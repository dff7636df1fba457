/*
 * Binds the views of the item_account_info layout to typed fields for callers such as list
 * adapters. inflate inflates the layout detached, attaches it only when asked, and passes the root
 * to bind. bind looks up three child ids in order and takes the root itself as llAccountItem. The
 * first child id that is missing produces a NullPointerException naming it. The root must be a
 * LinearLayout.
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


public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final ImageView ivAccountHead;

  /**
   * Holds the same object as the root, because bind assigns the root view here rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout llAccountItem;

  @NonNull
  public final TextView tvAccountName;

  private ItemAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivAccountHead,
      @NonNull LinearLayout llAccountItem, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivAccountDelete = ivAccountDelete;
    this.ivAccountHead = ivAccountHead;
    this.llAccountItem = llAccountItem;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id holds the id currently being checked, so the error names the first missing one; if
    // ivAccountHead is absent, only ivAccountDelete has passed.
    missingId: {
      id = com.chat.voice.R.id.ivAccountDelete;
      ImageView ivAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivAccountHead;
      ImageView ivAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountHead == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the root and would
      // not match the root's own id, so this step cannot fail for a missing view.
      LinearLayout llAccountItem = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llAccountItem. The cast fails if the root is
      // not a LinearLayout.
      return new ItemAccountInfoBinding((LinearLayout) rootView, ivAccountDelete, ivAccountHead,
          llAccountItem, tvAccountName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
