/*
 * Provides typed fields for the fragment_room_act_mine layout: a ConstraintLayout root with an
 * ImageView, a LinearLayout, three TextViews and a ViewPager2. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each child by id in declaration order. It
 * either returns a fully populated holder or throws on the first missing id. The fields are final
 * and public, and the root is reached through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;


public final class FragmentRoomActMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineSelect;

  @NonNull
  public final LinearLayout llMineTopTab;

  @NonNull
  public final TextView tvComing;

  @NonNull
  public final TextView tvEnded;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final ViewPager2 vpActType;

  private FragmentRoomActMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineSelect, @NonNull LinearLayout llMineTopTab,
      @NonNull TextView tvComing, @NonNull TextView tvEnded, @NonNull TextView tvRunning,
      @NonNull ViewPager2 vpActType) {
    this.rootView = rootView;
    this.ivMineSelect = ivMineSelect;
    this.llMineTopTab = llMineTopTab;
    this.tvComing = tvComing;
    this.tvEnded = tvEnded;
    this.tvRunning = tvRunning;
    this.vpActType = vpActType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomActMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it; the caller then places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens in the addView below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_room_act_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomActMineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.ivMineSelect;
      ImageView ivMineSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSelect == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llMineTopTab;
      LinearLayout llMineTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llMineTopTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvComing;
      TextView tvComing = ViewBindings.findChildViewById(rootView, id);
      if (tvComing == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvEnded;
      TextView tvEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvEnded == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRunning;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.vpActType;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a ViewPager2 throws ClassCastException instead of taking the missing-id path.
      ViewPager2 vpActType = ViewBindings.findChildViewById(rootView, id);
      if (vpActType == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentRoomActMineBinding((ConstraintLayout) rootView, ivMineSelect, llMineTopTab,
          tvComing, tvEnded, tvRunning, vpActType);
    }
    // getResourceName builds the message from the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
