/*
 * Binds a game-result row: a LinearLayout root holding a result image and a description text.
 * inflate loads the layout and delegates to bind, which looks up the image and then the text. bind
 * returns the holder, or throws a NullPointerException naming the first id it could not find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemLuckyPanGameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TextView tvResultDesc;

  private ItemLuckyPanGameResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyPanGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyPanGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes the parent's layout parameters. Attachment, when
    // requested, is done by the addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lucky_pan_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyPanGameResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // Both children were found by this point. The cast then requires the root to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      return new ItemLuckyPanGameResultBinding((LinearLayout) rootView, ivResultIcon, tvResultDesc);
    }
    // id still holds the value set before the failed lookup, so the message names that child's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
