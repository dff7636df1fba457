/*
 * Exposes the item_online_user layout as public final fields: a FrameLayout root with two images,
 * a LevelView, a LinearLayout and two text views. The inflate overloads build the tree and forward
 * its root to bind, and bind can also take a root inflated elsewhere. bind resolves the six
 * children in a fixed order and passes them to the private constructor. The first child it cannot
 * find ends binding with a NullPointerException naming that id, so no field is ever null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class ItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemOnlineUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivHead, @NonNull LevelView levelView,
      @NonNull LinearLayout llMedals, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.levelView = levelView;
    this.llMedals = llMedals;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_user, parent, false);
    // Checked after inflate returns because the inflater was told not to attach. A null parent
    // with attachToParent set to true fails at addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The lookup is generic and does not check the view's class, so a different view type under
      // level_view fails with ClassCastException on this assignment.
      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast fails with ClassCastException
      // unless the bound view is a FrameLayout.
      return new ItemOnlineUserBinding((FrameLayout) rootView, ivGender, ivHead, levelView,
          llMedals, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
