/*
 * Wraps the dialog_confirm_country layout in typed, final view fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds the close image, the llBg container
 * and the country RecyclerView by id, then hands them with the root to the private constructor.
 * Calling bind directly wraps a tree that already exists.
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


public final class DialogConfirmCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvCountry;

  private DialogConfirmCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view: parent only supplies layout parameters here, and the
    // addView below does the attaching. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_confirm_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llBg is missing, the break leaves id holding R.id.llBg, so the exception names that view.
    // ivClose is checked first, so it is the one reported when both are absent.
    missingId: {
      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogConfirmCountryBinding((LinearLayout) rootView, ivClose, llBg, rvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
