/*
 * Binds the fragment_theme_free layout to two children, a RecyclerView and a SmartRefreshLayout,
 * under a ConstraintLayout root; inflate builds the tree, bind checks both IDs, and the
 * constructor stores them in final fields.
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

public final class FragmentThemeFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final SmartRefreshLayout srlFree;

  private FragmentThemeFreeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentThemeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params during inflation; it must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentThemeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeFreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rvFree then srlFree; if both are absent, the error names rvFree because the
    // block exits at the first null.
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

      return new FragmentThemeFreeBinding((ConstraintLayout) rootView, rvFree, srlFree);
    }
    // Converts the last assigned id to its resource name and throws NullPointerException rather
    // than return a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
