/*
 * Maps the fragment_room_act_subscribed layout to fields: a LinearLayout root holding a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView. bind checks the four children
 * in order and stops at the first absent id, throwing with that id's name. Otherwise it returns a
 * holder with all fields set. inflate only creates the tree, attaches it if asked, and then hands
 * it to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRoomActSubscribedBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActs;

  @NonNull
  public final TextView tvEmpty;

  private FragmentRoomActSubscribedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvActs, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvActs = rvActs;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomActSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomActSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards only if asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_room_act_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomActSubscribedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Uses the resource id refresh_layout, while the field is named refreshLayout.
      id = com.chat.voice.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvActs;
      RecyclerView rvActs = ViewBindings.findChildViewById(rootView, id);
      if (rvActs == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentRoomActSubscribedBinding((LinearLayout) rootView, llEmpty, refreshLayout,
          rvActs, tvEmpty);
    }
    // NullPointerException is unchecked, so callers are not forced to handle a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
