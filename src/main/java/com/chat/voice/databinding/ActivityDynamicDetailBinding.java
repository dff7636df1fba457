/*
 * Binds the activity_dynamic_detail layout, whose ConstraintLayout root is also exposed as clRoot.
 * The root holds a coordinator, an item view, a comment list inside a refresh container, a comment
 * count, an input bar, a gift animation frame and a title bar. Both inflate methods end in bind,
 * which casts the root and then finds nine descendants by id in a fixed order. If one is absent,
 * bind stops there and throws a NullPointerException carrying its resource name, so no binding is
 * built with a missing view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.chat.voice.ui.view.DynamicDetailInputBar;
import com.chat.voice.ui.view.DynamicItemView;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, set by a cast in bind rather than by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DynamicDetailInputBar dynamicDetailInputBar;

  @NonNull
  public final DynamicItemView dynamicItemView;

  @NonNull
  public final FrameLayout flDynamicDetailGiftAnim;

  @NonNull
  public final LinearLayout llDynamicDetailComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamicComment;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDynamicDetailCommentCount;

  /**
   * Stores views bind has already verified; only bind calls it.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DynamicDetailInputBar dynamicDetailInputBar,
      @NonNull DynamicItemView dynamicItemView, @NonNull FrameLayout flDynamicDetailGiftAnim,
      @NonNull LinearLayout llDynamicDetailComment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDynamicComment, @NonNull TitleView titleView,
      @NonNull TextView tvDynamicDetailCommentCount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.dynamicDetailInputBar = dynamicDetailInputBar;
    this.dynamicItemView = dynamicItemView;
    this.flDynamicDetailGiftAnim = flDynamicDetailGiftAnim;
    this.llDynamicDetailComment = llDynamicDetailComment;
    this.refreshLayout = refreshLayout;
    this.rvDynamicComment = rvDynamicComment;
    this.titleView = titleView;
    this.tvDynamicDetailCommentCount = tvDynamicDetailCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, supplies layout params, and addView below
    // needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast because a child search excludes the root; a root that is not a ConstraintLayout
      // throws ClassCastException before any id lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dynamicDetailInputBar;
      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      DynamicDetailInputBar dynamicDetailInputBar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailInputBar == null) {
        break missingId;
      }

      id = R.id.dynamicItemView;
      DynamicItemView dynamicItemView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemView == null) {
        break missingId;
      }

      id = R.id.flDynamicDetailGiftAnim;
      FrameLayout flDynamicDetailGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicDetailGiftAnim == null) {
        break missingId;
      }

      id = R.id.llDynamicDetailComment;
      LinearLayout llDynamicDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicDetailComment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDynamicComment;
      RecyclerView rvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicComment == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDynamicDetailCommentCount;
      TextView tvDynamicDetailCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDetailCommentCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is passed twice, as the root and as
      // clRoot.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, clRoot,
          coordinatorLayout, dynamicDetailInputBar, dynamicItemView, flDynamicDetailGiftAnim,
          llDynamicDetailComment, refreshLayout, rvDynamicComment, titleView,
          tvDynamicDetailCommentCount);
    }
    // For example, if refreshLayout is found but rvDynamicComment is not, id holds
    // rvDynamicComment's id, and titleView and tvDynamicDetailCommentCount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
