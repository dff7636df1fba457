/*
 * Wraps the activity_video_log_dialog layout, whose LinearLayout root holds a single WebView found
 * by id. inflate creates the tree and calls bind, which either returns a binding holding both
 * views or throws.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityVideoLogDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView loginWebview;

  private ActivityVideoLogDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WebView loginWebview) {
    this.rootView = rootView;
    this.loginWebview = loginWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off, then calls addView only when attachToParent is true; a true flag
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityVideoLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLogDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding its resource id.
    int id;
    // With a single lookup, the only id bind can ever report as missing is login_webview.
    missingId: {
      id = R.id.login_webview;
      WebView loginWebview = ViewBindings.findChildViewById(rootView, id);
      if (loginWebview == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a root that holds the WebView but is not
      // a LinearLayout throws ClassCastException.
      return new ActivityVideoLogDialogBinding((LinearLayout) rootView, loginWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
