/*
 * Binds the fragment_bag layout, a LinearLayout root with one required RecyclerView. The inflate
 * overloads inflate it and hand it to bind, which returns a binding or throws if the list is
 * absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBag;

  private FragmentBagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBag) {
    this.rootView = rootView;
    this.rvBag = rvBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true; doing so
    // with a null parent throws.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing it is reported by its ID.
    int id;
    missingId: {
      // The resource ID uses the name rv_bag, while the field is rvBag; a failure message shows
      // the resource name.
      id = com.chat.voice.R.id.rv_bag;
      RecyclerView rvBag = ViewBindings.findChildViewById(rootView, id);
      if (rvBag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentBagBinding((LinearLayout) rootView, rvBag);
    }
    // id can only be rv_bag here, since that is the single lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
