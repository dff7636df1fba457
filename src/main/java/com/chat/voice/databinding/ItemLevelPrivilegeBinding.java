/*
 * Binds item_level_privilege, a LinearLayout row with an icon and two description texts. inflate
 * creates the row, optionally adds it to a parent, and passes it to bind. bind checks ivLevelIcon,
 * tvLevelDesc1 and tvLevelDesc2 in that order and throws on the first one missing. llPrivilegeItem
 * is the root, not a looked-up child.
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

public final class ItemLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  /**
   * Holds the root view; getRoot and this field return the same object.
   */
  @NonNull
  public final LinearLayout llPrivilegeItem;

  @NonNull
  public final TextView tvLevelDesc1;

  @NonNull
  public final TextView tvLevelDesc2;

  private ItemLevelPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull LinearLayout llPrivilegeItem, @NonNull TextView tvLevelDesc1,
      @NonNull TextView tvLevelDesc2) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.llPrivilegeItem = llPrivilegeItem;
    this.tvLevelDesc1 = tvLevelDesc1;
    this.tvLevelDesc2 = tvLevelDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_privilege, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      // Taken straight from the root, so this step can never cause a break; only the three id
      // lookups can.
      LinearLayout llPrivilegeItem = (LinearLayout) rootView;

      id = R.id.tvLevelDesc1;
      TextView tvLevelDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc1 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc2;
      TextView tvLevelDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc2 == null) {
        break missingId;
      }

      // All three lookups succeeded. rootView is cast again for the root field, giving the same
      // object as llPrivilegeItem.
      return new ItemLevelPrivilegeBinding((LinearLayout) rootView, ivLevelIcon, llPrivilegeItem,
          tvLevelDesc1, tvLevelDesc2);
    }
    // Uses the root's resources to name the missing id, for example the tvLevelDesc2 entry when
    // only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
