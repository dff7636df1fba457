/*
 * Binds the item_rank layout, whose ConstraintLayout root holds nine child views found by ID,
 * including custom ClubMedalView and LevelView widgets. inflate loads the layout and passes its
 * root to bind. bind looks up each child in a fixed order and builds the binding through the
 * private constructor. The custom views are looked up the same way as the platform widgets, so
 * their IDs must be present in the layout with matching types, or the typed assignment in bind
 * fails.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClubMedalView clubView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivRankGender;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final LevelView levelView;

  /**
   * This is not a separate child: bind assigns the root itself here, so llRanItem and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRanItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final View viewBg;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ClubMedalView clubView,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivRankGender,
      @NonNull ImageView ivRankHead, @NonNull LevelView levelView,
      @NonNull ConstraintLayout llRanItem, @NonNull TextView tvNumber,
      @NonNull TextView tvRankName, @NonNull TextView tvRankValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clubView = clubView;
    this.ivCountryImg = ivCountryImg;
    this.ivRankGender = ivRankGender;
    this.ivRankHead = ivRankHead;
    this.levelView = levelView;
    this.llRanItem = llRanItem;
    this.tvNumber = tvNumber;
    this.tvRankName = tvRankName;
    this.tvRankValue = tvRankValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the view. The view is
    // added to parent afterwards, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one. If,
    // say, clubView and ivCountryImg are found but ivRankGender is missing, the break leaves id at
    // R.id.ivRankGender and nothing after it is searched.
    missingId: {
      id = R.id.clubView;
      ClubMedalView clubView = ViewBindings.findChildViewById(rootView, id);
      if (clubView == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivRankGender;
      ImageView ivRankGender = ViewBindings.findChildViewById(rootView, id);
      if (ivRankGender == null) {
        break missingId;
      }

      id = R.id.ivRankHead;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // The root is reused here with no ID lookup, so this step can never trigger the missing-view
      // exception. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout llRanItem = (ConstraintLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankValue;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, clubView, ivCountryImg, ivRankGender,
          ivRankHead, levelView, llRanItem, tvNumber, tvRankName, tvRankValue, viewBg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
