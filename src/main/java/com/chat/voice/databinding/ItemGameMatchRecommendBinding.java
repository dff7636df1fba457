/*
 * Wraps the views of the item_game_match_recommend layout in one object with a typed field for
 * each. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every required child by id in a fixed order before it calls the private constructor. A child
 * absent from the tree stops bind with a NullPointerException naming the first missing id, so a
 * binding never holds a null view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.IrregularRoundImageView;

public final class ItemGameMatchRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierActionStart;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnCancelMatching;

  @NonNull
  public final ImageView ivGameCountIcon;

  @NonNull
  public final IrregularRoundImageView ivGameIcon;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llMatchingState;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMatchingStatus;

  /**
   * Private so that only bind creates instances, after all ten lookups have returned non-null
   * views.
   */
  private ItemGameMatchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierActionStart, @NonNull TextView btnAction,
      @NonNull TextView btnCancelMatching, @NonNull ImageView ivGameCountIcon,
      @NonNull IrregularRoundImageView ivGameIcon, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llMatchingState, @NonNull TextView tvGameCount,
      @NonNull TextView tvGameName, @NonNull TextView tvMatchingStatus) {
    this.rootView = rootView;
    this.barrierActionStart = barrierActionStart;
    this.btnAction = btnAction;
    this.btnCancelMatching = btnCancelMatching;
    this.ivGameCountIcon = ivGameCountIcon;
    this.ivGameIcon = ivGameIcon;
    this.llCount = llCount;
    this.llMatchingState = llMatchingState;
    this.tvGameCount = tvGameCount;
    this.tvGameName = tvGameName;
    this.tvMatchingStatus = tvMatchingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater turns none of the layout root element's layout_
   * attributes into layout params.
   */
  @NonNull
  public static ItemGameMatchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so inflate returns the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_game_match_recommend, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMatchRecommendBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to that view; for example, if btnAction is absent, the barrier has already been
    // found, id equals R.id.btnAction, and the eight later views are never searched.
    missingId: {
      id = R.id.barrierActionStart;
      // findChildViewById searches the root's children; the typed assignment throws
      // ClassCastException if the view at this id is of another class.
      Barrier barrierActionStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierActionStart == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancelMatching;
      TextView btnCancelMatching = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMatching == null) {
        break missingId;
      }

      id = R.id.ivGameCountIcon;
      ImageView ivGameCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCountIcon == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      IrregularRoundImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llMatchingState;
      LinearLayout llMatchingState = ViewBindings.findChildViewById(rootView, id);
      if (llMatchingState == null) {
        break missingId;
      }

      id = R.id.tvGameCount;
      TextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvMatchingStatus;
      TextView tvMatchingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemGameMatchRecommendBinding((ConstraintLayout) rootView, barrierActionStart,
          btnAction, btnCancelMatching, ivGameCountIcon, ivGameIcon, llCount, llMatchingState,
          tvGameCount, tvGameName, tvMatchingStatus);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
