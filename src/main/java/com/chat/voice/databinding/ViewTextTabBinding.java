/*
 * Binds the view_text_tab layout to typed fields. inflate turns the layout into a view tree and
 * passes its root to bind. bind then finds the four required children by id and wraps them
 * together with the root, so callers reach the tab's text, its two RoundBorderLinearLayout
 * children and its background view without doing their own lookups.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ViewTextTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTextTab;

  @NonNull
  public final RoundBorderLinearLayout viewBottom2;

  @NonNull
  public final RoundBorderLinearLayout viewTextSelect;

  @NonNull
  public final View viewTextTabBg;

  private ViewTextTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTextTab,
      @NonNull RoundBorderLinearLayout viewBottom2,
      @NonNull RoundBorderLinearLayout viewTextSelect, @NonNull View viewTextTabBg) {
    this.rootView = rootView;
    this.tvTextTab = tvTextTab;
    this.viewBottom2 = viewBottom2;
    this.viewTextSelect = viewTextSelect;
    this.viewTextTabBg = viewTextTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, cast to ConstraintLayout, so getRoot returns exactly
    // what was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewTextTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root attributes have no parent to build layout params from,
    // so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent still lets the inflater build matching layout
    // params, and attaching is done by hand below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvTextTab;
      TextView tvTextTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTab == null) {
        break missingId;
      }

      id = R.id.viewBottom2;
      RoundBorderLinearLayout viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      id = R.id.viewTextSelect;
      RoundBorderLinearLayout viewTextSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSelect == null) {
        break missingId;
      }

      id = R.id.viewTextTabBg;
      View viewTextTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTabBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new ViewTextTabBinding((ConstraintLayout) rootView, tvTextTab, viewBottom2,
          viewTextSelect, viewTextTabBg);
    }
    // This is reached only through a break, so id names the first absent view. For example, a
    // missing viewTextSelect means tvTextTab and viewBottom2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
