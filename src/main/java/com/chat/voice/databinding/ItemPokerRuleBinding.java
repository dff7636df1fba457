/*
 * Binds the item_poker_rule layout. inflate builds the views, and bind finds a nested LinearLayout
 * and a title text view under the LinearLayout root, then wraps them with the root. A holder is
 * produced only when both are present.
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


public final class ItemPokerRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPokerRule;

  @NonNull
  public final TextView tvRuleTitle;

  private ItemPokerRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPokerRule,
      @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.llPokerRule = llPokerRule;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPokerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPokerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params alone; attaching is left to the check below, so the
    // returned view is the layout root.
    View root = inflater.inflate(com.chat.voice.R.layout.item_poker_rule, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPokerRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // llPokerRule is found among the root's descendants, so it is a different view from the root
    // even though both are LinearLayouts. It is checked before tv_rule_title.
    missingId: {
      id = com.chat.voice.R.id.ll_poker_rule;
      LinearLayout llPokerRule = ViewBindings.findChildViewById(rootView, id);
      if (llPokerRule == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPokerRuleBinding((LinearLayout) rootView, llPokerRule, tvRuleTitle);
    }
    // id still holds the failed lookup's id, which is shown as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
