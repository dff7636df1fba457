/*
 * Binds item_level_up, a ConstraintLayout with an icon, a title and a description. inflate creates
 * the root and passes it to bind. bind looks up the three children by id and throws naming the
 * first one missing; otherwise it returns a binding whose fields are all set.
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

public final class ItemLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelUpIcon;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvLevelUpTitle;

  private ItemLevelUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelUpIcon,
      @NonNull TextView tvLevelUpDesc, @NonNull TextView tvLevelUpTitle) {
    this.rootView = rootView;
    this.ivLevelUpIcon = ivLevelUpIcon;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvLevelUpTitle = tvLevelUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run icon, then description, then title. Because id is set before each one, a
    // layout lacking both tvLevelUpDesc and tvLevelUpTitle reports tvLevelUpDesc.
    missingId: {
      id = R.id.ivLevelUpIcon;
      ImageView ivLevelUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUpIcon == null) {
        break missingId;
      }

      id = R.id.tvLevelUpDesc;
      TextView tvLevelUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelUpTitle;
      TextView tvLevelUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // children were found.
      return new ItemLevelUpBinding((ConstraintLayout) rootView, ivLevelUpIcon, tvLevelUpDesc,
          tvLevelUpTitle);
    }
    // The message is built with concat from the resource name, so it reads as the fixed text
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
