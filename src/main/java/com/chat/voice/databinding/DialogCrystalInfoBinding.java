/*
 * Wraps the dialog_crystal_info layout, a FrameLayout root holding 25 required child views. These
 * are back and background images, four heart images and a question image, a progress frame with a
 * tag image and a progress view, three rank head images, five reward images, and rule, reward and
 * content containers. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every view by id in one fixed order and either builds the binding or throws, naming the
 * first view it could not find. All fields are final and set only by the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogCrystalInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its fl prefix this field holds a LinearLayout, matching what bind expects at
   * fl_crystal_rank. Changing that element's type in the layout means changing this type too.
   */
  @NonNull
  public final LinearLayout flCrystalRank;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flReward1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCrystalHeart;

  @NonNull
  public final ImageView ivCrystalHeart1;

  @NonNull
  public final ImageView ivCrystalHeart2;

  @NonNull
  public final ImageView ivCrystalHeart3;

  @NonNull
  public final ImageView ivCrystalQuestion;

  @NonNull
  public final ImageView ivProgressTag;

  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward4;

  @NonNull
  public final ImageView ivReward5;

  /**
   * The three LinearLayout containers are looked up after every image view, so a missing container
   * is reported only when all images were found.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCrystalReward;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final TextView tvOnlyTop1;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as plain View, so bind accepts any widget class at view_progress.
   */
  @NonNull
  public final View viewProgress;

  /**
   * The 25 view parameters are positional and include 16 ImageViews in a row. Swapping two of them
   * still compiles, so bind must pass them in exactly this order.
   */
  private DialogCrystalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flCrystalRank, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flReward1, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCrystalHeart, @NonNull ImageView ivCrystalHeart1,
      @NonNull ImageView ivCrystalHeart2, @NonNull ImageView ivCrystalHeart3,
      @NonNull ImageView ivCrystalQuestion, @NonNull ImageView ivProgressTag,
      @NonNull ImageView ivRankHead1, @NonNull ImageView ivRankHead2,
      @NonNull ImageView ivRankHead3, @NonNull ImageView ivReward1, @NonNull ImageView ivReward2,
      @NonNull ImageView ivReward3, @NonNull ImageView ivReward4, @NonNull ImageView ivReward5,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCrystalReward,
      @NonNull LinearLayout llRules, @NonNull TextView tvOnlyTop1, @NonNull TextView tvRule,
      @NonNull View viewProgress) {
    // Assignments only: the constructor does no checks of its own, so the non-null guarantee of
    // every field rests on bind.
    this.rootView = rootView;
    this.flCrystalRank = flCrystalRank;
    this.flProgress = flProgress;
    this.flReward1 = flReward1;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCrystalHeart = ivCrystalHeart;
    this.ivCrystalHeart1 = ivCrystalHeart1;
    this.ivCrystalHeart2 = ivCrystalHeart2;
    this.ivCrystalHeart3 = ivCrystalHeart3;
    this.ivCrystalQuestion = ivCrystalQuestion;
    this.ivProgressTag = ivProgressTag;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward3 = ivReward3;
    this.ivReward4 = ivReward4;
    this.ivReward5 = ivReward5;
    this.llContent = llContent;
    this.llCrystalReward = llCrystalReward;
    this.llRules = llRules;
    this.tvOnlyTop1 = tvOnlyTop1;
    this.tvRule = tvRule;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs. Attaching happens separately below and requires a non-null parent.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_crystal_info, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters the inflater derived from parent, since parent was
      // passed to inflate above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrystalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the view that was not
    // found. Later lookups never run, so only the first missing view in this order is reported.
    missingId: {
      id = com.chat.voice.R.id.fl_crystal_rank;
      LinearLayout flCrystalRank = ViewBindings.findChildViewById(rootView, id);
      if (flCrystalRank == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      // The ids are snake_case resource names, e.g. fl_reward_1 for field flReward1, and must
      // match the layout exactly.
      id = com.chat.voice.R.id.fl_reward_1;
      FrameLayout flReward1 = ViewBindings.findChildViewById(rootView, id);
      if (flReward1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_crystal_heart;
      ImageView ivCrystalHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_crystal_heart_1;
      ImageView ivCrystalHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_crystal_heart_2;
      ImageView ivCrystalHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_crystal_heart_3;
      ImageView ivCrystalHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHeart3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_crystal_question;
      ImageView ivCrystalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalQuestion == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_progress_tag;
      ImageView ivProgressTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressTag == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_rank_head_1;
      ImageView ivRankHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_rank_head_2;
      ImageView ivRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_rank_head_3;
      ImageView ivRankHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward_1;
      ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward_2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward_3;
      ImageView ivReward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_reward_4;
      ImageView ivReward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward4 == null) {
        break missingId;
      }

      // A layout with only four reward images stops here with id set to iv_reward_5, and nothing
      // after it, such as ll_content, is checked.
      id = com.chat.voice.R.id.iv_reward_5;
      ImageView ivReward5 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_crystal_reward;
      LinearLayout llCrystalReward = ViewBindings.findChildViewById(rootView, id);
      if (llCrystalReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_rules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_only_top1;
      TextView tvOnlyTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyTop1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.view_progress;
      // The local is a plain View, so this lookup succeeds for any widget type and fails only when
      // the id is absent.
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException even
      // after all 25 lookups pass.
      return new DialogCrystalInfoBinding((FrameLayout) rootView, flCrystalRank, flProgress,
          flReward1, ivBack, ivBg, ivCrystalHeart, ivCrystalHeart1, ivCrystalHeart2, ivCrystalHeart3,
          ivCrystalQuestion, ivProgressTag, ivRankHead1, ivRankHead2, ivRankHead3, ivReward1,
          ivReward2, ivReward3, ivReward4, ivReward5, llContent, llCrystalReward, llRules,
          tvOnlyTop1, tvRule, viewProgress);
    }
    // getResourceName returns the package:type/entry form. When tv_rule is missing, the message
    // therefore ends in id/tv_rule rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
