/*
 * Binds the view_club_medal layout, a FrameLayout root with one background image and one text
 * view. Either inflate overload leads into bind, which finds both children by id and returns a
 * binding, or throws if one is missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewClubMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMedalNameBgMy;

  @NonNull
  public final TextView tvMedalNameMy;

  private ViewClubMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMedalNameBgMy,
      @NonNull TextView tvMedalNameMy) {
    this.rootView = rootView;
    this.ivMedalNameBgMy = ivMedalNameBgMy;
    this.tvMedalNameMy = tvMedalNameMy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams, and addView below attaches only
    // when asked.
    View root = inflater.inflate(R.layout.view_club_medal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names this id.
      id = R.id.ivMedalNameBgMy;
      ImageView ivMedalNameBgMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalNameBgMy == null) {
        break missingId;
      }

      id = R.id.tv_medal_name_my;
      TextView tvMedalNameMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNameMy == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout root is not a FrameLayout.
      return new ViewClubMedalBinding((FrameLayout) rootView, ivMedalNameBgMy, tvMedalNameMy);
    }
    // id holds the lookup that broke out of the block, so the message always names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
