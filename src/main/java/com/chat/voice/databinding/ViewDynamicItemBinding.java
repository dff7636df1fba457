/*
 * Gives typed access to the views of one entry in the view_dynamic_item layout. That means
 * thirty-five child views found by id: image, text, frame and constraint layouts, two
 * RecyclerViews, an SVGAImageView and three views from the common view package, plus the root
 * itself. The inflate overloads build the tree from the layout and pass its root to bind. bind
 * checks each id in a fixed order and passes all the views, with the root, to the private
 * constructor. Because bind throws at the first missing id, a binding either holds every view or
 * is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimRepeatView;
import com.chat.common.view.LevelView;
import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewDynamicItemBinding implements ViewBinding {
  /**
   * The item's top-level ConstraintLayout. clDynamicItem refers to this same object, and both come
   * from casts of the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is the first id bind looks up, so a layout lacking it fails before any cast of the root is
   * tried.
   */
  @NonNull
  public final AnimRepeatView arv;

  @NonNull
  public final ConstraintLayout clDynamicItem;

  @NonNull
  public final ConstraintLayout clDynamicPicContainer;

  @NonNull
  public final ConstraintLayout clRoomActPic;

  /**
   * Bound as a plain View, so only View methods are available without a further cast. The same
   * holds for viewDynamicBg, viewDynamicDistance and viewSupporters.
   */
  @NonNull
  public final View dynamicLine;

  @NonNull
  public final FrameLayout flDynamicComment;

  @NonNull
  public final FrameLayout flDynamicGifts;

  @NonNull
  public final FrameLayout flDynamicSupport;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicCountry;

  @NonNull
  public final ImageView ivDynamicFollow;

  @NonNull
  public final ImageView ivDynamicGender;

  @NonNull
  public final ImageView ivDynamicGifts;

  @NonNull
  public final ImageView ivDynamicHead;

  @NonNull
  public final ImageView ivDynamicMoreSupport;

  @NonNull
  public final ImageView ivDynamicSupport;

  @NonNull
  public final ImageView ivDynamicTopEndBg;

  /**
   * Typed as SVGAImageView, so the layout must declare that class or a subclass at this id. Any
   * other view there fails with ClassCastException on assignment in bind rather than reaching the
   * null check.
   */
  @NonNull
  public final SVGAImageView ivLivingAnim;

  @NonNull
  public final ImageView ivRoomActImg;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llDynamicLiving;

  /**
   * Declared as ConstraintLayout, so the view at this id must be a ConstraintLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llImageTabs;

  @NonNull
  public final RoundBorderLinearLayout rbllRoomActImg;

  /**
   * Only the RecyclerView itself is bound. Nothing in this class sets an adapter or layout manager
   * on it or on rvDynamicSupportList.
   */
  @NonNull
  public final RecyclerView rvDynamicPics;

  @NonNull
  public final RecyclerView rvDynamicSupportList;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicContentMore;

  @NonNull
  public final TextView tvDynamicGifts;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicPublishTime;

  @NonNull
  public final TextView tvDynamicSupport;

  @NonNull
  public final TextView tvRoomActTitle;

  @NonNull
  public final View viewDynamicBg;

  @NonNull
  public final View viewDynamicDistance;

  @NonNull
  public final View viewSupporters;

  /**
   * Takes its thirty-seven views positionally. Many share a type, so swapping two ImageView or
   * TextView arguments at the call in bind would still compile and silently bind the wrong views.
   */
  private ViewDynamicItemBinding(@NonNull ConstraintLayout rootView, @NonNull AnimRepeatView arv,
      @NonNull ConstraintLayout clDynamicItem, @NonNull ConstraintLayout clDynamicPicContainer,
      @NonNull ConstraintLayout clRoomActPic, @NonNull View dynamicLine,
      @NonNull FrameLayout flDynamicComment, @NonNull FrameLayout flDynamicGifts,
      @NonNull FrameLayout flDynamicSupport, @NonNull ImageView ivDynamicComment,
      @NonNull ImageView ivDynamicCountry, @NonNull ImageView ivDynamicFollow,
      @NonNull ImageView ivDynamicGender, @NonNull ImageView ivDynamicGifts,
      @NonNull ImageView ivDynamicHead, @NonNull ImageView ivDynamicMoreSupport,
      @NonNull ImageView ivDynamicSupport, @NonNull ImageView ivDynamicTopEndBg,
      @NonNull SVGAImageView ivLivingAnim, @NonNull ImageView ivRoomActImg,
      @NonNull LevelView levelView, @NonNull LinearLayout llDynamicLiving,
      @NonNull ConstraintLayout llImageTabs, @NonNull RoundBorderLinearLayout rbllRoomActImg,
      @NonNull RecyclerView rvDynamicPics, @NonNull RecyclerView rvDynamicSupportList,
      @NonNull TextView tvDynamicComment, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicContentMore, @NonNull TextView tvDynamicGifts,
      @NonNull TextView tvDynamicName, @NonNull TextView tvDynamicPublishTime,
      @NonNull TextView tvDynamicSupport, @NonNull TextView tvRoomActTitle,
      @NonNull View viewDynamicBg, @NonNull View viewDynamicDistance,
      @NonNull View viewSupporters) {
    // Only copies references and makes no checks of its own, relying on bind having rejected every
    // null.
    this.rootView = rootView;
    this.arv = arv;
    this.clDynamicItem = clDynamicItem;
    this.clDynamicPicContainer = clDynamicPicContainer;
    this.clRoomActPic = clRoomActPic;
    this.dynamicLine = dynamicLine;
    this.flDynamicComment = flDynamicComment;
    this.flDynamicGifts = flDynamicGifts;
    this.flDynamicSupport = flDynamicSupport;
    this.ivDynamicComment = ivDynamicComment;
    this.ivDynamicCountry = ivDynamicCountry;
    this.ivDynamicFollow = ivDynamicFollow;
    this.ivDynamicGender = ivDynamicGender;
    this.ivDynamicGifts = ivDynamicGifts;
    this.ivDynamicHead = ivDynamicHead;
    this.ivDynamicMoreSupport = ivDynamicMoreSupport;
    this.ivDynamicSupport = ivDynamicSupport;
    this.ivDynamicTopEndBg = ivDynamicTopEndBg;
    this.ivLivingAnim = ivLivingAnim;
    this.ivRoomActImg = ivRoomActImg;
    this.levelView = levelView;
    this.llDynamicLiving = llDynamicLiving;
    this.llImageTabs = llImageTabs;
    this.rbllRoomActImg = rbllRoomActImg;
    this.rvDynamicPics = rvDynamicPics;
    this.rvDynamicSupportList = rvDynamicSupportList;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicContentMore = tvDynamicContentMore;
    this.tvDynamicGifts = tvDynamicGifts;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicPublishTime = tvDynamicPublishTime;
    this.tvDynamicSupport = tvDynamicSupport;
    this.tvRoomActTitle = tvRoomActTitle;
    this.viewDynamicBg = viewDynamicBg;
    this.viewDynamicDistance = viewDynamicDistance;
    this.viewSupporters = viewSupporters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached item. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params from it, and makes
    // it return the item's own root rather than the parent. Attaching is done below, so bind
    // always receives the item view.
    View root = inflater.inflate(R.layout.view_dynamic_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id still naming the missing view. Lookups follow field
    // order, so only the first gap is reported.
    missingId: {
      id = R.id.arv;
      AnimRepeatView arv = ViewBindings.findChildViewById(rootView, id);
      if (arv == null) {
        break missingId;
      }

      // The root itself serves as clDynamicItem. If it is not a ConstraintLayout, the cast throws
      // ClassCastException here, after only the arv lookup has run.
      ConstraintLayout clDynamicItem = (ConstraintLayout) rootView;

      id = R.id.clDynamicPicContainer;
      ConstraintLayout clDynamicPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDynamicPicContainer == null) {
        break missingId;
      }

      id = R.id.clRoomActPic;
      ConstraintLayout clRoomActPic = ViewBindings.findChildViewById(rootView, id);
      if (clRoomActPic == null) {
        break missingId;
      }

      id = R.id.dynamicLine;
      View dynamicLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLine == null) {
        break missingId;
      }

      id = R.id.flDynamicComment;
      FrameLayout flDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicComment == null) {
        break missingId;
      }

      id = R.id.flDynamicGifts;
      FrameLayout flDynamicGifts = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicGifts == null) {
        break missingId;
      }

      id = R.id.flDynamicSupport;
      FrameLayout flDynamicSupport = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicSupport == null) {
        break missingId;
      }

      id = R.id.ivDynamicComment;
      ImageView ivDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicComment == null) {
        break missingId;
      }

      id = R.id.ivDynamicCountry;
      ImageView ivDynamicCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCountry == null) {
        break missingId;
      }

      id = R.id.ivDynamicFollow;
      ImageView ivDynamicFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicFollow == null) {
        break missingId;
      }

      id = R.id.ivDynamicGender;
      ImageView ivDynamicGender = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGender == null) {
        break missingId;
      }

      id = R.id.ivDynamicGifts;
      ImageView ivDynamicGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGifts == null) {
        break missingId;
      }

      id = R.id.ivDynamicHead;
      ImageView ivDynamicHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicHead == null) {
        break missingId;
      }

      id = R.id.ivDynamicMoreSupport;
      ImageView ivDynamicMoreSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicMoreSupport == null) {
        break missingId;
      }

      id = R.id.ivDynamicSupport;
      ImageView ivDynamicSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicSupport == null) {
        break missingId;
      }

      id = R.id.ivDynamicTopEndBg;
      ImageView ivDynamicTopEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTopEndBg == null) {
        break missingId;
      }

      // A view of another class at this id throws ClassCastException on this assignment instead of
      // yielding null.
      id = R.id.ivLivingAnim;
      SVGAImageView ivLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingAnim == null) {
        break missingId;
      }

      id = R.id.ivRoomActImg;
      ImageView ivRoomActImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomActImg == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llDynamicLiving;
      LinearLayout llDynamicLiving = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicLiving == null) {
        break missingId;
      }

      id = R.id.llImageTabs;
      ConstraintLayout llImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (llImageTabs == null) {
        break missingId;
      }

      id = R.id.rbllRoomActImg;
      RoundBorderLinearLayout rbllRoomActImg = ViewBindings.findChildViewById(rootView, id);
      if (rbllRoomActImg == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here. Their contents are left entirely to the caller.
      id = R.id.rvDynamicPics;
      RecyclerView rvDynamicPics = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPics == null) {
        break missingId;
      }

      id = R.id.rvDynamicSupportList;
      RecyclerView rvDynamicSupportList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicSupportList == null) {
        break missingId;
      }

      id = R.id.tvDynamicComment;
      TextView tvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicContent;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicContentMore;
      TextView tvDynamicContentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContentMore == null) {
        break missingId;
      }

      id = R.id.tvDynamicGifts;
      TextView tvDynamicGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicGifts == null) {
        break missingId;
      }

      id = R.id.tvDynamicName;
      TextView tvDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tvDynamicPublishTime;
      TextView tvDynamicPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPublishTime == null) {
        break missingId;
      }

      id = R.id.tvDynamicSupport;
      TextView tvDynamicSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicSupport == null) {
        break missingId;
      }

      id = R.id.tvRoomActTitle;
      TextView tvRoomActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomActTitle == null) {
        break missingId;
      }

      id = R.id.viewDynamicBg;
      View viewDynamicBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicBg == null) {
        break missingId;
      }

      id = R.id.viewDynamicDistance;
      View viewDynamicDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicDistance == null) {
        break missingId;
      }

      id = R.id.viewSupporters;
      View viewSupporters = ViewBindings.findChildViewById(rootView, id);
      if (viewSupporters == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The root reaches the
      // constructor twice: as rootView through this second cast, and as clDynamicItem.
      return new ViewDynamicItemBinding((ConstraintLayout) rootView, arv, clDynamicItem,
          clDynamicPicContainer, clRoomActPic, dynamicLine, flDynamicComment, flDynamicGifts,
          flDynamicSupport, ivDynamicComment, ivDynamicCountry, ivDynamicFollow, ivDynamicGender,
          ivDynamicGifts, ivDynamicHead, ivDynamicMoreSupport, ivDynamicSupport, ivDynamicTopEndBg,
          ivLivingAnim, ivRoomActImg, levelView, llDynamicLiving, llImageTabs, rbllRoomActImg,
          rvDynamicPics, rvDynamicSupportList, tvDynamicComment, tvDynamicContent,
          tvDynamicContentMore, tvDynamicGifts, tvDynamicName, tvDynamicPublishTime,
          tvDynamicSupport, tvRoomActTitle, viewDynamicBg, viewDynamicDistance, viewSupporters);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message. For example, a layout missing tvDynamicName reports that name after the
    // twenty-eight lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view named in the message, instead of as a null
    // field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
