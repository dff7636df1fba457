/*
 * Inflates dialog_update_app, or binds a view already inflated from it, exposing a close
 * ImageView, a bottom LinearLayout and two TextViews under a FrameLayout root. Creation always
 * goes through bind, which finds the four children by id in a fixed order and throws
 * NullPointerException naming the first missing one; the private constructor runs only after all
 * four are found. Every public field is final and set once, so the binding keeps the views found
 * at bind time and does not follow views that replace them later.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final LinearLayout llUpdateBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoDownload;

  private DialogUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUpdateClose,
      @NonNull LinearLayout llUpdateBottom, @NonNull TextView tvContent,
      @NonNull TextView tvGoDownload) {
    this.rootView = rootView;
    this.ivUpdateClose = ivUpdateClose;
    this.llUpdateBottom = llUpdateBottom;
    this.tvContent = tvContent;
    this.tvGoDownload = tvGoDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated detached and without layout parameters from a container.
   */
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // For example, if iv_update_close and ll_update_bottom exist but tv_content does not, id is
    // R.id.tv_content at the break and tv_go_download is never searched.
    missingId: {
      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.ll_update_bottom;
      LinearLayout llUpdateBottom = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_download;
      TextView tvGoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDownload == null) {
        break missingId;
      }

      // ClassCastException follows when rootView is not a FrameLayout.
      return new DialogUpdateAppBinding((FrameLayout) rootView, ivUpdateClose, llUpdateBottom,
          tvContent, tvGoDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
