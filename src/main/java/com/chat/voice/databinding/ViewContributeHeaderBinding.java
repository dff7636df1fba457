/*
 * Binds the view_contribute_header layout, whose ConstraintLayout root carries three numbered sets
 * of country image, head image, diamonds text and name text, plus two tab texts and a tab
 * background. The inflate overloads inflate the layout and hand its root to bind. bind takes the
 * root itself as clHeaderView, then looks up fifteen children in order and throws on the first one
 * missing. A successful bind leaves every field set, with rootView and clHeaderView referring to
 * the same object.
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

/**
 * Fields with suffixes 1, 2 and 3 form three parallel sets of country, head, diamonds and name
 * views; only their ids tell the sets apart.
 */
public final class ViewContributeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final ImageView ivCountry1;

  @NonNull
  public final ImageView ivCountry2;

  @NonNull
  public final ImageView ivCountry3;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final TextView tvDiamonds1;

  @NonNull
  public final TextView tvDiamonds2;

  @NonNull
  public final TextView tvDiamonds3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View viewTabBg;

  /**
   * Private; bind has already resolved every argument, so the constructor only stores them.
   */
  private ViewContributeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull ImageView ivCountry1,
      @NonNull ImageView ivCountry2, @NonNull ImageView ivCountry3, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull ImageView ivHead3, @NonNull TextView tvDiamonds1,
      @NonNull TextView tvDiamonds2, @NonNull TextView tvDiamonds3, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.tvDiamonds1 = tvDiamonds1;
    this.tvDiamonds2 = tvDiamonds2;
    this.tvDiamonds3 = tvDiamonds3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContributeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the result is detached and the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContributeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only shapes LayoutParams, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_contribute_header, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContributeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // clHeaderView is the root view itself and is not looked up, so this cast is the first thing
      // that can fail: a root that is not a ConstraintLayout throws ClassCastException before any
      // child is searched.
      ConstraintLayout clHeaderView = (ConstraintLayout) rootView;

      id = R.id.ivCountry1;
      // findChildViewById is generic, so a view with this id but a non-ImageView type throws
      // ClassCastException on assignment instead of taking the break.
      ImageView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = R.id.ivCountry2;
      ImageView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry2 == null) {
        break missingId;
      }

      id = R.id.ivCountry3;
      ImageView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry3 == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      // The diamonds, name and tab fields are TextViews; the same typed lookup applies to each of
      // them.
      id = R.id.tvDiamonds1;
      TextView tvDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds1 == null) {
        break missingId;
      }

      id = R.id.tvDiamonds2;
      TextView tvDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds2 == null) {
        break missingId;
      }

      id = R.id.tvDiamonds3;
      TextView tvDiamonds3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds3 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.viewTabBg;
      // The tab background is typed as plain View, so any view type with this id is accepted.
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clHeaderView, so both constructor arguments
      // are the same object.
      return new ViewContributeHeaderBinding((ConstraintLayout) rootView, clHeaderView, ivCountry1,
          ivCountry2, ivCountry3, ivHead1, ivHead2, ivHead3, tvDiamonds1, tvDiamonds2, tvDiamonds3,
          tvName1, tvName2, tvName3, tvTab1, tvTab2, viewTabBg);
    }
    // For example, if ivHead2 is missing, the three country images and ivHead1 were already found,
    // id holds R.id.ivHead2 when the block is left, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
