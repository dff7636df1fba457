/*
 * Binds the dialog_net_fruit_reward layout, a LinearLayout root, to fifteen public view fields.
 * Among them are three parallel numbered sets of head image, name text and diamond text. inflate
 * builds the tree and passes the root to bind, which reuses the root as llBg and looks up the
 * other fourteen children one by one in a fixed order. The first lookup that returns null ends the
 * search, and the method throws a NullPointerException with that id's resource name. A binding is
 * returned only when all fourteen exist, and it holds nothing beyond these view references.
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


public final class DialogNetFruitRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFruit;

  /**
   * Rows are numbered 1 to 3. ivHead1, tvName1 and tvDiamond1 come from ids ending in _1, and
   * likewise for 2 and 3, so code filling one row must use fields with the same suffix.
   */
  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvDiamond1;

  @NonNull
  public final TextView tvDiamond2;

  @NonNull
  public final TextView tvDiamond3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinReward;

  /**
   * Argument order must match the assignments below and the call at the end of bind. With many
   * views of the same type, swapping two TextView arguments still compiles but binds the wrong
   * widgets.
   */
  private DialogNetFruitRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFruit,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHead3,
      @NonNull LinearLayout llBg, @NonNull TextView tvDiamond1, @NonNull TextView tvDiamond2,
      @NonNull TextView tvDiamond3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvResultHint, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWinReward) {
    this.rootView = rootView;
    this.ivFruit = ivFruit;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llBg = llBg;
    this.tvDiamond1 = tvDiamond1;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamond3 = tvDiamond3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvResultHint = tvResultHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWinReward = tvWinReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetFruitRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetFruitRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand in the next step, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_net_fruit_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetFruitRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the view that was
      // missing.
      id = com.chat.voice.R.id.iv_fruit;
      ImageView ivFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFruit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_head_3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      // The cast sits after the image lookups, so a root of the wrong type raises a
      // ClassCastException only once iv_fruit and all three heads have been found.
      LinearLayout llBg = (LinearLayout) rootView;

      id = com.chat.voice.R.id.tv_diamond_1;
      TextView tvDiamond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_diamond_2;
      TextView tvDiamond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_diamond_3;
      TextView tvDiamond3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_result_hint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is an id in other layouts as well, but the search is confined to this root's
      // descendants, so it finds this dialog's title.
      id = com.chat.voice.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_win_reward;
      TextView tvWinReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWinReward == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again here and also
      // passed as llBg.
      return new DialogNetFruitRewardBinding((LinearLayout) rootView, ivFruit, ivHead1, ivHead2,
          ivHead3, llBg, tvDiamond1, tvDiamond2, tvDiamond3, tvName1, tvName2, tvName3,
          tvResultHint, tvTime, tvTitle, tvWinReward);
    }
    // Example: with only tv_time and tv_win_reward missing, the first eleven lookups succeed and
    // the twelfth breaks out, so the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
