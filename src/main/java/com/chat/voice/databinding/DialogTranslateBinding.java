/*
 * Inflates dialog_translate, or binds a view of it, giving typed access to a close icon, a bottom
 * LinearLayout and three TextViews under a LinearLayout root. inflate feeds its view into bind,
 * which resolves the children by id in order, stops at the first null and throws naming that id,
 * and otherwise calls the private constructor. llBg is the root itself rather than a found child,
 * so llBg and getRoot() are the same object and llBg has no id lookup of its own.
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

public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTranslate;

  private DialogTranslateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llBottom, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent, if given, only shapes layout parameters; attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Five lookups run in this order; with ivClose, llBottom and tvContent present and tvName
    // absent, the block exits at the fourth, the message names tvName, and tvTranslate is left
    // unchecked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused as llBg, so a root that is not a LinearLayout
      // throws ClassCastException here, after ivClose has been found.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      return new DialogTranslateBinding((LinearLayout) rootView, ivClose, llBg, llBottom, tvContent,
          tvName, tvTranslate);
    }
    // id holds the lookup that returned null, and getResourceName converts it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
