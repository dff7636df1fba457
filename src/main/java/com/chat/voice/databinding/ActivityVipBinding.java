/*
 * Holds the views of the activity_vip layout: a ConstraintLayout root, exposed both through
 * getRoot and as clBg, and seven children found by id. inflate builds the tree and hands it to
 * bind. bind resolves each child in a fixed order and throws on the first absent one, so a
 * constructed binding carries no nulls. The fields are final and public and are set once in the
 * private constructor.
 */
package com.chat.voice.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvSVip;

  @NonNull
  public final TextView tvVip;

  /**
   * This is the ViewPager from androidx.viewpager, not ViewPager2, so code driving it must use
   * that class's adapter API.
   */
  @NonNull
  public final ViewPager vpVip;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBg, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivReturn, @NonNull TextView tvSVip, @NonNull TextView tvVip,
      @NonNull ViewPager vpVip) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clTop = clTop;
    this.ivBg = ivBg;
    this.ivQuestion = ivQuestion;
    this.ivReturn = ivReturn;
    this.tvSVip = tvSVip;
    this.tvVip = tvVip;
    this.vpVip = vpVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off and added with addView only on request; passing
   * true together with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The generic lookup casts on assignment; a view with this id that is not an ImageView
      // throws ClassCastException rather than breaking out.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvSVip;
      TextView tvSVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSVip == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.vpVip;
      ViewPager vpVip = ViewBindings.findChildViewById(rootView, id);
      if (vpVip == null) {
        break missingId;
      }

      return new ActivityVipBinding((ConstraintLayout) rootView, clBg, clTop, ivBg, ivQuestion,
          ivReturn, tvSVip, tvVip, vpVip);
    }
    // Only the first missing id in the order clTop, ivBg, ivQuestion, ivReturn, tvSVip, tvVip,
    // vpVip is named here. For example, if tvVip and vpVip are both absent, the message names
    // tvVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
