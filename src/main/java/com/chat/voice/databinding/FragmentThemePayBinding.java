/*
 * Binds the fragment_theme_pay layout with the same two children and the same lookup steps as the
 * free-theme binding; only the layout resource differs. bind returns a binding holding the
 * ConstraintLayout root, its RecyclerView and its SmartRefreshLayout, or throws if either child is
 * missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentThemePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final SmartRefreshLayout srlFree;

  private FragmentThemePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFree, @NonNull SmartRefreshLayout srlFree) {
    this.rootView = rootView;
    this.rvFree = rvFree;
    this.srlFree = srlFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; a null parent
    // leaves the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_theme_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after both
      // children were found.
      return new FragmentThemePayBinding((ConstraintLayout) rootView, rvFree, srlFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
