/*
 * Gives typed access to the input bar in the view_dynamic_detail_input layout: an edit field and
 * two image views found by id, plus the root itself. The inflate overloads build the tree and pass
 * its root to bind, and code that already holds the inflated view can call bind directly.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewDynamicDetailInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDynamicDetailMsg;

  @NonNull
  public final ImageView ivDynamicDetailGift;

  @NonNull
  public final ImageView ivDynamicDetailSend;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both, so there are two
   * names for one LinearLayout.
   */
  @NonNull
  public final LinearLayout llDynamicDetailInputRoot;

  private ViewDynamicDetailInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDynamicDetailMsg, @NonNull ImageView ivDynamicDetailGift,
      @NonNull ImageView ivDynamicDetailSend, @NonNull LinearLayout llDynamicDetailInputRoot) {
    this.rootView = rootView;
    this.etDynamicDetailMsg = etDynamicDetailMsg;
    this.ivDynamicDetailGift = ivDynamicDetailGift;
    this.ivDynamicDetailSend = ivDynamicDetailSend;
    this.llDynamicDetailInputRoot = llDynamicDetailInputRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it while
    // still returning the input bar's own root. The parent must be non-null if attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_dynamic_detail_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below with id naming that view. Lookups run in field
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.etDynamicDetailMsg;
      EditText etDynamicDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicDetailMsg == null) {
        break missingId;
      }

      id = R.id.ivDynamicDetailGift;
      ImageView ivDynamicDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicDetailGift == null) {
        break missingId;
      }

      id = R.id.ivDynamicDetailSend;
      ImageView ivDynamicDetailSend = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicDetailSend == null) {
        break missingId;
      }

      // The root view is reused instead of looked up. A root that is not a LinearLayout fails here
      // with a ClassCastException, after the three child lookups have passed.
      LinearLayout llDynamicDetailInputRoot = (LinearLayout) rootView;

      return new ViewDynamicDetailInputBinding((LinearLayout) rootView, etDynamicDetailMsg,
          ivDynamicDetailGift, ivDynamicDetailSend, llDynamicDetailInputRoot);
    }
    // Reached only through a break. getResourceName turns the recorded id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
