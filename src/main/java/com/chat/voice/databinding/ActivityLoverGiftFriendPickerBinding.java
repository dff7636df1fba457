/*
 * Turns the friend picker layout into one object with a typed field per view. inflate builds the
 * view tree from R.layout.activity_lover_gift_friend_picker and hands its root to bind. bind finds
 * six children by ID and passes them to the private constructor. The root LinearLayout is stored
 * twice, as rootView for getRoot and as llContainer. A lookup that finds nothing stops bind and
 * throws with that view's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityLoverGiftFriendPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchBar;

  @NonNull
  public final ImageView ivClear;

  /**
   * Same object as rootView; bind casts the root to fill it instead of searching for it by ID.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MagicIndicator tabView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vpContent;

  private ActivityLoverGiftFriendPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearchBar, @NonNull ImageView ivClear,
      @NonNull LinearLayout llContainer, @NonNull MagicIndicator tabView,
      @NonNull TextView tvCancel, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchBar = flSearchBar;
    this.ivClear = ivClear;
    this.llContainer = llContainer;
    this.tabView = tabView;
    this.tvCancel = tvCancel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoverGiftFriendPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attach set to false and only added to parent afterwards when
   * asked, so bind always receives the layout's own root and never the parent.
   */
  @NonNull
  public static ActivityLoverGiftFriendPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lover_gift_friend_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoverGiftFriendPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the first missing view, and all later lookups are skipped.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearchBar;
      FrameLayout flSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (flSearchBar == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tabView;
      MagicIndicator tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityLoverGiftFriendPickerBinding((LinearLayout) rootView, etSearch, flSearchBar,
          ivClear, llContainer, tabView, tvCancel, vpContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
