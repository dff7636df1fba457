/*
 * Binds the dialog_my_medal layout to typed fields: a LinearLayout root holding a MagicIndicator
 * tab strip and a ViewPager. inflate builds the tree and defers to bind. bind reuses the root as
 * llBg and looks up the other two children by id. If either is absent, it throws with the first
 * missing id's name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class DialogMyMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final MagicIndicator tabView;

  @NonNull
  public final ViewPager vpMedal;

  private DialogMyMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull MagicIndicator tabView, @NonNull ViewPager vpMedal) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tabView = tabView;
    this.vpMedal = vpMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with a
      // ClassCastException even if both children exist.
      LinearLayout llBg = (LinearLayout) rootView;

      // tab_view is checked before vp_medal, so when both are gone the message names tab_view.
      id = com.chat.voice.R.id.tab_view;
      MagicIndicator tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vp_medal;
      ViewPager vpMedal = ViewBindings.findChildViewById(rootView, id);
      if (vpMedal == null) {
        break missingId;
      }

      return new DialogMyMedalBinding((LinearLayout) rootView, llBg, tabView, vpMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
