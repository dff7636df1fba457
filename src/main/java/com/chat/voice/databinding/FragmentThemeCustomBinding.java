/*
 * Binds the fragment_theme_custom layout: inflate builds the view tree, and bind finds thirteen
 * children by ID under a ConstraintLayout root and passes them with the root to the private
 * constructor. The fields are final and set once, giving callers typed access to frame, image,
 * linear, round-border, recycler and text views without further lookups. A missing ID or a root of
 * another type makes bind throw, so no binding exists with an unset view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class FragmentThemeCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flInReview;

  @NonNull
  public final FrameLayout flUpload;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUploadTip;

  @NonNull
  public final LinearLayout linearLayoutSelectDays;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Three fields share the RoundBorderLinearLayout type, so swapping their IDs in the layout would
   * still bind without error; only the ID tells them apart.
   */
  @NonNull
  public final RoundBorderLinearLayout rbllBuy;

  @NonNull
  public final RoundBorderLinearLayout rbllInReview;

  @NonNull
  public final RoundBorderLinearLayout roundBorderLinearLayout;

  @NonNull
  public final RecyclerView rvCustomDay;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * The view with this ID must be a FrameLayout or a subclass, or the assignment in bind fails
   * with ClassCastException, since the generic lookup result is cast to the local's declared type.
   */
  @NonNull
  public final FrameLayout vPreviewCustom;

  private FragmentThemeCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flInReview, @NonNull FrameLayout flUpload, @NonNull ImageView ivImage,
      @NonNull ImageView ivUploadTip, @NonNull LinearLayout linearLayoutSelectDays,
      @NonNull LinearLayout llBottom, @NonNull RoundBorderLinearLayout rbllBuy,
      @NonNull RoundBorderLinearLayout rbllInReview,
      @NonNull RoundBorderLinearLayout roundBorderLinearLayout, @NonNull RecyclerView rvCustomDay,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvUploadTip,
      @NonNull FrameLayout vPreviewCustom) {
    this.rootView = rootView;
    this.flInReview = flInReview;
    this.flUpload = flUpload;
    this.ivImage = ivImage;
    this.ivUploadTip = ivUploadTip;
    this.linearLayoutSelectDays = linearLayoutSelectDays;
    this.llBottom = llBottom;
    this.rbllBuy = rbllBuy;
    this.rbllInReview = rbllInReview;
    this.roundBorderLinearLayout = roundBorderLinearLayout;
    this.rvCustomDay = rvCustomDay;
    this.tvBuyPrice = tvBuyPrice;
    this.tvUploadTip = tvUploadTip;
    this.vPreviewCustom = vPreviewCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the addView below when
    // asked, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_theme_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeCustomBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so the message after the block names the view that
    // was missing.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor; checks run
    // top to bottom, so only the first absent ID is reported, e.g. with flInReview present but
    // flUpload absent, id is R.id.flUpload.
    missingId: {
      id = R.id.flInReview;
      FrameLayout flInReview = ViewBindings.findChildViewById(rootView, id);
      if (flInReview == null) {
        break missingId;
      }

      id = R.id.flUpload;
      FrameLayout flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivUploadTip;
      ImageView ivUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadTip == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelectDays;
      LinearLayout linearLayoutSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectDays == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rbllBuy;
      RoundBorderLinearLayout rbllBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbllBuy == null) {
        break missingId;
      }

      id = R.id.rbllInReview;
      RoundBorderLinearLayout rbllInReview = ViewBindings.findChildViewById(rootView, id);
      if (rbllInReview == null) {
        break missingId;
      }

      id = R.id.roundBorderLinearLayout;
      RoundBorderLinearLayout roundBorderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundBorderLinearLayout == null) {
        break missingId;
      }

      id = R.id.rvCustomDay;
      RecyclerView rvCustomDay = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomDay == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvUploadTip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.vPreviewCustom;
      FrameLayout vPreviewCustom = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewCustom == null) {
        break missingId;
      }

      // The root's type is checked only here, after all children are found, so a wrong root type
      // shows as ClassCastException rather than the missing-view error.
      return new FragmentThemeCustomBinding((ConstraintLayout) rootView, flInReview, flUpload,
          ivImage, ivUploadTip, linearLayoutSelectDays, llBottom, rbllBuy, rbllInReview,
          roundBorderLinearLayout, rvCustomDay, tvBuyPrice, tvUploadTip, vPreviewCustom);
    }
    // Reached only through a break; getResourceName converts the stored numeric ID to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
