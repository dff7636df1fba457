/*
 * Gives typed access to the views of the item_tally_view layout: inflate builds the tree and calls
 * bind, which looks up the icon and title children and wraps them with the root. The item field is
 * the root itself, so the binding exposes the root twice.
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

public final class ItemTallyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTallyIcon;

  @NonNull
  public final LinearLayout llTallyItem;

  @NonNull
  public final TextView tvTallyTitle;

  private ItemTallyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTallyIcon,
      @NonNull LinearLayout llTallyItem, @NonNull TextView tvTallyTitle) {
    this.rootView = rootView;
    this.ivTallyIcon = ivTallyIcon;
    this.llTallyItem = llTallyItem;
    this.tvTallyTitle = tvTallyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTallyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTallyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it set the layout parameters without attaching; addView below
    // attaches only when requested.
    View root = inflater.inflate(R.layout.item_tally_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTallyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leads to the exception below.
    int id;
    missingId: {
      id = R.id.ivTallyIcon;
      ImageView ivTallyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTallyIcon == null) {
        break missingId;
      }

      // The item row is the root, so it comes from a cast rather than a lookup and never leads to
      // the missing-view path.
      LinearLayout llTallyItem = (LinearLayout) rootView;

      id = R.id.tvTallyTitle;
      TextView tvTallyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTallyTitle == null) {
        break missingId;
      }

      return new ItemTallyViewBinding((LinearLayout) rootView, ivTallyIcon, llTallyItem, tvTallyTitle);
    }
    // Because id is reassigned before each lookup, it names the first missing child; with the icon
    // present but no title, the message ends with the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
