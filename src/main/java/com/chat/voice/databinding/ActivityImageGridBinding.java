/*
 * Binds the image grid layout: a LinearLayout root with a preview button, an origin checkbox, a
 * footer bar, a directory row and label, a RecyclerView and a top bar. Callers either inflate the
 * layout or pass an existing root to bind. bind resolves the seven children in declaration order,
 * takes content from the root itself, and aborts at the first missing id with a
 * NullPointerException naming it. The constructor stores all eight references, which never change.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.lzy.imagepicker.view.SuperCheckBox;

public final class ActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final SuperCheckBox cbOrigin;

  /**
   * The root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RelativeLayout llDir;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as plain View, so any view class under top_bar is accepted.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvDir;

  /**
   * Private; called once from bind with every lookup already checked.
   */
  private ActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPreview,
      @NonNull SuperCheckBox cbOrigin, @NonNull LinearLayout content,
      @NonNull RelativeLayout footerBar, @NonNull RelativeLayout llDir,
      @NonNull RecyclerView recycler, @NonNull View topBar, @NonNull TextView tvDir) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.cbOrigin = cbOrigin;
    this.content = content;
    this.footerBar = footerBar;
    this.llDir = llDir;
    this.recycler = recycler;
    this.topBar = topBar;
    this.tvDir = tvDir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it is done below so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks follow the field order, and id is set before each lookup, so a break leaves the
    // failing id in it. For example, if both recycler and tv_dir are missing, the message names
    // recycler only.
    missingId: {
      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (cbOrigin == null) {
        break missingId;
      }

      // Runs between the cb_origin and footer_bar checks. A root that is not a LinearLayout throws
      // ClassCastException here, after two lookups have already succeeded.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.ll_dir;
      RelativeLayout llDir = ViewBindings.findChildViewById(rootView, id);
      if (llDir == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // findChildViewById casts to the assignment type, and View accepts any class, so only
      // absence fails here.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      return new ActivityImageGridBinding((LinearLayout) rootView, btnPreview, cbOrigin, content,
          footerBar, llDir, recycler, topBar, tvDir);
    }
    // Reached only through a break; the id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
