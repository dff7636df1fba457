/*
 * Connects the activity_about layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and returns a binding holding all of
 * them, or throws naming the first id it could not find. Every field is final and set once in the
 * private constructor, so callers reach the views only through the instance that bind returns.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnregisterArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnregisterArrow,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llUnregister,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTerms, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivUnregisterArrow = ivUnregisterArrow;
    this.llContainer = llContainer;
    this.llUnregister = llUnregister;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets the right view. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_unregister_arrow;
      // Each lookup searches rootView's descendants for the id and yields null if none matches.
      // The order of the checks decides which id is reported: with tv_privacy and tv_terms both
      // absent, only tv_privacy is named.
      ImageView ivUnregisterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregisterArrow == null) {
        break missingId;
      }

      // There is no lookup here because the root itself fills this field. A root that is not a
      // LinearLayout fails with a ClassCastException, not the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = com.chat.voice.R.id.ll_unregister;
      LinearLayout llUnregister = ViewBindings.findChildViewById(rootView, id);
      if (llUnregister == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivUnregisterArrow, llContainer,
          llUnregister, tvPrivacy, tvTerms, tvVersion);
    }
    // This line is reached only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
