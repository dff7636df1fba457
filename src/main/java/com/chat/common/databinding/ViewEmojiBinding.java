/*
 * Binds the view_emoji layout, a FrameLayout root around a single RecyclerView named rvEmojis.
 * Both inflate overloads end in bind. bind looks up that one id and either returns a binding or
 * throws NullPointerException with the id's resource name.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;

/**
 * A view binding for {@code R.layout.view_emoji}.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} methods to create or associate an instance.
 */
public final class ViewEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEmojis;

  private ViewEmojiBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvEmojis) {
    this.rootView = rootView;
    this.rvEmojis = rvEmojis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent contribute layout parameters without adding
    // the view. addView below attaches it, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the error is raised in place when
    // rvEmojis is absent.
    int id = R.id.rvEmojis;
    RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
    if (rvEmojis == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewEmojiBinding((FrameLayout) rootView, rvEmojis);
  }
}
