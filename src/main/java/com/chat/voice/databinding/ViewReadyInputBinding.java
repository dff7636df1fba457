/*
 * Wraps the root LinearLayout of the view_ready_input layout together with its edit field, two
 * text views and line view, so callers reach them without repeated lookups. Either call inflate,
 * which always ends in bind, or pass an existing root straight to bind. bind looks up each
 * required child in a fixed order and throws on the first one it cannot find, so a returned
 * binding always holds every view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewReadyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoticeContent;

  @NonNull
  public final LinearLayout llViewReadyInputView;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvSetNotice;

  @NonNull
  public final View viewNoticeLine;

  private ViewReadyInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etNoticeContent,
      @NonNull LinearLayout llViewReadyInputView, @NonNull TextView tvNoticeCount,
      @NonNull TextView tvSetNotice, @NonNull View viewNoticeLine) {
    this.rootView = rootView;
    this.etNoticeContent = etNoticeContent;
    this.llViewReadyInputView = llViewReadyInputView;
    this.tvNoticeCount = tvNoticeCount;
    this.tvSetNotice = tvSetNotice;
    this.viewNoticeLine = viewNoticeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, since attachToParent is passed as false.
    // Attaching is done by addView below, so bind always receives the inflated root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_ready_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadyInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block. Code
    // after the block therefore runs only when a view is missing, and id then names the first
    // missing one in lookup order. For example, if tvNoticeCount is absent, control leaves the
    // block with id still holding R.id.tvNoticeCount.
    missingId: {
      id = R.id.etNoticeContent;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is cast below rather than looked up.
      EditText etNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout llViewReadyInputView = (LinearLayout) rootView;

      id = R.id.tvNoticeCount;
      TextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tvSetNotice;
      TextView tvSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNotice == null) {
        break missingId;
      }

      id = R.id.viewNoticeLine;
      View viewNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeLine == null) {
        break missingId;
      }

      return new ViewReadyInputBinding((LinearLayout) rootView, etNoticeContent,
          llViewReadyInputView, tvNoticeCount, tvSetNotice, viewNoticeLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
