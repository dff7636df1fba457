/*
 * Gives typed access to the views of one item_family_data entry: three images and five text views
 * under a FrameLayout root. Both inflate overloads end in bind, which resolves the eight ids one
 * after another. bind then either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. The binding holds only these view
 * references.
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


/**
 * Binding for com.chat.voice.R.layout.item_family_data with eight required children under a FrameLayout root.
 */
public final class ItemFamilyDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberDelete;

  /**
   * ivValue and tvValue are read from the distinct ids iv_value and tv_value, and dropping either
   * id from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidHours;

  @NonNull
  public final TextView tvValue;

  private ItemFamilyDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMember,
      @NonNull ImageView ivMemberDelete, @NonNull ImageView ivValue, @NonNull TextView tvMemberId,
      @NonNull TextView tvMemberName, @NonNull TextView tvValidDay, @NonNull TextView tvValidHours,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.ivMemberDelete = ivMemberDelete;
    this.ivValue = ivValue;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvValidDay = tvValidDay;
    this.tvValidHours = tvValidHours;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added to parent
    // below, so parent must be non-null then.
    View root = inflater.inflate(com.chat.voice.R.layout.item_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDataBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so at any break it holds
      // the id that returned null.
      id = com.chat.voice.R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_member_delete;
      ImageView ivMemberDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberDelete == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_valid_day;
      TextView tvValidDay = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDay == null) {
        break missingId;
      }

      // tv_valid_hours is the seventh of eight lookups. A layout lacking only this view passes the
      // first six checks, the message names tv_valid_hours, and tv_value is never looked up.
      id = com.chat.voice.R.id.tv_valid_hours;
      TextView tvValidHours = ViewBindings.findChildViewById(rootView, id);
      if (tvValidHours == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This line is reached only once all eight lookups are non-null; the root cast to
      // FrameLayout here throws ClassCastException if the layout's top element is changed.
      return new ItemFamilyDataBinding((FrameLayout) rootView, ivMember, ivMemberDelete, ivValue,
          tvMemberId, tvMemberName, tvValidDay, tvValidHours, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
