/*
 * Inflates dialog_theme_preview, or binds a view already inflated from it, and gives typed access
 * to an AnimRepeatView, a loading ImageView and a RoundBorderLinearLayout under a FrameLayout
 * root. inflate and bind share one path: inflate produces the view, and bind resolves the three
 * children by id in order, constructing the binding only when all are found. A view under one of
 * these ids whose class differs from the local's type makes its assignment in bind throw
 * ClassCastException, so the mismatch surfaces here rather than in callers.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimRepeatView;
import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class DialogThemePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimRepeatView apvPreview;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RoundBorderLinearLayout rclPreview;

  private DialogThemePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AnimRepeatView apvPreview, @NonNull ImageView ivLoading,
      @NonNull RoundBorderLinearLayout rclPreview) {
    this.rootView = rootView;
    this.apvPreview = apvPreview;
    this.ivLoading = ivLoading;
    this.rclPreview = rclPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: there is no parent, so no container layout parameters are applied and
   * nothing is attached.
   */
  @NonNull
  public static DialogThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemePreviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup so the exception after the block names the
    // exact missing view; with apvPreview present and ivLoading absent, for instance, the message
    // names ivLoading and rclPreview is not searched.
    missingId: {
      id = R.id.apvPreview;
      AnimRepeatView apvPreview = ViewBindings.findChildViewById(rootView, id);
      if (apvPreview == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rclPreview;
      RoundBorderLinearLayout rclPreview = ViewBindings.findChildViewById(rootView, id);
      if (rclPreview == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type.
      return new DialogThemePreviewBinding((FrameLayout) rootView, apvPreview, ivLoading,
          rclPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
