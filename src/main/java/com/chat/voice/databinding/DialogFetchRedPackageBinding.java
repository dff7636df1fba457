/*
 * Inflates dialog_fetch_red_package, or binds a view already inflated from it, and exposes the
 * FrameLayout root with eight children, one of them an AnimRepeatView from the common view
 * package. Each inflate path delegates to bind. bind resolves the children one at a time and
 * throws as soon as one is absent, so a half-filled binding never exists. The fields are fixed at
 * construction and read directly by callers.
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

import com.chat.common.view.AnimRepeatView;
import com.chat.voice.R;

public final class DialogFetchRedPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * tvClose is declared as an ImageView, so only ImageView methods apply to it here.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AnimRepeatView tvOpenAnim;

  /**
   * Like tvClose, this field is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvRedPackageCoinBg;

  @NonNull
  public final TextView tvTotalDiamonds;

  private DialogFetchRedPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView tvClose, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull AnimRepeatView tvOpenAnim,
      @NonNull ImageView tvRedPackageCoinBg, @NonNull TextView tvTotalDiamonds) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOpenAnim = tvOpenAnim;
    this.tvRedPackageCoinBg = tvRedPackageCoinBg;
    this.tvTotalDiamonds = tvTotalDiamonds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFetchRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters, the same as the three-argument
    // form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFetchRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters are applied; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_fetch_red_package, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFetchRedPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left as the
    // lookup that failed.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // findChildViewById is generic, and its return type is inferred from this variable, so a
      // view of another class under this ID fails with ClassCastException at this assignment.
      id = R.id.tvOpenAnim;
      AnimRepeatView tvOpenAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAnim == null) {
        break missingId;
      }

      id = R.id.tvRedPackageCoinBg;
      ImageView tvRedPackageCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackageCoinBg == null) {
        break missingId;
      }

      id = R.id.tvTotalDiamonds;
      TextView tvTotalDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiamonds == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires the layout's top view
      // to be a FrameLayout.
      return new DialogFetchRedPackageBinding((FrameLayout) rootView, ivHead, tvClose, tvDesc, tvName,
          tvOpen, tvOpenAnim, tvRedPackageCoinBg, tvTotalDiamonds);
    }
    // The message carries the resource name of the first missing child, for example the name for
    // R.id.tvOpen if every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
