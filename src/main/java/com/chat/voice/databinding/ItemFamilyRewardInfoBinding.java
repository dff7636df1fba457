/*
 * Binds the item_family_reward_info layout, a LinearLayout root with an ImageView and a TextView,
 * to typed fields. Both inflate overloads end in bind, which resolves the two children by id once.
 * It either returns a fully populated binding or throws, naming the first child it could not find.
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

/**
 * Only bind can build an instance, because the constructor is private, so a binding never holds a
 * null view.
 */
public final class ItemFamilyRewardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardImg;

  @NonNull
  public final TextView tvRewardName;

  private ItemFamilyRewardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardImg, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.ivRewardImg = ivRewardImg;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_family_reward_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRewardInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // ivRewardImg is checked before tvRewardName, so when both are absent the exception reports
    // ivRewardImg.
    missingId: {
      id = R.id.ivRewardImg;
      ImageView ivRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImg == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be one; otherwise a
      // ClassCastException is thrown instead.
      return new ItemFamilyRewardInfoBinding((LinearLayout) rootView, ivRewardImg, tvRewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
