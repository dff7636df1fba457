/*
 * Gives typed access to the views of the activity_edit_family layout: a LinearLayout root, two
 * EditTexts, a FrameLayout, a RingColorView, an ImageView, a TitleView and three TextViews.
 * Inflation goes through inflate, and both overloads delegate to bind. bind walks the required ids
 * in a fixed order and stops at the first absent one, throwing an error that carries its resource
 * name. On success the private constructor stores every reference in a final field, so the set of
 * views is fixed for the binding's lifetime.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RingColorView;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityEditFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as rootView, taken from the root cast rather than a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvIntroduceCount;

  @NonNull
  public final TextView tvNameCount;

  private ActivityEditFamilyBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduce,
      @NonNull EditText etName, @NonNull FrameLayout flCover, @NonNull RingColorView headPg,
      @NonNull ImageView ivCover, @NonNull LinearLayout llRoot, @NonNull TitleView titleView,
      @NonNull TextView tvCreate, @NonNull TextView tvIntroduceCount,
      @NonNull TextView tvNameCount) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etName = etName;
    this.flCover = flCover;
    this.headPg = headPg;
    this.ivCover = ivCover;
    this.llRoot = llRoot;
    this.titleView = titleView;
    this.tvCreate = tvCreate;
    this.tvIntroduceCount = tvIntroduceCount;
    this.tvNameCount = tvNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a non-null parent only provides layout params; the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFamilyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so with several absent views the error names the earliest,
      // for example etIntroduce before tvNameCount.
      id = R.id.etIntroduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.headPg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast happens only after five lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point rather than earlier.
      LinearLayout llRoot = (LinearLayout) rootView;

      // This layout uses the id title_view, unlike the camelCase ids around it; bind throws if the
      // layout names the view differently.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvIntroduceCount;
      TextView tvIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tvNameCount;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      return new ActivityEditFamilyBinding((LinearLayout) rootView, etIntroduce, etName, flCover,
          headPg, ivCover, llRoot, titleView, tvCreate, tvIntroduceCount, tvNameCount);
    }
    // The resource name resolved from the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
