/*
 * Binds the dialog_room_lover_rule layout, whose root is a NestedScrollView, to public final
 * fields for its child views. inflate loads the layout without attaching it, optionally adds it to
 * a parent, and hands it to bind. bind looks up every child by id in a fixed order and constructs
 * the binding only if all of them were found. The first id with no matching view stops the lookups
 * and is reported by resource name in a NullPointerException. A built binding only holds these
 * view references, and getRoot returns the scroll view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRoomLoverRuleBinding implements ViewBinding {
  /**
   * The scroll view itself. No child field refers to the root here, so every public field comes
   * from an id lookup in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once by the private constructor, and bind calls that constructor
   * only after every lookup returned a view, so none of these fields is null in a built binding.
   */
  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ConstraintLayout clTaskGift;

  @NonNull
  public final ConstraintLayout clTaskTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHeart;

  /**
   * loverProgress and the other fields typed as plain View accept any view class in the layout.
   * Fields with a narrower type, such as ConstraintLayout or TextView, fail with
   * ClassCastException at their assignment in bind if the layout uses another class for that id.
   */
  @NonNull
  public final View loverProgress;

  @NonNull
  public final View loverProgressBg;

  @NonNull
  public final RecyclerView rvTaskReward;

  @NonNull
  public final TextView tvDesc;

  /**
   * The five level labels are separate ids and each is checked on its own, so a layout with only
   * the first four stops at tvLoverLevel5.
   */
  @NonNull
  public final TextView tvLoverLevel1;

  @NonNull
  public final TextView tvLoverLevel2;

  @NonNull
  public final TextView tvLoverLevel3;

  @NonNull
  public final TextView tvLoverLevel4;

  @NonNull
  public final TextView tvLoverLevel5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvProgressGift;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskGiftDesc;

  @NonNull
  public final TextView tvTaskTimeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomRed;

  @NonNull
  public final View viewRingRed;

  @NonNull
  public final View viewTaskGiftBg;

  @NonNull
  public final View viewTaskGiftProgressBg;

  @NonNull
  public final View viewTaskTimeBg;

  @NonNull
  public final View viewTaskTimeProgressBg;

  /**
   * Private, so instances come only from bind, which passes the looked-up views in this same
   * parameter order.
   */
  private DialogRoomLoverRuleBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRule, @NonNull ConstraintLayout clTaskGift,
      @NonNull ConstraintLayout clTaskTime, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHeart,
      @NonNull View loverProgress, @NonNull View loverProgressBg,
      @NonNull RecyclerView rvTaskReward, @NonNull TextView tvDesc, @NonNull TextView tvLoverLevel1,
      @NonNull TextView tvLoverLevel2, @NonNull TextView tvLoverLevel3,
      @NonNull TextView tvLoverLevel4, @NonNull TextView tvLoverLevel5, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvProgressGift, @NonNull TextView tvProgressTime,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskGiftDesc, @NonNull TextView tvTaskTimeDesc,
      @NonNull TextView tvTitle, @NonNull View viewBottomRed, @NonNull View viewRingRed,
      @NonNull View viewTaskGiftBg, @NonNull View viewTaskGiftProgressBg,
      @NonNull View viewTaskTimeBg, @NonNull View viewTaskTimeProgressBg) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.clTaskGift = clTaskGift;
    this.clTaskTime = clTaskTime;
    this.ivClose = ivClose;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHeart = ivHeart;
    this.loverProgress = loverProgress;
    this.loverProgressBg = loverProgressBg;
    this.rvTaskReward = rvTaskReward;
    this.tvDesc = tvDesc;
    this.tvLoverLevel1 = tvLoverLevel1;
    this.tvLoverLevel2 = tvLoverLevel2;
    this.tvLoverLevel3 = tvLoverLevel3;
    this.tvLoverLevel4 = tvLoverLevel4;
    this.tvLoverLevel5 = tvLoverLevel5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvProgressGift = tvProgressGift;
    this.tvProgressTime = tvProgressTime;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskGiftDesc = tvTaskGiftDesc;
    this.tvTaskTimeDesc = tvTaskTimeDesc;
    this.tvTitle = tvTitle;
    this.viewBottomRed = viewBottomRed;
    this.viewRingRed = viewRingRed;
    this.viewTaskGiftBg = viewTaskGiftBg;
    this.viewTaskGiftProgressBg = viewTaskGiftProgressBg;
    this.viewTaskTimeBg = viewTaskTimeBg;
    this.viewTaskTimeProgressBg = viewTaskTimeProgressBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached; the layout params declared on the root are
   * not applied, because there is no container to generate them.
   */
  @NonNull
  public static DialogRoomLoverRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLoverRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. The view
    // is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_lover_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, either from inflate or from a host that inflated
   * dialog_room_lover_rule itself. The root must be a NestedScrollView.
   */
  @NonNull
  public static DialogRoomLoverRuleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that lookup's id for the error
    // message.
    int id;
    // A labelled block used as a jump target: any break skips the constructor and lands on the
    // error path below.
    missingId: {
      // Lookups run in this order and the first miss decides the error. For example, if tvName1
      // and tvTitle were both absent, the message names tvName1 because its check runs earlier.
      id = com.chat.voice.R.id.clRule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clTaskGift;
      ConstraintLayout clTaskGift = ViewBindings.findChildViewById(rootView, id);
      if (clTaskGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.clTaskTime;
      ConstraintLayout clTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (clTaskTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.loverProgress;
      View loverProgress = ViewBindings.findChildViewById(rootView, id);
      if (loverProgress == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.loverProgressBg;
      View loverProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (loverProgressBg == null) {
        break missingId;
      }

      // The reward list is only found and stored here; this binding attaches no adapter or layout
      // manager to it.
      id = com.chat.voice.R.id.rvTaskReward;
      RecyclerView rvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskReward == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLoverLevel1;
      TextView tvLoverLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLoverLevel2;
      TextView tvLoverLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLoverLevel3;
      TextView tvLoverLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLoverLevel4;
      TextView tvLoverLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel4 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvLoverLevel5;
      TextView tvLoverLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel5 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvProgressGift;
      TextView tvProgressGift = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressGift == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTaskGiftDesc;
      TextView tvTaskGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGiftDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTaskTimeDesc;
      TextView tvTaskTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewBottomRed;
      View viewBottomRed = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRed == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewRingRed;
      View viewRingRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRingRed == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewTaskGiftBg;
      View viewTaskGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskGiftBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewTaskGiftProgressBg;
      View viewTaskGiftProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskGiftProgressBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewTaskTimeBg;
      View viewTaskTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskTimeBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewTaskTimeProgressBg;
      View viewTaskTimeProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskTimeProgressBg == null) {
        break missingId;
      }

      // The root is cast only at this point, after all thirty lookups have succeeded. A root of
      // another type with every id present fails here with ClassCastException, while a layout with
      // a missing id reports that id first.
      return new DialogRoomLoverRuleBinding((NestedScrollView) rootView, clRule, clTaskGift,
          clTaskTime, ivClose, ivHead1, ivHead2, ivHeart, loverProgress, loverProgressBg,
          rvTaskReward, tvDesc, tvLoverLevel1, tvLoverLevel2, tvLoverLevel3, tvLoverLevel4,
          tvLoverLevel5, tvName1, tvName2, tvProgressGift, tvProgressTime, tvTaskDesc,
          tvTaskGiftDesc, tvTaskTimeDesc, tvTitle, viewBottomRed, viewRingRed, viewTaskGiftBg,
          viewTaskGiftProgressBg, viewTaskTimeBg, viewTaskTimeProgressBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // view's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
