/*
 * Gives typed access to the views of the activity_edit_room_and_notice layout: a LinearLayout
 * root, an EditText, a TitleView and a TextView. Both inflate overloads end in bind, which
 * resolves the three children in order. bind then either returns a binding holding final
 * references or throws, naming the first id it could not find.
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
import com.chat.voice.ui.view.TitleView;

public final class ActivityEditRoomAndNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCount;

  private ActivityEditRoomAndNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TitleView titleView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.titleView = titleView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomAndNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomAndNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a non-null parent only provides layout params, and attaching with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_room_and_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomAndNoticeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // When several views are absent, the error names the first in this order: et_input, then
      // titleView, then tv_count.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityEditRoomAndNoticeBinding((LinearLayout) rootView, etInput, titleView,
          tvCount);
    }
    // The error text carries the resource name of the absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
