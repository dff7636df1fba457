/*
 * Gives typed access to the dialog_lover_rule layout: a close icon, a scrolling container, an
 * inner rule list and a title. The inflate overloads create the tree from that layout and delegate
 * to bind. bind resolves the four children in a fixed order and throws if any is missing, so a
 * constructed binding never holds a null view. The root must be a LinearLayout, since bind casts
 * it before returning.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 亲密值规则
 */
public final class DialogLoverRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView llBg;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvTitle;

  private DialogLoverRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ScrollView llBg, @NonNull LinearLayout llRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llRule = llRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than through the inflater, so the root is added at
    // most once. A true value requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_lover_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the last
    // ID tried, so the exception reports, say, ll_bg when the ScrollView is the first child not
    // found.
    missingId: {
      id = com.chat.voice.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_bg;
      ScrollView llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new DialogLoverRuleBinding((LinearLayout) rootView, ivClose, llBg, llRule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
