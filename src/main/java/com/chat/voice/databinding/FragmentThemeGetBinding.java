/*
 * Binds the fragment_theme_get layout: inflate builds the tree and delegates to bind, which finds
 * five children under a ConstraintLayout root, an ImageView, a RecyclerView, a SmartRefreshLayout,
 * a TextView and a LinearLayout, and hands them to the constructor, which keeps them in final
 * fields. bind throws if any ID is missing, so a returned binding has no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentThemeGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyHint;

  /**
   * rvFree and srlFree use the same ID names as the free and pay theme layouts; an R.id constant
   * of one name is a single value across the app, and each lookup is scoped to this layout's own
   * root.
   */
  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final SmartRefreshLayout srlFree;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final LinearLayout vEmpty;

  private FragmentThemeGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyHint, @NonNull RecyclerView rvFree,
      @NonNull SmartRefreshLayout srlFree, @NonNull TextView tvEmptyHint,
      @NonNull LinearLayout vEmpty) {
    this.rootView = rootView;
    this.ivEmptyHint = ivEmptyHint;
    this.rvFree = rvFree;
    this.srlFree = srlFree;
    this.tvEmptyHint = tvEmptyHint;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own ConstraintLayout;
    // attaching, if requested, happens through addView next.
    View root = inflater.inflate(R.layout.fragment_theme_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs iv_empty_hint and tv_empty_hint use underscores while their fields are
      // camelCase, so renaming the layout ID means changing the R.id reference here, not the field
      // name.
      id = R.id.iv_empty_hint;
      ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = R.id.rvFree;
      RecyclerView rvFree = ViewBindings.findChildViewById(rootView, id);
      if (rvFree == null) {
        break missingId;
      }

      id = R.id.srlFree;
      SmartRefreshLayout srlFree = ViewBindings.findChildViewById(rootView, id);
      if (srlFree == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      LinearLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      return new FragmentThemeGetBinding((ConstraintLayout) rootView, ivEmptyHint, rvFree, srlFree,
          tvEmptyHint, vEmpty);
    }
    // Only the first missing ID in lookup order is named; views later in the list are not checked
    // once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
