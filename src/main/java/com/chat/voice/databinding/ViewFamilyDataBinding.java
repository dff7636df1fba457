/*
 * Wraps the view_family_data layout, a LinearLayout root with a title TextView and a value
 * TextView, and exposes both as final fields. inflate builds the tree and hands it to bind, which
 * looks up both children by id and throws with the missing id's name if either is absent.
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


public final class ViewFamilyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDataValue;

  private ViewFamilyDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDataTitle,
      @NonNull TextView tvDataValue) {
    this.rootView = rootView;
    this.tvDataTitle = tvDataTitle;
    this.tvDataValue = tvDataValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately so bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(com.chat.voice.R.layout.view_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyDataBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, so if both children are missing the error names tv_data_title.
    missingId: {
      id = com.chat.voice.R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_data_value;
      TextView tvDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataValue == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ViewFamilyDataBinding((LinearLayout) rootView, tvDataTitle, tvDataValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
