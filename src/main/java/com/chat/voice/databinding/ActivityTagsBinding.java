/*
 * Binds the activity_tags layout: its ConstraintLayout root plus four child views found by id,
 * held in final public fields. inflate builds the view tree and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. Every lookup must succeed before the private
 * constructor runs, so an instance never holds a null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root itself here rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvMyTitle;

  private ActivityTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTags, @NonNull RecyclerView rvTags,
      @NonNull TitleView titleView, @NonNull TextView tvAllTitle, @NonNull TextView tvMyTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTags = clTags;
    this.rvTags = rvTags;
    this.titleView = titleView;
    this.tvAllTitle = tvAllTitle;
    this.tvMyTitle = tvMyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment off and then added through addView when asked
   * for; passing true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clTags;
      // The generic lookup casts its result on assignment, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAllTitle;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tvMyTitle;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      return new ActivityTagsBinding((ConstraintLayout) rootView, clRoot, clTags, rvTags, titleView,
          tvAllTitle, tvMyTitle);
    }
    // Only the first absent id in lookup order (clTags, rvTags, titleView, tvAllTitle, tvMyTitle)
    // is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
