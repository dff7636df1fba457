/*
 * Binds the views of the fragment_main_party_item_events layout into one object with a public
 * final field per required view: an ImageView, a LinearLayout, a RoundBorderLinearLayout and two
 * RecyclerViews under a NestedScrollView root. Both inflate overloads build the view tree and pass
 * it to bind, which looks up each view by id and either returns the binding or throws, naming the
 * first id it could not find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class FragmentMainPartyItemEventsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RoundBorderLinearLayout rbllTopBanner;

  @NonNull
  public final RecyclerView rvActs;

  @NonNull
  public final RecyclerView rvEvents;

  private FragmentMainPartyItemEventsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivTopBanner, @NonNull LinearLayout llMore,
      @NonNull RoundBorderLinearLayout rbllTopBanner, @NonNull RecyclerView rvActs,
      @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.ivTopBanner = ivTopBanner;
    this.llMore = llMore;
    this.rbllTopBanner = rbllTopBanner;
    this.rvActs = rvActs;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPartyItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPartyItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached; addView below attaches it only when asked, which needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.fragment_main_party_item_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPartyItemEventsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest one in this sequence.
      id = R.id.ivTopBanner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rbllTopBanner;
      RoundBorderLinearLayout rbllTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (rbllTopBanner == null) {
        break missingId;
      }

      id = R.id.rvActs;
      RecyclerView rvActs = ViewBindings.findChildViewById(rootView, id);
      if (rvActs == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every field of the new binding
      // holds a view.
      return new FragmentMainPartyItemEventsBinding((NestedScrollView) rootView, ivTopBanner,
          llMore, rbllTopBanner, rvActs, rvEvents);
    }
    // Turns the integer id into its package:type/name form, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
