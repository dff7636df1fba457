/*
 * Binds the fragment_main_party_item_party layout, a FrameLayout root holding one required
 * ViewPager2, into a typed object. Both inflate overloads inflate the layout and hand the result
 * to bind, which finds the pager by id and throws with its resource name if it is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.voice.R;

public final class FragmentMainPartyItemPartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpParty;

  private FragmentMainPartyItemPartyBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpParty) {
    this.rootView = rootView;
    this.vpParty = vpParty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPartyItemPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPartyItemPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, and
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_main_party_item_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPartyItemPartyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // With a single required view, a missing vpParty is the only way to reach the exception
      // below.
      id = R.id.vpParty;
      ViewPager2 vpParty = ViewBindings.findChildViewById(rootView, id);
      if (vpParty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainPartyItemPartyBinding((FrameLayout) rootView, vpParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
