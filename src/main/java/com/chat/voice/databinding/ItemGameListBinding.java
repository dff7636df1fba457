/*
 * Binds item_game_list, a FrameLayout with a game icon view and a shadow view. Callers inflate or
 * bind to get typed access to both. bind makes sure both are present and otherwise throws with the
 * name of the missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.IrregularRoundImageView;

/**
 * Binding untuk {@code item_game_list.xml}.
 */
public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IrregularRoundImageView ivGameIcon;

  @NonNull
  public final View viewShadow;

  private ItemGameListBinding(@NonNull FrameLayout rootView,
      @NonNull IrregularRoundImageView ivGameIcon, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater, and passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      // The local is named bg but ends up in ivGameIcon. The lookup's return type is inferred from
      // this variable, so the view with this id must be an IrregularRoundImageView, or the
      // assignment throws ClassCastException.
      IrregularRoundImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // viewShadow is typed as plain View, so any view class with this id satisfies the lookup.
      // Only its absence fails.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ItemGameListBinding((FrameLayout) rootView, bg, viewShadow);
    }
    // id still holds the id of the failed lookup, so the message names viewShadow or ivGameIcon,
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
