/*
 * Holds typed references to the views of the item_my_agent layout: a LinearLayout root, two image
 * views and two text views. Both inflate overloads build the layout and hand its root to bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up each child by
 * id and creates the instance through the private constructor. If a child is absent, construction
 * fails with a NullPointerException naming the first absent id, so a returned binding never holds
 * a null view.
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

public final class ItemMyAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgentHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAgentAmount;

  @NonNull
  public final TextView tvAgentName;

  private ItemMyAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgentHead,
      @NonNull ImageView ivDelete, @NonNull TextView tvAgentAmount,
      @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.ivDelete = ivDelete;
    this.tvAgentAmount = tvAgentAmount;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive the root's layout params. Attaching is done just
    // below and only when asked for, so attachToParent set to true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.item_my_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAgentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_agent_head;
      ImageView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_agent_amount;
      TextView tvAgentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAmount == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ItemMyAgentBinding((LinearLayout) rootView, ivAgentHead, ivDelete, tvAgentAmount,
          tvAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
