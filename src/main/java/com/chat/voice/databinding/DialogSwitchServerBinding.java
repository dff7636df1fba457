/*
 * Binds layout dialog_switch_server into an object holding its root LinearLayout, a nested
 * LinearLayout and three TextViews. Both inflate overloads end in bind, which finds the four
 * children by id in order and throws a NullPointerException with the resource name of the first
 * one missing.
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


public final class DialogSwitchServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so instances come only from bind once ll_container, tv_desc, tv_product and tv_test
   * are all found.
   */
  private DialogSwitchServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDesc, @NonNull TextView tvProduct,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvProduct = tvProduct;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_switch_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchServerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // llContainer is a child looked up by id, distinct from the root LinearLayout even though
      // both share a type.
      id = com.chat.voice.R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new DialogSwitchServerBinding((LinearLayout) rootView, llContainer, tvDesc, tvProduct,
          tvTest);
    }
    // A missing tv_product, for example, leaves id at that constant, skips tv_test, and the
    // message names tv_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
