/*
 * Wraps the magic_card_record_roll layout: it inflates or accepts a FrameLayout root and holds
 * typed references to one ImageView and two TextViews inside it. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find, so a returned binding always has every field set. Callers keep the
 * binding and read its public fields instead of calling findViewById again.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class MagicCardRecordRollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecordGift;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordGiftValue;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private MagicCardRecordRollBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRecordGift, @NonNull TextView tvRecordContent,
      @NonNull TextView tvRecordGiftValue) {
    this.rootView = rootView;
    this.ivRecordGift = ivRecordGift;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordGiftValue = tvRecordGiftValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicCardRecordRollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root, and the root's layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicCardRecordRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, is returned and
    // handed to bind; when attaching is asked for, the root is added by hand. parent must then be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.magic_card_record_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicCardRecordRollBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The labeled block lets any failed lookup break out to one error path while id still holds
    // the ID that failed. For example, if ivRecordGift is found but tvRecordContent is not, id is
    // R.id.tvRecordContent when the message is built.
    missingId: {
      id = R.id.ivRecordGift;
      ImageView ivRecordGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordGift == null) {
        break missingId;
      }

      id = R.id.tvRecordContent;
      TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tvRecordGiftValue;
      TextView tvRecordGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordGiftValue == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view tree whose root is another type throws
      // ClassCastException instead.
      return new MagicCardRecordRollBinding((FrameLayout) rootView, ivRecordGift, tvRecordContent,
          tvRecordGiftValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
