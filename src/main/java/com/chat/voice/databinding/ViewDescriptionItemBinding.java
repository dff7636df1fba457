/*
 * Binds the view_description_item layout: a ConstraintLayout root, exposed both as rootView and as
 * clDescItem, holding an icon and two text views. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the three children in order and returns a binding only when
 * all are present, throwing on the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDescItem;

  @NonNull
  public final ImageView ivDescIcon;

  @NonNull
  public final TextView tvDescDesc;

  @NonNull
  public final TextView tvDescTitle;

  private ViewDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescItem, @NonNull ImageView ivDescIcon,
      @NonNull TextView tvDescDesc, @NonNull TextView tvDescTitle) {
    this.rootView = rootView;
    this.clDescItem = clDescItem;
    this.ivDescIcon = ivDescIcon;
    this.tvDescDesc = tvDescDesc;
    this.tvDescTitle = tvDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as clDescItem and is not looked up, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout clDescItem = (ConstraintLayout) rootView;

      id = R.id.ivDescIcon;
      // A view with this id but not an ImageView throws ClassCastException on assignment rather
      // than reaching the null check.
      ImageView ivDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDescIcon == null) {
        break missingId;
      }

      id = R.id.tvDescDesc;
      TextView tvDescDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDesc == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      // rootView and clDescItem are the same object, cast twice.
      return new ViewDescriptionItemBinding((ConstraintLayout) rootView, clDescItem, ivDescIcon,
          tvDescDesc, tvDescTitle);
    }
    // If both text views are missing, the block breaks at tvDescDesc first, so only that id is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
