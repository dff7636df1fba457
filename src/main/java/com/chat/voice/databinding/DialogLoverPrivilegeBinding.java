/*
 * Wraps the inflated dialog_lover_privilege layout so callers get typed references to its icon and
 * three text views instead of searching the view tree themselves. Either inflate overload builds
 * the tree and hands it to bind. bind looks up each required child by ID and fails fast with the
 * resource name of the first one absent. The private constructor is reached only through bind, so
 * every instance holds non-null views. Callers then use getRoot as the dialog content.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 亲密度特权
 */
public final class DialogLoverPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private DialogLoverPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, and the
    // caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_lover_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its check, so after a break id still names the view that
    // was not found. If tvHint and tvOk are both absent, the message names tvHint because it is
    // checked first.
    missingId: {
      id = com.chat.voice.R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogLoverPrivilegeBinding((FrameLayout) rootView, ivIcon, tvHint, tvName, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
