/*
 * Binds item_level, whose LinearLayout root holds an icon and a description text. inflate creates
 * the root and passes it to bind. bind finds ivLevelIcon and tvLevelDesc by id and takes the root
 * itself as llLevelItem. It throws naming the first id it fails to find.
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

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  /**
   * The root view again under a second name; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout llLevelItem;

  @NonNull
  public final TextView tvLevelDesc;

  private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull LinearLayout llLevelItem, @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.llLevelItem = llLevelItem;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; adding it to the parent
    // happens below.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      // No search here: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException at this point, after ivLevelIcon was found but before tvLevelDesc is
      // checked.
      LinearLayout llLevelItem = (LinearLayout) rootView;

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      return new ItemLevelBinding((LinearLayout) rootView, ivLevelIcon, llLevelItem, tvLevelDesc);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
