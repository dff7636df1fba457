/*
 * Binds the view_title layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind finds the six required children by id in a fixed order and stops at the first one
 * that is absent, naming its resource in a NullPointerException. The root FrameLayout is exposed
 * twice, through getRoot and as rlContainer.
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

import com.chat.voice.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * a child, so changes made through rlContainer apply to the whole bound tree.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  private ViewTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight, @NonNull FrameLayout rlContainer,
      @NonNull View titleLine, @NonNull TextView tvCenterTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.rlContainer = rlContainer;
    this.titleLine = titleLine;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent only supplies layout params. Attaching is
    // done by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // rlContainer needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout rlContainer = (FrameLayout) rootView;

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewTitleBinding((FrameLayout) rootView, ivClose, ivReturn, ivRight, rlContainer,
          titleLine, tvCenterTitle, tvRight);
    }
    // This is reached only through a break, so id holds the first missing view's id. For example,
    // if ivReturn is absent, ivClose was found and the message names ivReturn's resource in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
