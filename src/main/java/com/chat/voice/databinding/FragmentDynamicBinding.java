/*
 * Binds the fragment_dynamic layout to typed fields: a HomeTabView, a ViewPager, a FrameLayout,
 * two ImageViews, a RecyclerView and a TextView under a ConstraintLayout root. Inflation through
 * either inflate overload ends in bind, which looks up all seven required children in a fixed
 * order and throws if any is absent. Only after every lookup succeeds does the private constructor
 * run. The binding holds no mutable state, so one instance stays valid as long as the view tree it
 * came from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.ui.view.HomeTabView;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabView dynamicTab;

  @NonNull
  public final ViewPager dynamicVp;

  @NonNull
  public final FrameLayout flDynamicTopView;

  @NonNull
  public final ImageView ivDynamicFilter;

  @NonNull
  public final ImageView ivDynamicNotice;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvDynamicMsgHint;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabView dynamicTab, @NonNull ViewPager dynamicVp,
      @NonNull FrameLayout flDynamicTopView, @NonNull ImageView ivDynamicFilter,
      @NonNull ImageView ivDynamicNotice, @NonNull RecyclerView rvCountry,
      @NonNull TextView tvDynamicMsgHint) {
    this.rootView = rootView;
    this.dynamicTab = dynamicTab;
    this.dynamicVp = dynamicVp;
    this.flDynamicTopView = flDynamicTopView;
    this.ivDynamicFilter = ivDynamicFilter;
    this.ivDynamicNotice = ivDynamicNotice;
    this.rvCountry = rvCountry;
    this.tvDynamicMsgHint = tvDynamicMsgHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; this works because the three-argument overload
    // touches parent only when attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only supplies layout
    // params. attachToParent then adds the view explicitly, which requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out keeps the ID of the first view not
    // found. Views later in the order are then not looked up at all.
    missingId: {
      id = com.chat.voice.R.id.dynamicTab;
      HomeTabView dynamicTab = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.dynamicVp;
      ViewPager dynamicVp = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.flDynamicTopView;
      FrameLayout flDynamicTopView = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicTopView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDynamicFilter;
      ImageView ivDynamicFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicFilter == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivDynamicNotice;
      ImageView ivDynamicNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicNotice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDynamicMsgHint;
      TextView tvDynamicMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMsgHint == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a ConstraintLayout, matching the return type of
      // getRoot; another root type throws ClassCastException.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, dynamicTab, dynamicVp,
          flDynamicTopView, ivDynamicFilter, ivDynamicNotice, rvCountry, tvDynamicMsgHint);
    }
    // Only a failed lookup gets here. For example, if rvCountry is missing, its full resource name
    // ends the thrown message, identifying which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
