/*
 * Binds the item_change_language layout, exposing its LinearLayout root, one ImageView, a nested
 * LinearLayout and a TextView as final fields. Both inflate overloads inflate the layout and then
 * call bind, and bind can also wrap a view inflated elsewhere. It checks the three children in
 * order and fails on the first one absent.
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


public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Only bind calls this, after checking every child, so no field is null.
   */
  private ItemChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull LinearLayout llItem,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.llItem = llItem;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item itself. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(com.chat.voice.R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_item;
      // Found among the root's descendants, so llItem is never the root itself even though both
      // are LinearLayouts.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemChangeLanguageBinding((LinearLayout) rootView, ivSelectStatus, llItem,
          tvLanguageName);
    }
    // id still holds the last ID tried, for example the one for ll_item if that lookup failed.
    // getResourceName turns it into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
