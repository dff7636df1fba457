/*
 * Gives typed access to the FrameLayout root of the fragment_rank layout and three views under it.
 * inflate creates the view tree and hands it to bind. bind looks up the three children by id in
 * the order declared and throws, naming the missing view, if any of them is absent. The holder
 * cannot change once it is built.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout llChildContainer;

  @NonNull
  public final LinearLayout llItemTabs;

  private FragmentRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout llChildContainer, @NonNull LinearLayout llItemTabs) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llChildContainer = llChildContainer;
    this.llItemTabs = llItemTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets bind work on the same
    // root either way; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llChildContainer;
      FrameLayout llChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llItemTabs;
      LinearLayout llItemTabs = ViewBindings.findChildViewById(rootView, id);
      if (llItemTabs == null) {
        break missingId;
      }

      // A ClassCastException here means the root view is not a FrameLayout.
      return new FragmentRankBinding((FrameLayout) rootView, flContainer, llChildContainer,
          llItemTabs);
    }
    // When two views are missing, only the one that comes earlier in lookup order appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
