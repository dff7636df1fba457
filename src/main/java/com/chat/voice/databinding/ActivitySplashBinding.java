/*
 * Binds the activity_splash layout to typed fields; its FrameLayout root is also exposed as
 * flRoot. Both inflate overloads end in bind, which checks the required children in a fixed order
 * and throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout rbllSkip;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View viewClick;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivAd, @NonNull FrameLayout rbllSkip, @NonNull TextView tvSkip,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAd = ivAd;
    this.rbllSkip = rbllSkip;
    this.tvSkip = tvSkip;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root, not the parent; a
    // parent, if given, only supplies LayoutParams, and attaching then requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      // flRoot is the root itself, cast before any lookup, so a root that is not a FrameLayout
      // fails here with ClassCastException before any child is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.rbllSkip;
      FrameLayout rbllSkip = ViewBindings.findChildViewById(rootView, id);
      if (rbllSkip == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // rootView and flRoot are the same object, so getRoot() and flRoot return one view.
      return new ActivitySplashBinding((FrameLayout) rootView, flRoot, ivAd, rbllSkip, tvSkip,
          viewClick);
    }
    // The message names the first missing child in the order checked above, resolved through
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
