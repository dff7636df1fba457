/*
 * Holds typed references to the views of the room seat layout so callers can reach them without
 * repeated id lookups. A binding is made either by inflate, which builds R.layout.view_room_seat
 * and passes its root to bind, or by calling bind on a view inflated elsewhere. bind looks up
 * twenty-three child views by id in a fixed order. It then hands them, with the root cast to
 * LinearLayout, to the private constructor, so every public field of a returned binding is
 * non-null. The first id with no matching view ends the lookup with a NullPointerException that
 * names that id.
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

import com.chat.common.view.AnimRepeatView;
import com.chat.common.view.HeadWearImageView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps the same view
 * references for its whole life.
 */
public final class ViewRoomSeatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoomSeatView;

  @NonNull
  public final FrameLayout flRoomStars;

  @NonNull
  public final ImageView funGiftBg;

  /**
   * funGiftView, ivLoverAnim, ivSeatVipLevel and ivVoiceAnim are typed as SVGAImageView from the
   * svgaplayer library, so callers can use that class's methods on them without casting.
   */
  @NonNull
  public final SVGAImageView funGiftView;

  @NonNull
  public final AnimRepeatView ivEmo;

  @NonNull
  public final HeadWearImageView ivHeadView;

  @NonNull
  public final SVGAImageView ivLoverAnim;

  @NonNull
  public final ImageView ivLoverAnimBg;

  @NonNull
  public final ImageView ivMicBan;

  @NonNull
  public final ImageView ivMicHint;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivSeatStarTop;

  @NonNull
  public final SVGAImageView ivSeatVipLevel;

  @NonNull
  public final SVGAImageView ivVoiceAnim;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final ImageView iveMo7771;

  @NonNull
  public final ImageView iveMo7772;

  @NonNull
  public final ImageView iveMo7773;

  @NonNull
  public final LinearLayout llEmo777;

  /**
   * A FrameLayout, like flRoomSeatView and flRoomStars, and looked up under its own id.
   */
  @NonNull
  public final FrameLayout llRoomStars;

  @NonNull
  public final TextView tvMicUserName;

  @NonNull
  public final TextView tvRoomStars;

  /**
   * Private, so bind is the only place that creates a binding, and bind passes only views it has
   * checked to be non-null.
   */
  private ViewRoomSeatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRoomSeatView, @NonNull FrameLayout flRoomStars,
      @NonNull ImageView funGiftBg, @NonNull SVGAImageView funGiftView,
      @NonNull AnimRepeatView ivEmo, @NonNull HeadWearImageView ivHeadView,
      @NonNull SVGAImageView ivLoverAnim, @NonNull ImageView ivLoverAnimBg,
      @NonNull ImageView ivMicBan, @NonNull ImageView ivMicHint, @NonNull ImageView ivMicStatus,
      @NonNull ImageView ivSeatStarTop, @NonNull SVGAImageView ivSeatVipLevel,
      @NonNull SVGAImageView ivVoiceAnim, @NonNull ImageView ivWave1, @NonNull ImageView ivWave2,
      @NonNull ImageView iveMo7771, @NonNull ImageView iveMo7772,
      @NonNull ImageView iveMo7773, @NonNull LinearLayout llEmo777,
      @NonNull FrameLayout llRoomStars, @NonNull TextView tvMicUserName,
      @NonNull TextView tvRoomStars) {
    this.rootView = rootView;
    this.flRoomSeatView = flRoomSeatView;
    this.flRoomStars = flRoomStars;
    this.funGiftBg = funGiftBg;
    this.funGiftView = funGiftView;
    this.ivEmo = ivEmo;
    this.ivHeadView = ivHeadView;
    this.ivLoverAnim = ivLoverAnim;
    this.ivLoverAnimBg = ivLoverAnimBg;
    this.ivMicBan = ivMicBan;
    this.ivMicHint = ivMicHint;
    this.ivMicStatus = ivMicStatus;
    this.ivSeatStarTop = ivSeatStarTop;
    this.ivSeatVipLevel = ivSeatVipLevel;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.iveMo7771 = iveMo7771;
    this.iveMo7772 = iveMo7772;
    this.iveMo7773 = iveMo7773;
    this.llEmo777 = llEmo777;
    this.llRoomStars = llRoomStars;
    this.tvMicUserName = tvMicUserName;
    this.tvRoomStars = tvRoomStars;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers get the seat root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ViewRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies LayoutParams for the root, and the call
    // returns the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_room_seat, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that a break leaves the failing id in it. Example: if
    // flRoomSeatView, flRoomStars and funGiftBg exist but funGiftView does not, the fourth check
    // breaks with id equal to R.id.funGiftView and the remaining nineteen lookups are skipped.
    missingId: {
      id = R.id.flRoomSeatView;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast on assignment, so a view of another class under this id fails with
      // a ClassCastException rather than the missing-view exception.
      FrameLayout flRoomSeatView = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSeatView == null) {
        break missingId;
      }

      id = R.id.flRoomStars;
      FrameLayout flRoomStars = ViewBindings.findChildViewById(rootView, id);
      if (flRoomStars == null) {
        break missingId;
      }

      id = R.id.funGiftBg;
      ImageView funGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (funGiftBg == null) {
        break missingId;
      }

      id = R.id.funGiftView;
      SVGAImageView funGiftView = ViewBindings.findChildViewById(rootView, id);
      if (funGiftView == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      AnimRepeatView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.ivHeadView;
      HeadWearImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.ivLoverAnim;
      SVGAImageView ivLoverAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverAnim == null) {
        break missingId;
      }

      id = R.id.ivLoverAnimBg;
      ImageView ivLoverAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverAnimBg == null) {
        break missingId;
      }

      id = R.id.ivMicBan;
      ImageView ivMicBan = ViewBindings.findChildViewById(rootView, id);
      if (ivMicBan == null) {
        break missingId;
      }

      id = R.id.ivMicHint;
      ImageView ivMicHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMicHint == null) {
        break missingId;
      }

      id = R.id.ivMicStatus;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.ivSeatStarTop;
      ImageView ivSeatStarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatStarTop == null) {
        break missingId;
      }

      id = R.id.ivSeatVipLevel;
      SVGAImageView ivSeatVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatVipLevel == null) {
        break missingId;
      }

      id = R.id.ivVoiceAnim;
      SVGAImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.ivWave1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.ivWave2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.iveMo7771;
      ImageView iveMo7771 = ViewBindings.findChildViewById(rootView, id);
      if (iveMo7771 == null) {
        break missingId;
      }

      id = R.id.iveMo7772;
      ImageView iveMo7772 = ViewBindings.findChildViewById(rootView, id);
      if (iveMo7772 == null) {
        break missingId;
      }

      id = R.id.iveMo7773;
      ImageView iveMo7773 = ViewBindings.findChildViewById(rootView, id);
      if (iveMo7773 == null) {
        break missingId;
      }

      id = R.id.llEmo777;
      LinearLayout llEmo777 = ViewBindings.findChildViewById(rootView, id);
      if (llEmo777 == null) {
        break missingId;
      }

      id = R.id.llRoomStars;
      FrameLayout llRoomStars = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStars == null) {
        break missingId;
      }

      id = R.id.tvMicUserName;
      TextView tvMicUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicUserName == null) {
        break missingId;
      }

      id = R.id.tvRoomStars;
      TextView tvRoomStars = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStars == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the layout root must be a
      // LinearLayout for this cast.
      return new ViewRoomSeatBinding((LinearLayout) rootView, flRoomSeatView, flRoomStars,
          funGiftBg, funGiftView, ivEmo, ivHeadView, ivLoverAnim, ivLoverAnimBg, ivMicBan,
          ivMicHint, ivMicStatus, ivSeatStarTop, ivSeatVipLevel, ivVoiceAnim, ivWave1, ivWave2,
          iveMo7771, iveMo7772, iveMo7773, llEmo777, llRoomStars, tvMicUserName, tvRoomStars);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view the layout lacks, such as the id entry funGiftView.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a missing view always ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
