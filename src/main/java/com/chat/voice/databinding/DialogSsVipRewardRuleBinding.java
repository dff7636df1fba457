/*
 * Binds layout dialog_ss_vip_reward_rule, whose root ConstraintLayout is exposed both by getRoot
 * and as clBg, alongside an ImageView, a ScrollView and a TextView. bind fills clBg straight from
 * the root and looks up the other three by id, failing with a NullPointerException that names the
 * first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogSsVipRewardRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  private DialogSsVipRewardRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose, @NonNull ScrollView scrollView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSsVipRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSsVipRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_ss_vip_reward_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSsVipRewardRuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself rather than a searched child, so clBg cannot be missing and has no break
      // check; a root of another type throws ClassCastException right here, before any lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogSsVipRewardRuleBinding((ConstraintLayout) rootView, clBg, ivClose,
          scrollView, tvDesc);
    }
    // When ivClose is absent, id still holds its constant, scrollView and tvDesc are never
    // searched, and only ivClose appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
