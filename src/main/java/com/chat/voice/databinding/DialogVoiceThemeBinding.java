/*
 * Binds the dialog_voice_theme layout: a ConstraintLayout root holding an IndicatorView, a plain
 * View and a ViewPager2, each exposed as a final field. Callers inflate through either inflate
 * overload, which delegates to bind, or call bind on a root they already have. Because bind fails
 * on the first absent child, a binding exists only when all three views are present.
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

public final class DialogVoiceThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView miTitles;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpTheme;

  private DialogVoiceThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView miTitles, @NonNull View view, @NonNull ViewPager2 vpTheme) {
    this.rootView = rootView;
    this.miTitles = miTitles;
    this.view = view;
    this.vpTheme = vpTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater and applied by hand on the following lines, so
    // parent must not be null when it is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_voice_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.chat.voice.R.id.miTitles;
      IndicatorView miTitles = ViewBindings.findChildViewById(rootView, id);
      if (miTitles == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vpTheme;
      ViewPager2 vpTheme = ViewBindings.findChildViewById(rootView, id);
      if (vpTheme == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is some other type.
      return new DialogVoiceThemeBinding((ConstraintLayout) rootView, miTitles, view, vpTheme);
    }
    // The label block is left only through a break, so id here is always the first missing child's
    // ID, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
