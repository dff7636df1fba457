/*
 * Binds the view_club_level_item layout: a FrameLayout root with two icons, two LinearLayout
 * containers, three text views and three plain Views for lines and a square. The inflate overloads
 * inflate the layout and hand the root to bind, which looks up the ten children in a fixed order.
 * bind returns a binding only when every child is present and throws otherwise, so callers can use
 * every field without null checks.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ViewClubLevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClubLevelIconBig;

  @NonNull
  public final ImageView ivLevelIconSmall;

  @NonNull
  public final LinearLayout llCurrentItem;

  @NonNull
  public final LinearLayout llOtherItem;

  @NonNull
  public final TextView tvClubLevelItemName;

  @NonNull
  public final TextView tvCurrentItemLevel;

  @NonNull
  public final TextView tvLevelItemName;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewSquare;

  private ViewClubLevelItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClubLevelIconBig, @NonNull ImageView ivLevelIconSmall,
      @NonNull LinearLayout llCurrentItem, @NonNull LinearLayout llOtherItem,
      @NonNull TextView tvClubLevelItemName, @NonNull TextView tvCurrentItemLevel,
      @NonNull TextView tvLevelItemName, @NonNull View viewLineLeft, @NonNull View viewLineRight,
      @NonNull View viewSquare) {
    this.rootView = rootView;
    this.ivClubLevelIconBig = ivClubLevelIconBig;
    this.ivLevelIconSmall = ivLevelIconSmall;
    this.llCurrentItem = llCurrentItem;
    this.llOtherItem = llOtherItem;
    this.tvClubLevelItemName = tvClubLevelItemName;
    this.tvCurrentItemLevel = tvCurrentItemLevel;
    this.tvLevelItemName = tvLevelItemName;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewSquare = viewSquare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's LayoutParams; attachToRoot stays false, and
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.view_club_level_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_club_level_icon_big;
      // findChildViewById is generic, so assigning to an ImageView inserts a cast; a child with
      // this id but another view type throws ClassCastException instead of reaching the null
      // check.
      ImageView ivClubLevelIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLevelIconBig == null) {
        break missingId;
      }

      id = R.id.iv_level_icon_small;
      ImageView ivLevelIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIconSmall == null) {
        break missingId;
      }

      id = R.id.ll_current_item;
      LinearLayout llCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentItem == null) {
        break missingId;
      }

      id = R.id.ll_other_item;
      LinearLayout llOtherItem = ViewBindings.findChildViewById(rootView, id);
      if (llOtherItem == null) {
        break missingId;
      }

      id = R.id.tv_club_level_item_name;
      TextView tvClubLevelItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubLevelItemName == null) {
        break missingId;
      }

      id = R.id.tv_current_item_level;
      TextView tvCurrentItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentItemLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_item_name;
      TextView tvLevelItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelItemName == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // The line and square views are typed as plain View, so any view type with these ids is
      // accepted.
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      id = R.id.view_square;
      View viewSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewSquare == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all ten lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new ViewClubLevelItemBinding((FrameLayout) rootView, ivClubLevelIconBig, ivLevelIconSmall,
          llCurrentItem, llOtherItem, tvClubLevelItemName, tvCurrentItemLevel, tvLevelItemName,
          viewLineLeft, viewLineRight, viewSquare);
    }
    // getResourceName turns the id into its full package:type/entry name, which makes the message
    // readable; a missing view_square, for example, is reported by name rather than by its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
