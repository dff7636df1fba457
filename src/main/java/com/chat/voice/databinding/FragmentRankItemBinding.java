/*
 * Wraps the fragment_rank_item layout: a ConstraintLayout root holding a RecyclerView, a TextView
 * and two ImageViews. Callers get a holder through inflate, which creates the tree and can attach
 * it, or by calling bind on an existing tree. bind resolves the four children by id in sequence
 * and throws on the first one it cannot find, so a returned holder always has every field set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentRankItemBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCreateClub;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final ImageView viewBottomBg;

  private FragmentRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCreateClub, @NonNull ImageView viewBg,
      @NonNull ImageView viewBottomBg) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvCreateClub = tvCreateClub;
    this.viewBg = viewBg;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, with no parent
    // to size the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent.addView runs only when attachToParent is true, and in that case it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = com.chat.voice.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvCreateClub;
      TextView tvCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateClub == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewBottomBg;
      ImageView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the cast to ConstraintLayout fails if
      // the root has a different type.
      return new FragmentRankItemBinding((ConstraintLayout) rootView, recycleView, tvCreateClub,
          viewBg, viewBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that wants to catch a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
