/*
 * Binds the views of the item_act_game layout to typed fields. inflate inflates it detached,
 * optionally attaches it, and then calls bind. bind requires two child ids in order and takes the
 * root itself as llGameItem. If a child is missing, a NullPointerException names the first one
 * absent.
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


public final class ItemActGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Same object as the root, since bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout llGameItem;

  @NonNull
  public final TextView tvGameName;

  private ItemActGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llGameItem, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llGameItem = llGameItem;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemActGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.item_act_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id holds the id under check, so a missing tvGameName is reported by name only after
    // ivGameIcon has been found.
    missingId: {
      id = com.chat.voice.R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is taken directly here; the
      // cast requires it to be a LinearLayout.
      LinearLayout llGameItem = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemActGameBinding((LinearLayout) rootView, ivGameIcon, llGameItem, tvGameName);
    }
    // Produces the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
