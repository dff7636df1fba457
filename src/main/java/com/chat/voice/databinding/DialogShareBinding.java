/*
 * Binds dialog_share, a LinearLayout root holding a close icon, an inner content container and
 * three text views, to a holder of typed final fields. inflate creates the view tree and hands its
 * root to bind. bind resolves each child by its snake_case ID in a fixed order. It either returns
 * the complete holder or throws a NullPointerException naming the first ID it could not find.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareUrl;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseShare,
      @NonNull LinearLayout llShareContent, @NonNull TextView tvCopy,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareUrl) {
    this.rootView = rootView;
    this.ivCloseShare = ivCloseShare;
    this.llShareContent = llShareContent;
    this.tvCopy = tvCopy;
    this.tvShareContent = tvShareContent;
    this.tvShareUrl = tvShareUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind, while
    // a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Current lookup ID, read only on the failure path.
    int id;
    missingId: {
      id = R.id.iv_close_share;
      ImageView ivCloseShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShare == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new DialogShareBinding((LinearLayout) rootView, ivCloseShare, llShareContent, tvCopy,
          tvShareContent, tvShareUrl);
    }
    // Example: a layout missing tv_copy breaks out with id equal to R.id.tv_copy, so the message
    // names that ID and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
