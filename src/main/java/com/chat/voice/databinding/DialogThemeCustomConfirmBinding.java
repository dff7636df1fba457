/*
 * Inflates dialog_theme_custom_confirm, or binds an existing view of it, exposing its FrameLayout
 * root, a LinearLayout and a TextView. Inflation always routes through bind, which finds both
 * children by id and throws NullPointerException naming the first one missing, so a constructed
 * binding never holds a null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogThemeCustomConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reached only from bind, once both lookups have returned views.
   */
  private DialogThemeCustomConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDialog, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeCustomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call so that the root is added with addView only when
   * attachToParent asks for it; parent must then be non-null.
   */
  @NonNull
  public static DialogThemeCustomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_theme_custom_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeCustomConfirmBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Order matters only for the error: when both views are missing, llDialog is the one reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogThemeCustomConfirmBinding((FrameLayout) rootView, llDialog, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
