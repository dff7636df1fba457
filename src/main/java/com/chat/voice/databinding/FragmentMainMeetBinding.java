/*
 * Binds the meet screen layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both found by id. Unlike the games room tab binding, the refresh layout here
 * is a descendant of the root, not the root itself. inflate hands the new view to bind, which
 * resolves both children before it builds the object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMainMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRv;

  /**
   * Found by id below the root, so it is a separate object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMainMeetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dataRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is handled by the next step, only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_main_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // data_rv is searched first and refresh_layout second. If both are missing, the first break
    // ends the block, so only data_rv is reported.
    missingId: {
      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only once both children are non-null; the cast requires the layout's top element to
      // be a LinearLayout.
      return new FragmentMainMeetBinding((LinearLayout) rootView, dataRv, refreshLayout);
    }
    // Runs only after a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
