/*
 * Binds the views of the lucky-pan task dialog layout, including the custom TitleView and
 * AdvertSwitcher types, to final fields. The inflate methods create the layout and forward its
 * root to bind. bind looks up all fourteen child views by ID in a fixed order and builds the
 * binding only if each one exists. The first absent ID stops the process with an exception
 * carrying that ID's resource name, and getRoot returns the top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;

public final class DialogRoomTaskLuckyPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvertSwitcher asRank;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llMyPoint;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Only bind calls this, after confirming that each view is non-null, so every public field is
   * set once an instance exists.
   */
  private DialogRoomTaskLuckyPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvertSwitcher asRank, @NonNull FrameLayout flPan, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
      @NonNull ImageView ivGo, @NonNull ImageView ivSpeak, @NonNull LinearLayout llMyPoint,
      @NonNull TitleView titleView, @NonNull TextView tvPoints, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.asRank = asRank;
    this.flPan = flPan;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivGo = ivGo;
    this.ivSpeak = ivSpeak;
    this.llMyPoint = llMyPoint;
    this.titleView = titleView;
    this.tvPoints = tvPoints;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTaskLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the root is then
   * added with parent.addView.
   */
  @NonNull
  public static DialogRoomTaskLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout's own root; parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_room_task_lucky_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTaskLuckyPanBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block can report which view failed.
    int id;
    // A break from any failed check jumps past the return to the exception below; the return
    // inside the block is the only normal exit.
    missingId: {
      id = R.id.asRank;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view with this ID but an incompatible class fails here with a ClassCastException instead
      // of being reported as missing.
      AdvertSwitcher asRank = ViewBindings.findChildViewById(rootView, id);
      if (asRank == null) {
        break missingId;
      }

      id = R.id.flPan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.llMyPoint;
      LinearLayout llMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (llMyPoint == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails at this point.
      return new DialogRoomTaskLuckyPanBinding((ConstraintLayout) rootView, asRank, flPan, ivBg,
          ivBg1, ivBg2, ivBg3, ivGo, ivSpeak, llMyPoint, titleView, tvPoints, tvTime1, tvTime2,
          tvTime3);
    }
    // Reached only through a break; turns the last ID tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
