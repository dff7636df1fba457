/*
 * Holds typed references to the views of the voice-room gift layout. The inflate overloads build
 * the hierarchy from the layout resource and hand the root to bind. bind looks up every required
 * child by id and packs them into an immutable holder. The lookups run in a fixed order and stop
 * at the first missing view, which is reported by resource name in a NullPointerException. The
 * root view must be a ConstraintLayout, because bind casts it to one.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Each public field is final and set exactly once, in the private constructor, so a binding always
 * refers to the views of a single inflated root.
 */
public final class ViewVoiceRoomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivGiftEnterBg;

  @NonNull
  public final ImageView ivGiftEnterPicBg;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGiftUser1;

  @NonNull
  public final ImageView ivGiftUser2;

  @NonNull
  public final TextView tvGiftCount;

  private ViewVoiceRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivGiftEnterBg, @NonNull ImageView ivGiftEnterPicBg,
      @NonNull ImageView ivGiftPic, @NonNull ImageView ivGiftUser1, @NonNull ImageView ivGiftUser2,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.ivGiftEnterBg = ivGiftEnterBg;
    this.ivGiftEnterPicBg = ivGiftEnterPicBg;
    this.ivGiftPic = ivGiftPic;
    this.ivGiftUser1 = ivGiftUser1;
    this.ivGiftUser2 = ivGiftUser2;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand afterwards, so the
    // returned root is the layout's own root and never the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_voice_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name exactly that view.
    missingId: {
      id = R.id.ivGiftEnterBg;
      SVGAImageView ivGiftEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEnterBg == null) {
        break missingId;
      }

      id = R.id.ivGiftEnterPicBg;
      ImageView ivGiftEnterPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEnterPicBg == null) {
        break missingId;
      }

      id = R.id.ivGiftPic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ivGiftUser1;
      ImageView ivGiftUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftUser1 == null) {
        break missingId;
      }

      id = R.id.ivGiftUser2;
      ImageView ivGiftUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftUser2 == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewVoiceRoomGiftBinding((ConstraintLayout) rootView, ivGiftEnterBg,
          ivGiftEnterPicBg, ivGiftPic, ivGiftUser1, ivGiftUser2, tvGiftCount);
    }
    // getResourceName returns the full package:type/entry name, which makes the exception message
    // point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
