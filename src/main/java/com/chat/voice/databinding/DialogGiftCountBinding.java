/*
 * Wraps the dialog_gift_count layout, whose FrameLayout root holds an amount input, a close icon,
 * several LinearLayout sections, a RecyclerView and a confirm label. inflate creates the tree and
 * passes it to bind. bind looks up the required children in order, treats the root itself as
 * flRoot, and throws naming the first id it could not find. Field values are fixed at
 * construction, so a binding always points at the one tree it was built from.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogGiftCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An EditText, so the text the user types is read back from this field.
   */
  @NonNull
  public final EditText etChallengeAmount;

  /**
   * The same object as the root, not a separate child; see the cast in bind.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvConfirm;

  private DialogGiftCountBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etChallengeAmount, @NonNull FrameLayout flRoot, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llTypes,
      @NonNull RecyclerView rvTimes, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etChallengeAmount = etChallengeAmount;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llConfirm = llConfirm;
    this.llTypes = llTypes;
    this.rvTimes = rvTimes;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etChallengeAmount;
      EditText etChallengeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etChallengeAmount == null) {
        break missingId;
      }

      // flRoot is taken from the root instead of being looked up, so this cast runs before the
      // later lookups and throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llTypes;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.rvTimes;
      // A null result for any lookup, including this RecyclerView, jumps straight to the throw,
      // and the remaining lookups are skipped.
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView is given both as the root and, through flRoot, as a named field, so getRoot() and
      // flRoot return the same view.
      return new DialogGiftCountBinding((FrameLayout) rootView, etChallengeAmount, flRoot, ivClose,
          llBg, llConfirm, llTypes, rvTimes, tvConfirm);
    }
    // id is the last value assigned before the break, which is the first view that could not be
    // found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
