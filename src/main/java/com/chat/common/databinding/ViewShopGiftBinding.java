/*
 * Binds the view_shop_gift layout, whose single required child is the ViewPager gift_vp: inflate
 * builds the tree and passes its root to bind, which returns a holder of the LinearLayout root and
 * that pager or throws a NullPointerException naming gift_vp when the pager is absent.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;


public final class ViewShopGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager giftVp;

  private ViewShopGiftBinding(@NonNull LinearLayout rootView, @NonNull ViewPager giftVp) {
    this.rootView = rootView;
    this.giftVp = giftVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; the false flag defers
    // attaching to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(com.chat.common.R.layout.view_shop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopGiftBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the block is exited with id still set to com.chat.common.R.id.gift_vp, so the error names that
    // view.
    missingId: {
      id = com.chat.common.R.id.gift_vp;
      ViewPager giftVp = ViewBindings.findChildViewById(rootView, id);
      if (giftVp == null) {
        break missingId;
      }

      // Even with gift_vp found, the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewShopGiftBinding((LinearLayout) rootView, giftVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
