/*
 * Holds typed references to the views of the complete info screen layout: a nickname EditText,
 * confirm and head images, and a LinearLayout, ImageView and TextView each for male and for
 * female. inflate creates the tree and forwards the new root to bind, and bind can also wrap a
 * tree built elsewhere. bind looks up each id in a fixed order and either returns a binding with
 * every field set or throws, naming the first missing id. The ConstraintLayout root is stored both
 * as rootView and as llContainer.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivInfoHead;

  @NonNull
  public final ImageView ivMale;

  /**
   * The same object as rootView; bind fills it with the root cast to ConstraintLayout, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private ActivityCompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivConfirm, @NonNull ImageView ivFemale,
      @NonNull ImageView ivInfoHead, @NonNull ImageView ivMale,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llMale, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivConfirm = ivConfirm;
    this.ivFemale = ivFemale;
    this.ivInfoHead = ivInfoHead;
    this.ivMale = ivMale;
    this.llContainer = llContainer;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, so bind wraps the right view; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each null lookup breaks to the throw with id left on that view. For example, if etNickname
      // and ivConfirm are found but ivFemale is not, the exception names ivFemale and the rest are
      // never checked.
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      ImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      // Taken from the root itself, which findChildViewById would not return, since it searches
      // only below the root.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.llFemale;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast again for the rootView slot.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, etNickname, ivConfirm,
          ivFemale, ivInfoHead, ivMale, llContainer, llFemale, llMale, tvFemale, tvMale);
    }
    // Converts the int id to its resource name for the message; an id with no name would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
