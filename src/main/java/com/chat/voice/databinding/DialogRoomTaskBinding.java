/*
 * Binds the views of the room-task dialog layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or pass an already inflated root to bind directly. bind resolves each
 * required view by ID in a fixed order and, when all are present, hands them to the private
 * constructor. The first missing view stops binding with an exception that names its resource. An
 * instance holds nothing but these references, and getRoot returns the top-level ConstraintLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogRoomTaskBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the passed root to ConstraintLayout, so a layout
   * whose root is another type fails inside bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by ID: bind stores the root view itself here, so clBg and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivTaskGo;

  @NonNull
  public final LinearLayout llPointBox;

  @NonNull
  public final LinearLayout llWeekPoint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPointDetail;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvNewerTask;

  @NonNull
  public final TextView tvRoomMissionPoint;

  @NonNull
  public final TextView tvRoomPoints;

  @NonNull
  public final TextView tvRoomWeekMissionPoint;

  @NonNull
  public final TextView tvRoomerTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewCenterBg;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewTopBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private DialogRoomTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clBg, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivReturn, @NonNull ImageView ivTaskGo,
      @NonNull LinearLayout llPointBox, @NonNull LinearLayout llWeekPoint,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPointDetail,
      @NonNull RecyclerView rvTask, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvDailyTask, @NonNull TextView tvNewerTask,
      @NonNull TextView tvRoomMissionPoint, @NonNull TextView tvRoomPoints,
      @NonNull TextView tvRoomWeekMissionPoint, @NonNull TextView tvRoomerTask,
      @NonNull TextView tvTitle, @NonNull View viewBottomBg, @NonNull View viewCenterBg,
      @NonNull View viewProgress, @NonNull View viewProgressBg, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBg = clBg;
    this.coordinatorLayout = coordinatorLayout;
    this.ivClose = ivClose;
    this.ivReturn = ivReturn;
    this.ivTaskGo = ivTaskGo;
    this.llPointBox = llPointBox;
    this.llWeekPoint = llWeekPoint;
    this.refreshLayout = refreshLayout;
    this.rvPointDetail = rvPointDetail;
    this.rvTask = rvTask;
    this.toolbarLayout = toolbarLayout;
    this.tvDailyTask = tvDailyTask;
    this.tvNewerTask = tvNewerTask;
    this.tvRoomMissionPoint = tvRoomMissionPoint;
    this.tvRoomPoints = tvRoomPoints;
    this.tvRoomWeekMissionPoint = tvRoomWeekMissionPoint;
    this.tvRoomerTask = tvRoomerTask;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewCenterBg = viewCenterBg;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the same view that was inflated or passed to bind, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogRoomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the view is
   * then added with parent.addView.
   */
  @NonNull
  public static DialogRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Parent is passed only so the root's layout params are generated from it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_room_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTaskBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the error path after the
    // block, while success returns from inside it, so the code after the block runs only when a
    // view is missing. Example: if only tvTitle is absent, every earlier lookup succeeds, id
    // equals R.id.tvTitle at the break, and the message names that resource.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the ID; each null check below handles that case.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout and runs between lookups, so a
      // wrong root type surfaces as a ClassCastException, not through the missing-ID path.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivTaskGo;
      ImageView ivTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGo == null) {
        break missingId;
      }

      id = R.id.llPointBox;
      LinearLayout llPointBox = ViewBindings.findChildViewById(rootView, id);
      if (llPointBox == null) {
        break missingId;
      }

      id = R.id.llWeekPoint;
      LinearLayout llWeekPoint = ViewBindings.findChildViewById(rootView, id);
      if (llWeekPoint == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPointDetail;
      RecyclerView rvPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPointDetail == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvDailyTask;
      TextView tvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tvNewerTask;
      TextView tvNewerTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerTask == null) {
        break missingId;
      }

      id = R.id.tvRoomMissionPoint;
      TextView tvRoomMissionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMissionPoint == null) {
        break missingId;
      }

      id = R.id.tvRoomPoints;
      TextView tvRoomPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPoints == null) {
        break missingId;
      }

      id = R.id.tvRoomWeekMissionPoint;
      TextView tvRoomWeekMissionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomWeekMissionPoint == null) {
        break missingId;
      }

      id = R.id.tvRoomerTask;
      TextView tvRoomerTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomerTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewCenterBg;
      View viewCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterBg == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the rootView field,
      // and the same object also goes in as clBg.
      return new DialogRoomTaskBinding((ConstraintLayout) rootView, appBarLayout, clBg,
          coordinatorLayout, ivClose, ivReturn, ivTaskGo, llPointBox, llWeekPoint, refreshLayout,
          rvPointDetail, rvTask, toolbarLayout, tvDailyTask, tvNewerTask, tvRoomMissionPoint,
          tvRoomPoints, tvRoomWeekMissionPoint, tvRoomerTask, tvTitle, viewBottomBg, viewCenterBg,
          viewProgress, viewProgressBg, viewTopBg);
    }
    // The local may share the label's name because Java keeps labels in a separate namespace;
    // getResourceName turns the numeric ID into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to react to a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
