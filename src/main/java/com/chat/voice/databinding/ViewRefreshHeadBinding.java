/*
 * Binds the view_refresh_head layout, exposing its FrameLayout root and its single AnimRepeatView
 * child. inflate creates the layout, optionally adds it to a parent and passes the result to bind.
 * bind searches below the root for the child and refuses to build a binding without it, so
 * refreshSvgaLoading is never null on a returned instance.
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

import com.chat.common.view.AnimRepeatView;
import com.chat.voice.R;

public final class ViewRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimRepeatView refreshSvgaLoading;

  private ViewRefreshHeadBinding(@NonNull FrameLayout rootView,
      @NonNull AnimRepeatView refreshSvgaLoading) {
    this.rootView = rootView;
    this.refreshSvgaLoading = refreshSvgaLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the inflated root and not the parent; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before the lookup so that, if the child is absent, the code after this block can
    // put its resource name in the exception.
    missingId: {
      id = R.id.refresh_svga_loading;
      AnimRepeatView refreshSvgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshSvgaLoading == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new ViewRefreshHeadBinding((FrameLayout) rootView, refreshSvgaLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
