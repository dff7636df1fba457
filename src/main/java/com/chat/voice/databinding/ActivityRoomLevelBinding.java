/*
 * Binds the twenty-three views of the activity_room_level layout under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind then runs twenty-two id lookups in
 * declaration order and casts the root once for clRoot, returning a binding only when every lookup
 * succeeds. The first missing id stops the lookups and becomes the text of a NullPointerException.
 * Every field is final and set once in the private constructor, so the only ways to get an
 * instance are inflate and bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.RoomLevelView;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRoomLevelBinding implements ViewBinding {
  /**
   * Reached by callers through getRoot. The same object is also exposed as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView clBg;

  /**
   * Not found by id: bind fills it with the root cast to ConstraintLayout, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCurrentMedal;

  @NonNull
  public final ImageView ivLastMedal;

  @NonNull
  public final ImageView ivNextMedal;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llCurrentReward;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llNextReward;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * RoomLevelView and TitleView are project view classes. A matching id in the layout must carry
   * exactly these classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoomLevelView roomLevel;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCurrentReward;

  @NonNull
  public final TextView tvLastMedalDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvNextMedalDesc;

  @NonNull
  public final TextView tvNextReward;

  /**
   * A child found by id under the root, distinct from the root and clRoot even though it shares
   * their type.
   */
  @NonNull
  public final ConstraintLayout viewBottomBg;

  /**
   * Takes the root followed by every view in field order. Many neighbouring parameters share a
   * type, such as the five TextViews tvLevel through tvMedalDesc, so swapping two of them compiles
   * silently and binds each field to the wrong view.
   */
  private ActivityRoomLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView clBg, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivCurrentMedal, @NonNull ImageView ivLastMedal,
      @NonNull ImageView ivNextMedal, @NonNull ImageView ivRoomHead, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llCurrentReward, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llNextReward, @NonNull LinearLayout llProgress,
      @NonNull RoomLevelView roomLevel, @NonNull RecyclerView rvPrivileges,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentReward,
      @NonNull TextView tvLastMedalDesc, @NonNull TextView tvLevel, @NonNull TextView tvLevel1,
      @NonNull TextView tvLevel2, @NonNull TextView tvMedalDesc, @NonNull TextView tvNextMedalDesc,
      @NonNull TextView tvNextReward, @NonNull ConstraintLayout viewBottomBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clRoot = clRoot;
    this.ivCurrentMedal = ivCurrentMedal;
    this.ivLastMedal = ivLastMedal;
    this.ivNextMedal = ivNextMedal;
    this.ivRoomHead = ivRoomHead;
    this.ivTopBg = ivTopBg;
    this.llCurrentReward = llCurrentReward;
    this.llDescription = llDescription;
    this.llNextReward = llNextReward;
    this.llProgress = llProgress;
    this.roomLevel = roomLevel;
    this.rvPrivileges = rvPrivileges;
    this.titleView = titleView;
    this.tvCurrentReward = tvCurrentReward;
    this.tvLastMedalDesc = tvLastMedalDesc;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvMedalDesc = tvMedalDesc;
    this.tvNextMedalDesc = tvNextMedalDesc;
    this.tvNextReward = tvNextReward;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root's
    // layout type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityRoomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose, so the parent only shapes layout params. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.chat.voice.R.id.clBg;
      // findChildViewById searches below rootView and returns the type the target variable asks
      // for. A null result means no view with this id exists there.
      NestedScrollView clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // The cast follows the clBg lookup. If clBg is absent the missing-id error wins, and
      // otherwise a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.ivCurrentMedal;
      ImageView ivCurrentMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentMedal == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLastMedal;
      ImageView ivLastMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMedal == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivNextMedal;
      ImageView ivNextMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMedal == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivRoomHead;
      ImageView ivRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHead == null) {
        break missingId;
      }

      // Each check stops the remaining lookups. If the first five views are found but ivTopBg is
      // absent, the error names ivTopBg and the sixteen lookups after it never run.
      id = com.chat.voice.R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llCurrentReward;
      LinearLayout llCurrentReward = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llNextReward;
      LinearLayout llNextReward = ViewBindings.findChildViewById(rootView, id);
      if (llNextReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.roomLevel;
      RoomLevelView roomLevel = ViewBindings.findChildViewById(rootView, id);
      if (roomLevel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvPrivileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCurrentReward;
      TextView tvCurrentReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLastMedalDesc;
      TextView tvLastMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMedalDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLevel2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvMedalDesc;
      TextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNextMedalDesc;
      TextView tvNextMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMedalDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNextReward;
      TextView tvNextReward = ViewBindings.findChildViewById(rootView, id);
      if (tvNextReward == null) {
        break missingId;
      }

      // The last of the twenty-two lookups. Reaching the return below means every required view
      // was found.
      id = com.chat.voice.R.id.viewBottomBg;
      ConstraintLayout viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root is passed first,
      // and clRoot, which is the same root object, is passed again as the third argument.
      return new ActivityRoomLevelBinding((ConstraintLayout) rootView, clBg, clRoot, ivCurrentMedal,
          ivLastMedal, ivNextMedal, ivRoomHead, ivTopBg, llCurrentReward, llDescription,
          llNextReward, llProgress, roomLevel, rvPrivileges, titleView, tvCurrentReward,
          tvLastMedalDesc, tvLevel, tvLevel1, tvLevel2, tvMedalDesc, tvNextMedalDesc, tvNextReward,
          viewBottomBg);
    }
    // Only the first missing id is reported. Fixing it in the layout can expose a later one on the
    // next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
