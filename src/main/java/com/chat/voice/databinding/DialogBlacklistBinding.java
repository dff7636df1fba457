/*
 * Binds the dialog_blacklist layout: a LinearLayout root containing a SmartRefreshLayout, a
 * RecyclerView and a close image, with the root also exposed as llBg. inflate builds the tree and
 * calls bind. bind looks up the three children by id and either constructs the binding or throws a
 * NullPointerException naming the absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * blackRl and blackRv are found separately by id. bind does not check how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout blackRl;

  @NonNull
  public final RecyclerView blackRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  private DialogBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout blackRl, @NonNull RecyclerView blackRv,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.blackRl = blackRl;
    this.blackRv = blackRv;
    this.ivClose = ivClose;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root comes back for bind. The parent only
    // supplies layout params unless attachToParent is true, in which case it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlacklistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Three lookups run in order: blackRl, blackRv, ivClose. The first null one is reported, and
    // the rest are skipped.
    missingId: {
      id = R.id.blackRl;
      SmartRefreshLayout blackRl = ViewBindings.findChildViewById(rootView, id);
      if (blackRl == null) {
        break missingId;
      }

      id = R.id.blackRv;
      RecyclerView blackRv = ViewBindings.findChildViewById(rootView, id);
      if (blackRv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is used as llBg because findChildViewById searches only below the root. No lookup
      // is done for it, so the exception can never name llBg. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      // rootView and llBg are the same object passed twice.
      return new DialogBlacklistBinding((LinearLayout) rootView, blackRl, blackRv, ivClose, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
