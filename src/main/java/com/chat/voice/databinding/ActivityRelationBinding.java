/*
 * Binds the activity_relation layout, whose LinearLayout root holds a ViewPager, a MagicIndicator
 * and a TitleView. inflate creates the tree and passes the root to bind, which finds each child by
 * id before it builds the binding. The root is kept both privately for getRoot and publicly as
 * llRoot.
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

import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ViewPager relationVp;

  @NonNull
  public final MagicIndicator tabRelation;

  @NonNull
  public final TitleView titleView;

  private ActivityRelationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ViewPager relationVp, @NonNull MagicIndicator tabRelation,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.relationVp = relationVp;
    this.tabRelation = tabRelation;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout params apply to the root even when attachToParent is
    // false.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in field order, relationVp, then tabRelation, then titleView. When several
      // children are missing, only the first of them is named in the error.
      id = com.chat.voice.R.id.relationVp;
      ViewPager relationVp = ViewBindings.findChildViewById(rootView, id);
      if (relationVp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tabRelation;
      MagicIndicator tabRelation = ViewBindings.findChildViewById(rootView, id);
      if (tabRelation == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRelationBinding((LinearLayout) rootView, llRoot, relationVp, tabRelation,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
