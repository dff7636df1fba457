/*
 * Wraps the item_activity layout so callers get typed, non-null references to its images and text
 * views instead of repeated lookups. Either inflate method builds the view tree and hands its root
 * to bind, which looks up each required child by ID and throws if one is absent. bind can also be
 * called on a view inflated elsewhere. Every reference is set once in the private constructor, so
 * a binding stays tied to a single view tree.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActEdit;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llActItem;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final TextView tvActReserve;

  @NonNull
  public final TextView tvActRoomId;

  @NonNull
  public final TextView tvActTag;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvActTitle;

  private ItemActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActEdit,
      @NonNull ImageView ivActivity, @NonNull LinearLayout llActItem, @NonNull TextView tvActDesc,
      @NonNull TextView tvActReserve, @NonNull TextView tvActRoomId, @NonNull TextView tvActTag,
      @NonNull TextView tvActTime, @NonNull TextView tvActTitle) {
    this.rootView = rootView;
    this.ivActEdit = ivActEdit;
    this.ivActivity = ivActivity;
    this.llActItem = llActItem;
    this.tvActDesc = tvActDesc;
    this.tvActReserve = tvActReserve;
    this.tvActRoomId = tvActRoomId;
    this.tvActTag = tvActTag;
    this.tvActTime = tvActTime;
    this.tvActTitle = tvActTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand below, so a null parent with
    // attachToParent true fails with NullPointerException at addView. Passing a parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first absent view. For example, if ivActEdit is found but ivActivity is not, the
    // exception names ivActivity's resource and the later views are never searched.
    missingId: {
      id = R.id.ivActEdit;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView ivActEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivActEdit == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // The root is used as llActItem directly, with no lookup. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llActItem = (LinearLayout) rootView;

      id = R.id.tvActDesc;
      TextView tvActDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActDesc == null) {
        break missingId;
      }

      id = R.id.tvActReserve;
      TextView tvActReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvActReserve == null) {
        break missingId;
      }

      id = R.id.tvActRoomId;
      TextView tvActRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvActRoomId == null) {
        break missingId;
      }

      id = R.id.tvActTag;
      TextView tvActTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActTag == null) {
        break missingId;
      }

      id = R.id.tvActTime;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tvActTitle;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      return new ItemActivityBinding((LinearLayout) rootView, ivActEdit, ivActivity, llActItem,
          tvActDesc, tvActReserve, tvActRoomId, tvActTag, tvActTime, tvActTitle);
    }
    // getResourceName turns the recorded int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
