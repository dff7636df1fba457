/*
 * Holds typed references to the views of the full web layout. A caller either inflates the layout
 * through one of the inflate methods or passes an existing root view to bind, and both routes end
 * in bind. bind looks up the web view child and throws an exception naming the id if it is absent.
 * The root FrameLayout is exposed twice, through getRoot and through flFullWb.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityFullWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFullWb;

  @NonNull
  public final WebView webView;

  private ActivityFullWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFullWb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flFullWb = flFullWb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens on the next
    // lines, so bind always receives the inflated root and not the parent. Passing attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_full_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flFullWb = (FrameLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFullWebBinding((FrameLayout) rootView, flFullWb, webView);
    }
    // getResourceName turns the numeric id recorded before the failed lookup into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
