/*
 * Binds the activity_search layout: an EditText etSearch, an ImageView ivClear, a TextView
 * tvCancel, a ViewPager and a MagicIndicator, all under a LinearLayout root. Both inflate
 * overloads inflate without attaching, optionally add the root to a parent, then call bind. bind
 * looks up five ids in order and throws on the first absent one, naming its resource; llContainer
 * is not looked up at all but is the root itself.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Same object as getRoot returns, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager searchVp;

  @NonNull
  public final MagicIndicator tabView;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llContainer, @NonNull ViewPager searchVp,
      @NonNull MagicIndicator tabView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llContainer = llContainer;
    this.searchVp = searchVp;
    this.tabView = tabView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent, so bind gets the right
    // view.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with etSearch present and ivClear absent, id
      // holds ivClear at the break, so the message names ivClear whatever happens to later views.
      id = com.chat.voice.R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Taken from the root by cast; if the root is not a LinearLayout this throws
      // ClassCastException before searchVp is tried.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = com.chat.voice.R.id.searchVp;
      ViewPager searchVp = ViewBindings.findChildViewById(rootView, id);
      if (searchVp == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tabView;
      MagicIndicator tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivClear, llContainer,
          searchVp, tabView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
