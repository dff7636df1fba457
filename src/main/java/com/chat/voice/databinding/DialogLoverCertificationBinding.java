/*
 * Gives typed access to the dialog_lover_certification layout: three ImageViews (ivLover1,
 * ivLover2, ivLoverLevel) and a RecyclerView (rvPrivilege) under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks the four ids up in order and builds the object only if all
 * exist, so every public field of an instance is non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogLoverCertificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not one of the four children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLoverLevel;

  @NonNull
  public final RecyclerView rvPrivilege;

  private DialogLoverCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLover1, @NonNull ImageView ivLover2, @NonNull ImageView ivLoverLevel,
      @NonNull RecyclerView rvPrivilege) {
    this.rootView = rootView;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.ivLoverLevel = ivLoverLevel;
    this.rvPrivilege = rvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root. addView below attaches it when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lover_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivLover1;
      // A view found under this id but of another type fails the implicit ImageView cast with
      // ClassCastException, not with the missing-view error.
      ImageView ivLover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLoverLevel;
      ImageView ivLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLevel == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      // All four lookups succeeded, so the LinearLayout cast is the last check that can fail.
      return new DialogLoverCertificationBinding((LinearLayout) rootView, ivLover1, ivLover2,
          ivLoverLevel, rvPrivilege);
    }
    // Example: if ivLover2 and rvPrivilege are both missing, the second lookup breaks and only
    // ivLover2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
