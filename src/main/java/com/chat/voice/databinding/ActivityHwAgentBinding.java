/*
 * Binds the hw agent layout: a LinearLayout root plus a balance row, its text view, a title bar
 * and a RecyclerView under pay_rv. inflate creates and optionally attaches the tree, then
 * delegates to bind. bind fetches the four children in order and throws on the first one missing,
 * and the root itself fills llRoot. All fields are final and set once by the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityHwAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Same object as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  /**
   * Only reachable from bind, after every lookup has returned non-null.
   */
  private ActivityHwAgentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView payRv, @NonNull TitleView titleView,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llRoot = llRoot;
    this.payRv = payRv;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the returned view is the layout root and not the parent.
    // Attachment is done by hand just below.
    View root = inflater.inflate(R.layout.activity_hw_agent, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwAgentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup. If pay_rv is missing, the break leaves id equal to
    // R.id.pay_rv, and the checks for titleView and tv_balance are skipped.
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      // Needs no lookup. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pay_rv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ActivityHwAgentBinding((LinearLayout) rootView, llBalance, llRoot, payRv,
          titleView, tvBalance);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
