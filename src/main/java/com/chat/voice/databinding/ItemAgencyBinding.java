/*
 * Binds the item_agency layout, a LinearLayout root holding a divider view, an inner LinearLayout
 * and five text views. The inflate methods build the tree and delegate to bind, which looks up all
 * seven children in a fixed order and throws on the first one missing. Unlike ItemActivityBinding,
 * the inner LinearLayout here is a child found by ID rather than the root itself, so rootView and
 * llAgencyItem are different views.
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

public final class ItemAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any type under dataLine binds without a cast error.
   */
  @NonNull
  public final View dataLine;

  /**
   * A descendant of the root located by ID, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llAgencyItem;

  @NonNull
  public final TextView tvAgencyDelete;

  @NonNull
  public final TextView tvAgencyId;

  @NonNull
  public final TextView tvAgencyIncome;

  @NonNull
  public final TextView tvAgencyMember;

  @NonNull
  public final TextView tvAgencyName;

  private ItemAgencyBinding(@NonNull LinearLayout rootView, @NonNull View dataLine,
      @NonNull LinearLayout llAgencyItem, @NonNull TextView tvAgencyDelete,
      @NonNull TextView tvAgencyId, @NonNull TextView tvAgencyIncome,
      @NonNull TextView tvAgencyMember, @NonNull TextView tvAgencyName) {
    this.rootView = rootView;
    this.dataLine = dataLine;
    this.llAgencyItem = llAgencyItem;
    this.tvAgencyDelete = tvAgencyDelete;
    this.tvAgencyId = tvAgencyId;
    this.tvAgencyIncome = tvAgencyIncome;
    this.tvAgencyMember = tvAgencyMember;
    this.tvAgencyName = tvAgencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToParent
    // false defers the attaching. The addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order dataLine, llAgencyItem, tvAgencyDelete, tvAgencyId,
    // tvAgencyIncome, tvAgencyMember, tvAgencyName. If two are missing, only the earlier one is
    // reported.
    missingId: {
      id = R.id.dataLine;
      View dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.llAgencyItem;
      LinearLayout llAgencyItem = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyItem == null) {
        break missingId;
      }

      id = R.id.tvAgencyDelete;
      TextView tvAgencyDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyDelete == null) {
        break missingId;
      }

      id = R.id.tvAgencyId;
      TextView tvAgencyId = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyId == null) {
        break missingId;
      }

      id = R.id.tvAgencyIncome;
      TextView tvAgencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyIncome == null) {
        break missingId;
      }

      id = R.id.tvAgencyMember;
      TextView tvAgencyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyMember == null) {
        break missingId;
      }

      id = R.id.tvAgencyName;
      TextView tvAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new ItemAgencyBinding((LinearLayout) rootView, dataLine, llAgencyItem, tvAgencyDelete,
          tvAgencyId, tvAgencyIncome, tvAgencyMember, tvAgencyName);
    }
    // Resolves the int ID recorded before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
