/*
 * Binds item_last_ten_result, a FrameLayout root with three image views and a line view. inflate
 * creates the root and hands it to bind. bind searches for the four children in order and either
 * throws naming the first one missing or returns a binding with all four set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemLastTenResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDragonWin;

  @NonNull
  public final ImageView ivTieWin;

  @NonNull
  public final ImageView ivTigerWin;

  @NonNull
  public final View viewLine;

  private ItemLastTenResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDragonWin,
      @NonNull ImageView ivTieWin, @NonNull ImageView ivTigerWin, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDragonWin = ivDragonWin;
    this.ivTieWin = ivTieWin;
    this.ivTigerWin = ivTigerWin;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastTenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastTenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent is honoured by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_ten_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastTenResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup so the exception below can name the view that failed.
      // With ivDragonWin and ivTieWin present and ivTigerWin absent, the break leaves id at
      // R.id.ivTigerWin.
      id = R.id.ivDragonWin;
      ImageView ivDragonWin = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonWin == null) {
        break missingId;
      }

      id = R.id.ivTieWin;
      ImageView ivTieWin = ViewBindings.findChildViewById(rootView, id);
      if (ivTieWin == null) {
        break missingId;
      }

      id = R.id.ivTigerWin;
      ImageView ivTigerWin = ViewBindings.findChildViewById(rootView, id);
      if (ivTigerWin == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must also be a FrameLayout
      // or the cast throws.
      return new ItemLastTenResultBinding((FrameLayout) rootView, ivDragonWin, ivTieWin, ivTigerWin,
          viewLine);
    }
    // getResourceName gives the full resource name for id, which becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
