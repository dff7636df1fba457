/*
 * Inflates the dialog_teen_patti_rule layout, or wraps a view inflated elsewhere, and gives typed
 * access to its close icon, RecyclerView, title and LinearLayout root. inflate hands the new view
 * to bind, which resolves the children by id in order and throws naming the first id not found;
 * only then is the private constructor called. llBg is not a separate child: it is the root
 * itself, so llBg and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogTeenPattiRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvTitle;

  private DialogTeenPattiRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.rvRank = rvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenPattiRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; with attachToParent true it must be
   * non-null, since the root is then added to it with addView.
   */
  @NonNull
  public static DialogTeenPattiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_teen_patti_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenPattiRuleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in constructor argument order, and id is updated before each one so that the
    // code after the block can name the lookup that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast runs only after iv_close is found, so a missing iv_close is reported even when
      // the root is also of the wrong type; a root that is not a LinearLayout then fails here with
      // ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTeenPattiRuleBinding((LinearLayout) rootView, ivClose, llBg, rvRank,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of rv_rank when only that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
