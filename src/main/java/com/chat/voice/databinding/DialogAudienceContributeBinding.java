/*
 * Binds the dialog_audience_contribute layout, whose ConstraintLayout root holds a tab indicator,
 * a pull-to-refresh container and a list. The inflate methods create the tree and hand its root to
 * bind. bind exposes the root as clBg and looks up the three children by ID. It returns the
 * holder, or throws naming the first ID that is missing.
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

import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogAudienceContributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * rootView and clBg receive the same object from bind, so getRoot and clBg are interchangeable
   * references.
   */
  private DialogAudienceContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull MagicIndicator magicTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.magicTab = magicTab;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflate of the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here so the inflater returns this layout's root instead of the parent, while any
    // given parent still supplies layout params.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_audience_contribute, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceContributeBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child lookups below can fail. The root cast for clBg throws
    // ClassCastException rather than breaking out if the view is not a ConstraintLayout.
    missingId: {
      // The root view itself is the clBg background layout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The view found under this ID must be a MagicIndicator, or the typed assignment throws
      // ClassCastException.
      id = com.chat.voice.R.id.magicTab;
      MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Returns only once all three child views were found.
      return new DialogAudienceContributeBinding((ConstraintLayout) rootView, clBg, magicTab,
          refreshLayout, rvList);
    }
    // The numeric ID of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
