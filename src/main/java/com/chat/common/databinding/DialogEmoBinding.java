/*
 * Binds the dialog_emo layout, whose root is a FrameLayout, to typed fields: a ViewPager, a
 * LinearLayout, four text views and a plain View. `inflate` creates the tree and passes its root
 * to `bind`. `bind` checks the seven child ids in order, then builds the instance or throws for
 * the first id it cannot find. The root is exposed twice, through getRoot() and through flEmo.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;


public final class DialogEmoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmo;

  @NonNull
  public final LinearLayout llExtensiveEmoLock;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPrivilegeLevel;

  @NonNull
  public final TextView tvRoomPrivilege;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewEmoClick;

  @NonNull
  public final ViewPager vpEmo;

  private DialogEmoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmo,
      @NonNull LinearLayout llExtensiveEmoLock, @NonNull TextView tvExclusive,
      @NonNull TextView tvNormal, @NonNull TextView tvPrivilegeLevel,
      @NonNull TextView tvRoomPrivilege, @NonNull View viewEmoClick, @NonNull ViewPager vpEmo) {
    this.rootView = rootView;
    this.flEmo = flEmo;
    this.llExtensiveEmoLock = llExtensiveEmoLock;
    this.tvExclusive = tvExclusive;
    this.tvNormal = tvNormal;
    this.tvPrivilegeLevel = tvPrivilegeLevel;
    this.tvRoomPrivilege = tvRoomPrivilege;
    this.viewEmoClick = viewEmoClick;
    this.vpEmo = vpEmo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the FrameLayout root that `bind`
    // casts. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(com.chat.common.R.layout.dialog_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoBinding bind(@NonNull View rootView) {
    // flEmo is the cast root, not a lookup, so it needs no id check. The cast throws
    // ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout flEmo = (FrameLayout) rootView;

    int id;
    missingId: {
      id = com.chat.common.R.id.llExtensiveEmoLock;
      LinearLayout llExtensiveEmoLock = ViewBindings.findChildViewById(rootView, id);
      if (llExtensiveEmoLock == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvExclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvPrivilegeLevel;
      TextView tvPrivilegeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeLevel == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvRoomPrivilege;
      TextView tvRoomPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPrivilege == null) {
        break missingId;
      }

      id = com.chat.common.R.id.viewEmoClick;
      View viewEmoClick = ViewBindings.findChildViewById(rootView, id);
      if (viewEmoClick == null) {
        break missingId;
      }

      id = com.chat.common.R.id.vpEmo;
      // findChildViewById is generic, so the assignment fixes the expected type. A view with this
      // id of another class would fail with ClassCastException instead of the missing-view error.
      ViewPager vpEmo = ViewBindings.findChildViewById(rootView, id);
      if (vpEmo == null) {
        break missingId;
      }

      return new DialogEmoBinding((FrameLayout) rootView, flEmo, llExtensiveEmoLock, tvExclusive,
          tvNormal, tvPrivilegeLevel, tvRoomPrivilege, viewEmoClick, vpEmo);
    }
    // getResourceName turns the numeric id into a readable name for the message. A null from any
    // lookup is reported as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
