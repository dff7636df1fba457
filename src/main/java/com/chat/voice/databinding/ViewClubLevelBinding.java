/*
 * Binds the view_club_level layout to typed fields: a FrameLayout root holding a background frame,
 * a medal image, a progress bar and four text views. Both inflate overloads end in bind, and bind
 * can also take a root that was inflated elsewhere. bind either returns a binding with every field
 * set or throws, so no public field is null after a successful call.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewClubLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final ImageView ivClubMedal;

  @NonNull
  public final ProgressBar pbClub;

  @NonNull
  public final TextView tvClubLevel;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvTopRank;

  @NonNull
  public final TextView tvTotalExp;

  /**
   * Private so that instances come only from bind, which has already found each argument in the
   * view tree.
   */
  private ViewClubLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLevelBg,
      @NonNull ImageView ivClubMedal, @NonNull ProgressBar pbClub, @NonNull TextView tvClubLevel,
      @NonNull TextView tvCurrentExp, @NonNull TextView tvTopRank, @NonNull TextView tvTotalExp) {
    this.rootView = rootView;
    this.flLevelBg = flLevelBg;
    this.ivClubMedal = ivClubMedal;
    this.pbClub = pbClub;
    this.tvClubLevel = tvClubLevel;
    this.tvCurrentExp = tvCurrentExp;
    this.tvTopRank = tvTopRank;
    this.tvTotalExp = tvTotalExp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build LayoutParams from, so the root's layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_club_level, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_level_bg;
      FrameLayout flLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_club_medal;
      ImageView ivClubMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivClubMedal == null) {
        break missingId;
      }

      id = R.id.pb_club;
      ProgressBar pbClub = ViewBindings.findChildViewById(rootView, id);
      if (pbClub == null) {
        break missingId;
      }

      id = R.id.tv_club_level;
      TextView tvClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvClubLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_exp;
      TextView tvCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tv_top_rank;
      TextView tvTopRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRank == null) {
        break missingId;
      }

      id = R.id.tv_total_exp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ViewClubLevelBinding((FrameLayout) rootView, flLevelBg, ivClubMedal, pbClub,
          tvClubLevel, tvCurrentExp, tvTopRank, tvTotalExp);
    }
    // For example, if pb_club is absent, id still holds R.id.pb_club when the block is left, and
    // fl_level_bg and iv_club_medal were already found; tv_club_level and later views are never
    // looked up, so the message names pb_club only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
