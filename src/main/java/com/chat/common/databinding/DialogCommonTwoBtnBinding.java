/*
 * Holds direct references to the ten views of the dialog_common_two_btn layout under a
 * LinearLayout root: two image views, two linear layouts and six text views. Either `inflate`
 * overload builds the tree and forwards its root to `bind`. `bind` resolves each id in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.chat.common.databinding;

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


public final class DialogCommonTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewCountry;

  @NonNull
  public final ImageView ivOldCountry;

  @NonNull
  public final LinearLayout llCenterContent;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewCountry;

  @NonNull
  public final TextView tvOldCountry;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances only come from `bind`, which has already checked that every argument was
   * found in the tree.
   */
  private DialogCommonTwoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewCountry, @NonNull ImageView ivOldCountry,
      @NonNull LinearLayout llCenterContent, @NonNull LinearLayout llCountry,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvNewCountry, @NonNull TextView tvOldCountry, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivNewCountry = ivNewCountry;
    this.ivOldCountry = ivOldCountry;
    this.llCenterContent = llCenterContent;
    this.llCountry = llCountry;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNewCountry = tvNewCountry;
    this.tvOldCountry = tvOldCountry;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and never attaches, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false in the inflater call, and attaching is done by addView
    // below. This way the inflater returns the layout's own root rather than the parent, which is
    // the view `bind` needs.
    View root = inflater.inflate(com.chat.common.R.layout.dialog_common_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id of
    // the lookup that failed.
    int id;
    // Every lookup writes id before searching and breaks out of missingId on null. The block
    // returns only when all ten lookups succeed, so reaching the code after it always means a view
    // was missing.
    missingId: {
      id = com.chat.common.R.id.iv_new_country;
      ImageView ivNewCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCountry == null) {
        break missingId;
      }

      id = com.chat.common.R.id.iv_old_country;
      ImageView ivOldCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivOldCountry == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ll_center_content;
      LinearLayout llCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (llCenterContent == null) {
        break missingId;
      }

      id = com.chat.common.R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_new_country;
      TextView tvNewCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCountry == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_old_country;
      TextView tvOldCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCountry == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogCommonTwoBtnBinding((LinearLayout) rootView, ivNewCountry, ivOldCountry,
          llCenterContent, llCountry, tvCancel, tvContent, tvHint, tvNewCountry, tvOldCountry,
          tvSure);
    }
    // Example: if only tv_content is absent, the first five lookups succeed and id holds
    // tv_content's id at the break. The message then ends with its resource name, of the form
    // package:id/tv_content, and the later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
