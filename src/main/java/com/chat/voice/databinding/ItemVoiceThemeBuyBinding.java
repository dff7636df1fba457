/*
 * Binds the item_voice_theme_buy layout, whose FrameLayout root holds one required TextView; the
 * inflate overloads create the tree and call bind, which fails at once if that child cannot be
 * found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemVoiceThemeBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemDay;

  private ItemVoiceThemeBuyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemDay) {
    this.rootView = rootView;
    this.tvItemDay = tvItemDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceThemeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceThemeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only shapes layout
    // parameters; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_voice_theme_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceThemeBuyBinding bind(@NonNull View rootView) {
    int id = R.id.tvItemDay;
    TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
    if (tvItemDay == null) {
      // getResourceName turns the numeric id into its package:type/entry form, so the message
      // shows the id's name rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVoiceThemeBuyBinding((FrameLayout) rootView, tvItemDay);
  }
}
