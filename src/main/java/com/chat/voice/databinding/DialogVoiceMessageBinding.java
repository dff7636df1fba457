/*
 * Wraps the dialog_voice_message layout so callers reach its three required children through typed
 * final fields instead of repeated lookups. Both inflate methods end in bind, and bind can also
 * take a root that is already inflated. bind checks every child before the constructor runs, so a
 * returned instance never holds a null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.view.IndicatorView;

public final class DialogVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView ivTitles;

  @NonNull
  public final ViewPager2 msgVp;

  @NonNull
  public final View view;

  private DialogVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView ivTitles, @NonNull ViewPager2 msgVp, @NonNull View view) {
    this.rootView = rootView;
    this.ivTitles = ivTitles;
    this.msgVp = msgVp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the next step, so a true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivTitles;
      IndicatorView ivTitles = ViewBindings.findChildViewById(rootView, id);
      if (ivTitles == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.msgVp;
      ViewPager2 msgVp = ViewBindings.findChildViewById(rootView, id);
      if (msgVp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, even
      // though every child was found.
      return new DialogVoiceMessageBinding((ConstraintLayout) rootView, ivTitles, msgVp, view);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view, in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
