/*
 * Binds the activity_send_prop layout: a LinearLayout root holding a RecyclerView friendRv and a
 * TitleView. Both inflate overloads end in bind, which looks up friend_rv then titleView and
 * throws naming whichever is absent first, or returns the binding when both exist.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;

public final class ActivitySendPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final TitleView titleView;

  private ActivitySendPropBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView friendRv,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.friendRv = friendRv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_send_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.friend_rv;
      RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
      if (friendRv == null) {
        break missingId;
      }

      // The id here is titleView, not title_view as in other layouts of this package; a layout
      // using title_view would make this lookup fail and bind throw.
      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySendPropBinding((LinearLayout) rootView, friendRv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
