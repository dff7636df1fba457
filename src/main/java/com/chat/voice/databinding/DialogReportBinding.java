/*
 * Binds the dialog_report layout, rooted in a LinearLayout, to typed references for its report
 * container, content area and cancel label. inflate builds the view tree and bind resolves the
 * three required children by id, throwing with the resource name of the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReportContainer;

  @NonNull
  public final LinearLayout llReportContent;

  @NonNull
  public final TextView tvReportCancel;

  private DialogReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReportContainer, @NonNull LinearLayout llReportContent,
      @NonNull TextView tvReportCancel) {
    this.rootView = rootView;
    this.llReportContainer = llReportContainer;
    this.llReportContent = llReportContent;
    this.tvReportCancel = tvReportCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller must set getRoot() as dialog content or add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_report, parent, false);
    // parent must be non-null here; the view is added after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order container, content, cancel; id is updated before each so the throw
      // below names the one that failed.
      id = com.chat.voice.R.id.ll_report_container;
      LinearLayout llReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReportContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_report_content;
      LinearLayout llReportContent = ViewBindings.findChildViewById(rootView, id);
      if (llReportContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_report_cancel;
      TextView tvReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCancel == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; otherwise ClassCastException replaces
      // the missing-view error.
      return new DialogReportBinding((LinearLayout) rootView, llReportContainer, llReportContent,
          tvReportCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
