/*
 * Binds the joy_layout_base_web layout, a LinearLayout root with a FrameLayout and a WebView
 * beneath it; the inflate overloads build the tree and pass its root to bind, which finds both
 * children or throws an exception naming the missing one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class JoyLayoutBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout joyIdFlTop;

  /**
   * Holds the layout's WebView as found in the tree; the binding does no setup on it.
   */
  @NonNull
  public final WebView joyIdWvBase;

  private JoyLayoutBaseWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout joyIdFlTop, @NonNull WebView joyIdWvBase) {
    this.rootView = rootView;
    this.joyIdFlTop = joyIdFlTop;
    this.joyIdWvBase = joyIdWvBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoyLayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoyLayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.joy_layout_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoyLayoutBaseWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // joy_id_fl_top is searched first. If it is missing, id keeps its value, the WebView is never
    // searched, and the message names joy_id_fl_top.
    missingId: {
      id = R.id.joy_id_fl_top;
      FrameLayout joyIdFlTop = ViewBindings.findChildViewById(rootView, id);
      if (joyIdFlTop == null) {
        break missingId;
      }

      id = R.id.joy_id_wv_base;
      WebView joyIdWvBase = ViewBindings.findChildViewById(rootView, id);
      if (joyIdWvBase == null) {
        break missingId;
      }

      return new JoyLayoutBaseWebBinding((LinearLayout) rootView, joyIdFlTop, joyIdWvBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
