/*
 * Wraps the dialog_guessing_rule layout, exposing its LinearLayout root and two text views as
 * typed fields. Both inflate overloads end in bind, which also accepts an already inflated view.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogGuessingRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRule;

  private DialogGuessingRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvOk, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvOk = tvOk;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_guessing_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessingRuleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new DialogGuessingRuleBinding((LinearLayout) rootView, llBg, tvOk, tvRule);
    }
    // For example, if tv_ok is found but tv_rule is not, id is R.id.tv_rule and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
