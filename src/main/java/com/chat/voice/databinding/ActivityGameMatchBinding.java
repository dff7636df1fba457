/*
 * Binds the game match layout to final typed fields: a ConstraintLayout root and nine required
 * descendants. inflate builds the view tree from the layout resource, optionally attaches it, and
 * hands it to bind. bind looks up each child in a fixed order, records the id before each lookup,
 * and stops at the first one not found. On success the private constructor sets all ten public
 * fields once, with the root serving as flRoot, and they never change afterward.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.IrregularRoundImageView;
import com.chat.voice.ui.view.TitleView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityGameMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardRecommend;

  /**
   * Refers to the root view itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final IrregularRoundImageView ivGameIcon;

  @NonNull
  public final SVGAImageView ivMatchAnim;

  @NonNull
  public final RecyclerView rvRecommendGames;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, which passes an argument here only after every
   * lookup has returned non-null.
   */
  private ActivityGameMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardRecommend, @NonNull ConstraintLayout flRoot,
      @NonNull IrregularRoundImageView ivGameIcon, @NonNull SVGAImageView ivMatchAnim,
      @NonNull RecyclerView rvRecommendGames, @NonNull TitleView titleView,
      @NonNull TextView tvCancel, @NonNull TextView tvMatching,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cardRecommend = cardRecommend;
    this.flRoot = flRoot;
    this.ivGameIcon = ivGameIcon;
    this.ivMatchAnim = ivMatchAnim;
    this.rvRecommendGames = rvRecommendGames;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvMatching = tvMatching;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching happens explicitly
    // below, so bind always receives the inflated root rather than the parent. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_game_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each check assigns id before its lookup, so when break leaves this block, id still holds the
    // id that failed. For example, if tvCancel and tvTimer are both absent, the break happens at
    // tvCancel. The message then names tvCancel's resource, and tvTimer is never checked.
    missingId: {
      id = R.id.cardRecommend;
      LinearLayout cardRecommend = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommend == null) {
        break missingId;
      }

      // The root doubles as flRoot. This cast, and the one in the return, throw ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.ivGameIcon;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its result is cast to the assignment type, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      IrregularRoundImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivMatchAnim;
      SVGAImageView ivMatchAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchAnim == null) {
        break missingId;
      }

      id = R.id.rvRecommendGames;
      RecyclerView rvRecommendGames = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGames == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMatching;
      TextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityGameMatchBinding((ConstraintLayout) rootView, cardRecommend, flRoot,
          ivGameIcon, ivMatchAnim, rvRecommendGames, titleView, tvCancel, tvMatching,
          tvRecommendTitle, tvTimer);
    }
    // Reached only through a break above; turns the recorded id into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
