/*
 * Binds the item_games_hot_tile layout to six typed child views under a ConstraintLayout root.
 * Each inflate overload inflates the layout and passes its root to bind. bind looks the children
 * up by id in declaration order. It either returns a binding holding all six or throws a
 * NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.IrregularRoundImageView;

public final class ItemGamesHotTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed IrregularRoundImageView; bind assigns the view found at R.id.llGameIcon to this type, so
   * a view of another class there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final IrregularRoundImageView llGameIcon;

  /**
   * Must be an ImageView in the layout, because bind assigns the lookup result at R.id.llHot to
   * this type.
   */
  @NonNull
  public final ImageView llHot;

  @NonNull
  public final TextView tvGamesHotCount;

  @NonNull
  public final TextView tvGamesHotName;

  private ItemGamesHotTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout,
      @NonNull IrregularRoundImageView llGameIcon, @NonNull ImageView llHot,
      @NonNull TextView tvGamesHotCount, @NonNull TextView tvGamesHotName) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.linearLayout = linearLayout;
    this.llGameIcon = llGameIcon;
    this.llHot = llHot;
    this.tvGamesHotCount = tvGamesHotCount;
    this.tvGamesHotName = tvGamesHotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout root's layout_ attributes produce no layout params yet.
   */
  @NonNull
  public static ItemGamesHotTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesHotTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned and can be bound; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_games_hot_tile, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesHotTileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The six lookups run in order, and the first null breaks to the throw; with imageView9
    // present but linearLayout absent, the message names linearLayout and the rest are never
    // searched.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llGameIcon;
      IrregularRoundImageView llGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (llGameIcon == null) {
        break missingId;
      }

      id = R.id.llHot;
      ImageView llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.tvGamesHotCount;
      TextView tvGamesHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesHotCount == null) {
        break missingId;
      }

      id = R.id.tvGamesHotName;
      TextView tvGamesHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesHotName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemGamesHotTileBinding((ConstraintLayout) rootView, imageView9, linearLayout,
          llGameIcon, llHot, tvGamesHotCount, tvGamesHotName);
    }
    // Builds the message from the full resource name of the last id tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
