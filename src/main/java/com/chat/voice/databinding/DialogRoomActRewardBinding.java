/*
 * Holds direct, typed references to the views of the dialog_room_act_reward layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind, which finds each required view under the root and hands them all to the private
 * constructor. The views come in three parallel groups (first, second, third), each with an input
 * field, a user avatar, a user row, a list, and id and name labels. Around them sit a close icon,
 * a price label, two type containers and three action views. Once bind succeeds every field is set
 * and final, so the binding never changes afterwards.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

/**
 * Every field is non-null after construction, because bind throws before calling the constructor
 * if any view is missing.
 */
public final class DialogRoomActRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * etFirst, etSecond and etThird are the editable fields of the first, second and third groups;
   * they are plain EditText references with no listeners attached here.
   */
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirstUser;

  @NonNull
  public final ImageView ivSecondUser;

  @NonNull
  public final ImageView ivThirdUser;

  /**
   * Declared as a FrameLayout even though the name starts with ll; code that uses it must treat it
   * as a FrameLayout.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFirstUser;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llSecondUser;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llThirdUser;

  /**
   * The field names llType1 and lltype2 match the layout ids R.id.llType1 and R.id.lltype2
   * exactly, including the lowercase t, so renaming one means renaming the matching id too.
   */
  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout lltype2;

  @NonNull
  public final RoundBorderLinearLayout rbllGiveaway;

  /**
   * Unlike rbllGiveaway and rbllSendReward, this view is a TextView and not a
   * RoundBorderLinearLayout, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView rbllRevise;

  @NonNull
  public final RoundBorderLinearLayout rbllSendReward;

  /**
   * The three lists are only held here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final RecyclerView rvThird;

  @NonNull
  public final TextView tvFirstUserid;

  @NonNull
  public final TextView tvFirstUsername;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecondUserid;

  @NonNull
  public final TextView tvSecondUsername;

  @NonNull
  public final TextView tvThirdUserid;

  @NonNull
  public final TextView tvThirdUsername;

  /**
   * Private, so bind is the only way to get an instance; the argument order in bind's call must
   * stay in step with this parameter list.
   */
  private DialogRoomActRewardBinding(@NonNull FrameLayout rootView, @NonNull EditText etFirst,
      @NonNull EditText etSecond, @NonNull EditText etThird, @NonNull ImageView ivClose,
      @NonNull ImageView ivFirstUser, @NonNull ImageView ivSecondUser,
      @NonNull ImageView ivThirdUser, @NonNull FrameLayout llBg, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llFirstUser, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llSecondUser, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llThirdUser, @NonNull LinearLayout llType1,
      @NonNull LinearLayout lltype2, @NonNull RoundBorderLinearLayout rbllGiveaway,
      @NonNull TextView rbllRevise, @NonNull RoundBorderLinearLayout rbllSendReward,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond,
      @NonNull RecyclerView rvThird, @NonNull TextView tvFirstUserid,
      @NonNull TextView tvFirstUsername, @NonNull TextView tvPrice,
      @NonNull TextView tvSecondUserid, @NonNull TextView tvSecondUsername,
      @NonNull TextView tvThirdUserid, @NonNull TextView tvThirdUsername) {
    this.rootView = rootView;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.ivClose = ivClose;
    this.ivFirstUser = ivFirstUser;
    this.ivSecondUser = ivSecondUser;
    this.ivThirdUser = ivThirdUser;
    this.llBg = llBg;
    this.llFirst = llFirst;
    this.llFirstUser = llFirstUser;
    this.llSecond = llSecond;
    this.llSecondUser = llSecondUser;
    this.llThird = llThird;
    this.llThirdUser = llThirdUser;
    this.llType1 = llType1;
    this.lltype2 = lltype2;
    this.rbllGiveaway = rbllGiveaway;
    this.rbllRevise = rbllRevise;
    this.rbllSendReward = rbllSendReward;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.tvFirstUserid = tvFirstUserid;
    this.tvFirstUsername = tvFirstUsername;
    this.tvPrice = tvPrice;
    this.tvSecondUserid = tvSecondUserid;
    this.tvSecondUsername = tvSecondUsername;
    this.tvThirdUserid = tvThirdUserid;
    this.tvThirdUsername = tvThirdUsername;
  }

  /**
   * Returns the FrameLayout that was bound; it is the view a dialog or parent should show.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static DialogRoomActRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomActRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build LayoutParams that match
    // the parent, and leaves the actual attachment to the addView call below.
    View root = inflater.inflate(R.layout.dialog_room_act_reward, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failure in bind can still leave root added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails fast on the first one it cannot find.
   * rootView itself must be a FrameLayout, or the cast in the final constructor call throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static DialogRoomActRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the error code below, with id still holding the lookup
    // that failed. For example, if ivClose is absent, the etFirst, etSecond and etThird checks
    // pass, id is R.id.ivClose when the break happens, the message names that id, and no later
    // views are searched.
    missingId: {
      id = R.id.etFirst;
      EditText etFirst = ViewBindings.findChildViewById(rootView, id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.etSecond;
      EditText etSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.etThird;
      EditText etThird = ViewBindings.findChildViewById(rootView, id);
      if (etThird == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFirstUser;
      ImageView ivFirstUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstUser == null) {
        break missingId;
      }

      id = R.id.ivSecondUser;
      ImageView ivSecondUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondUser == null) {
        break missingId;
      }

      id = R.id.ivThirdUser;
      ImageView ivThirdUser = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdUser == null) {
        break missingId;
      }

      id = R.id.llBg;
      FrameLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llFirstUser;
      LinearLayout llFirstUser = ViewBindings.findChildViewById(rootView, id);
      if (llFirstUser == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llSecondUser;
      LinearLayout llSecondUser = ViewBindings.findChildViewById(rootView, id);
      if (llSecondUser == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llThirdUser;
      LinearLayout llThirdUser = ViewBindings.findChildViewById(rootView, id);
      if (llThirdUser == null) {
        break missingId;
      }

      id = R.id.llType1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.lltype2;
      LinearLayout lltype2 = ViewBindings.findChildViewById(rootView, id);
      if (lltype2 == null) {
        break missingId;
      }

      id = R.id.rbllGiveaway;
      RoundBorderLinearLayout rbllGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (rbllGiveaway == null) {
        break missingId;
      }

      id = R.id.rbllRevise;
      TextView rbllRevise = ViewBindings.findChildViewById(rootView, id);
      if (rbllRevise == null) {
        break missingId;
      }

      id = R.id.rbllSendReward;
      RoundBorderLinearLayout rbllSendReward = ViewBindings.findChildViewById(rootView, id);
      if (rbllSendReward == null) {
        break missingId;
      }

      id = R.id.rvFirst;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rvSecond;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.rvThird;
      RecyclerView rvThird = ViewBindings.findChildViewById(rootView, id);
      if (rvThird == null) {
        break missingId;
      }

      id = R.id.tvFirstUserid;
      TextView tvFirstUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserid == null) {
        break missingId;
      }

      id = R.id.tvFirstUsername;
      TextView tvFirstUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUsername == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondUserid;
      TextView tvSecondUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserid == null) {
        break missingId;
      }

      id = R.id.tvSecondUsername;
      TextView tvSecondUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUsername == null) {
        break missingId;
      }

      id = R.id.tvThirdUserid;
      TextView tvThirdUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserid == null) {
        break missingId;
      }

      id = R.id.tvThirdUsername;
      TextView tvThirdUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUsername == null) {
        break missingId;
      }

      // This line runs only when all 29 child lookups succeeded, so every argument is non-null.
      return new DialogRoomActRewardBinding((FrameLayout) rootView, etFirst, etSecond, etThird,
          ivClose, ivFirstUser, ivSecondUser, ivThirdUser, llBg, llFirst, llFirstUser, llSecond,
          llSecondUser, llThird, llThirdUser, llType1, lltype2, rbllGiveaway, rbllRevise,
          rbllSendReward, rvFirst, rvSecond, rvThird, tvFirstUserid, tvFirstUsername, tvPrice,
          tvSecondUserid, tvSecondUsername, tvThirdUserid, tvThirdUsername);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
