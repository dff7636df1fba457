/*
 * Binds a reward row: a LinearLayout root holding an image and a text. inflate loads the layout
 * and delegates to bind, which finds the image and then the text by id. bind returns the holder,
 * or throws a NullPointerException that names the first id not found.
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

public final class ItemLoverRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoverReward;

  @NonNull
  public final TextView tvLoverReward;

  private ItemLoverRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoverReward, @NonNull TextView tvLoverReward) {
    this.rootView = rootView;
    this.ivLoverReward = ivLoverReward;
    this.tvLoverReward = tvLoverReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation and done by addView below, so the root still gets the
    // parent's layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lover_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_lover_reward;
      ImageView ivLoverReward = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverReward == null) {
        break missingId;
      }

      // Reached only when the image was found, so a message naming tv_lover_reward means the image
      // is present and the text is not.
      id = R.id.tv_lover_reward;
      TextView tvLoverReward = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverReward == null) {
        break missingId;
      }

      // A root other than a LinearLayout raises a ClassCastException at this cast.
      return new ItemLoverRewardBinding((LinearLayout) rootView, ivLoverReward, tvLoverReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
