/*
 * Binds the dialog_room_level_rule layout to typed fields. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind reuses the root itself
 * as clBg and looks up only the close image and the rules list by id. If either lookup finds
 * nothing, bind throws a NullPointerException that names that view's resource.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRoomLevelRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRules;

  private DialogRoomLevelRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose, @NonNull LinearLayout llRules) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.llRules = llRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_level_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLevelRuleBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so that after the break the error names the view that was
    // not found.
    int id;
    missingId: {
      // The root is cast, not looked up. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException before either id is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llRules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      return new DialogRoomLevelRuleBinding((ConstraintLayout) rootView, clBg, ivClose, llRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
