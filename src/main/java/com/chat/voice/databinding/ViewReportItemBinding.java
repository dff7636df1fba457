/*
 * Binds the view_report_item layout, exposing its RelativeLayout root and one TextView. inflate
 * builds the layout and hands it to bind, and bind can also wrap a root that was inflated
 * elsewhere. bind requires tv_report_content to exist below the root; if it is missing, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ViewReportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReportContent;

  private ViewReportItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReportContent) {
    this.rootView = rootView;
    this.tvReportContent = tvReportContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by addView so bind receives the
    // inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still set, so the statements after it report
    // exactly the view that was not found.
    missingId: {
      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a different root type throws
      // ClassCastException here.
      return new ViewReportItemBinding((RelativeLayout) rootView, tvReportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
