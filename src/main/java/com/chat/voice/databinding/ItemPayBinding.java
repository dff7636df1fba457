/*
 * Binds the item_pay layout, a LinearLayout root with two text views. inflate builds the tree and
 * passes its root to bind, which looks up the two text views by id and constructs the instance
 * through the private constructor. Unlike the other fields, clPayItem is not looked up, because it
 * is the root itself. A missing text view is therefore the only lookup failure, reported as a
 * NullPointerException with its id name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout clPayItem;

  @NonNull
  public final TextView tvPayCoins;

  @NonNull
  public final TextView tvPayPrice;

  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clPayItem,
      @NonNull TextView tvPayCoins, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.clPayItem = clPayItem;
    this.tvPayCoins = tvPayCoins;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any id is set. It needs no lookup and cannot fail the null
      // check; it fails only on the cast, when the root is not a LinearLayout.
      LinearLayout clPayItem = (LinearLayout) rootView;

      id = R.id.tvPayCoins;
      TextView tvPayCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoins == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      return new ItemPayBinding((LinearLayout) rootView, clPayItem, tvPayCoins, tvPayPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
