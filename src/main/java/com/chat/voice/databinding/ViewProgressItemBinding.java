/*
 * Binds the view_progress_item layout, a LinearLayout root holding an icon ImageView, a
 * ProgressBar and a TextView, to typed fields. Inflation hands the root to bind, which finds
 * ivIcon, pbProgress and tvExp in that order and throws naming the first absent id, so a returned
 * binding never holds a null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * The root here is a LinearLayout, so getRoot returns that type rather than a FrameLayout.
 */
public final class ViewProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvExp;

  private ViewProgressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvExp) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.tvExp = tvExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // These ids are camel case in the layout, so the lookups use R.id.ivIcon rather than an
      // underscored name.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      // A view under pbProgress that is not a ProgressBar fails with ClassCastException at this
      // assignment.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a LinearLayout; any other root type throws here.
      return new ViewProgressItemBinding((LinearLayout) rootView, ivIcon, pbProgress, tvExp);
    }
    // Reached only through a break, so id is the first id in ivIcon, pbProgress, tvExp order that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
