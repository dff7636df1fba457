/*
 * Binds the item_games_category_tab layout, whose root is a FrameLayout, to typed fields for an
 * icon ImageView and a title TextView. The inflate overloads build the tree and pass its root to
 * bind. bind finds both children by id in order and throws a NullPointerException naming the first
 * one missing, so a returned binding always holds both views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemGamesCategoryTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGamesCategoryIcon;

  @NonNull
  public final TextView tvGamesCategoryTitle;

  private ItemGamesCategoryTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGamesCategoryIcon, @NonNull TextView tvGamesCategoryTitle) {
    this.rootView = rootView;
    this.ivGamesCategoryIcon = ivGamesCategoryIcon;
    this.tvGamesCategoryTitle = tvGamesCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back rather than the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_games_category_tab, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesCategoryTabBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGamesCategoryIcon;
      // Searched among the root's children; if the icon is missing, id stays
      // R.id.ivGamesCategoryIcon and the title is never looked up.
      ImageView ivGamesCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tvGamesCategoryTitle;
      TextView tvGamesCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesCategoryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemGamesCategoryTabBinding((FrameLayout) rootView, ivGamesCategoryIcon,
          tvGamesCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
