/*
 * Binds the dialog_home_page layout, exposing its ConstraintLayout root and 35 child views as
 * typed, non-null fields. The inflate overloads create the view tree and both end in bind, which
 * is also the entry point for an existing view. bind resolves every child in a fixed sequence,
 * tracking the current ID, and on the first absent child throws a NullPointerException with that
 * ID's resource name. No binding is built unless every lookup succeeds, so callers can use each
 * field without null checks. The fields are final and the constructor is private, so a binding
 * always reflects exactly the views found in one bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogHomePageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clBg;

  @NonNull
  public final ConstraintLayout clImageTabs;

  /**
   * Uses SVGAImageView from the svgaplayer library; bind rejects the layout with
   * ClassCastException if a different view class carries this ID.
   */
  @NonNull
  public final SVGAImageView ivAnimBg;

  @NonNull
  public final ImageView ivEnterRoom;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGift;

  /**
   * Shares its class with ivLoverHead; each gets its own ID lookup in bind.
   */
  @NonNull
  public final HeadWearImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivInteract;

  @NonNull
  public final HeadWearImageView ivLoverHead;

  @NonNull
  public final ImageView ivMedalSample;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSupporterSample;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Its lookup needs the view under this ID to be a LevelView, or the assignment in bind fails.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llSupporters;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowSplit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIdTitleSplit;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSupporterCount;

  @NonNull
  public final View viewBottomDiff;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMedals;

  @NonNull
  public final View viewSupporters;

  @NonNull
  public final View viewTopEmpty;

  /**
   * Takes one argument per field in declaration order, and bind passes them in that same order;
   * adding a view means updating the fields, this signature and the call in bind together.
   */
  private DialogHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull View clBg,
      @NonNull ConstraintLayout clImageTabs, @NonNull SVGAImageView ivAnimBg,
      @NonNull ImageView ivEnterRoom, @NonNull ImageView ivFollow, @NonNull ImageView ivGender,
      @NonNull ImageView ivGift, @NonNull HeadWearImageView ivHead, @NonNull ImageView ivHeart,
      @NonNull ImageView ivHomePage, @NonNull ImageView ivInteract,
      @NonNull HeadWearImageView ivLoverHead, @NonNull ImageView ivMedalSample,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSupporterSample,
      @NonNull ImageView ivTopBg, @NonNull LevelView levelView, @NonNull LinearLayout llMedals,
      @NonNull LinearLayout llSupporters, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvFollowSplit, @NonNull TextView tvId,
      @NonNull TextView tvIdTitle, @NonNull TextView tvIdTitleSplit, @NonNull TextView tvMedal,
      @NonNull TextView tvNickname, @NonNull TextView tvRole, @NonNull TextView tvSupporterCount,
      @NonNull View viewBottomDiff, @NonNull View viewLine, @NonNull View viewMedals,
      @NonNull View viewSupporters, @NonNull View viewTopEmpty) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clImageTabs = clImageTabs;
    this.ivAnimBg = ivAnimBg;
    this.ivEnterRoom = ivEnterRoom;
    this.ivFollow = ivFollow;
    this.ivGender = ivGender;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivHomePage = ivHomePage;
    this.ivInteract = ivInteract;
    this.ivLoverHead = ivLoverHead;
    this.ivMedalSample = ivMedalSample;
    this.ivSetting = ivSetting;
    this.ivSupporterSample = ivSupporterSample;
    this.ivTopBg = ivTopBg;
    this.levelView = levelView;
    this.llMedals = llMedals;
    this.llSupporters = llSupporters;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowSplit = tvFollowSplit;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvIdTitleSplit = tvIdTitleSplit;
    this.tvMedal = tvMedal;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.tvSupporterCount = tvSupporterCount;
    this.viewBottomDiff = viewBottomDiff;
    this.viewLine = viewLine;
    this.viewMedals = viewMedals;
    this.viewSupporters = viewSupporters;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, which narrows the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.dialog_home_page, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a true flag with a null parent throws NullPointerException
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break lands at the throw below with id set to the lookup that failed.
    missingId: {
      // id is written before each lookup, so its value after a break always names the missing view
      // rather than an earlier one.
      id = R.id.clBg;
      // Every lookup here is against the same rootView, so a child ID repeated within the layout
      // binds only one of those views.
      View clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.clImageTabs;
      // Typed lookup: a view of another class under this ID raises ClassCastException, not the
      // missing-view error.
      ConstraintLayout clImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (clImageTabs == null) {
        break missingId;
      }

      id = R.id.ivAnimBg;
      SVGAImageView ivAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimBg == null) {
        break missingId;
      }

      id = R.id.ivEnterRoom;
      ImageView ivEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterRoom == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // ivHead and ivLoverHead must both be HeadWearImageView instances under their own IDs.
      HeadWearImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivHomePage;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.ivInteract;
      ImageView ivInteract = ViewBindings.findChildViewById(rootView, id);
      if (ivInteract == null) {
        break missingId;
      }

      id = R.id.ivLoverHead;
      HeadWearImageView ivLoverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHead == null) {
        break missingId;
      }

      id = R.id.ivMedalSample;
      ImageView ivMedalSample = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalSample == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSupporterSample;
      ImageView ivSupporterSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporterSample == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.levelView;
      // Resolves the custom LevelView; its absence stops binding here, before any text view is
      // looked up.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llMedals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.llSupporters;
      LinearLayout llSupporters = ViewBindings.findChildViewById(rootView, id);
      if (llSupporters == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // The eleven TextView lookups run in field order, so the first one missing from the layout
      // is the one reported.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvFollowSplit;
      TextView tvFollowSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSplit == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvIdTitleSplit;
      TextView tvIdTitleSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitleSplit == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvSupporterCount;
      TextView tvSupporterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterCount == null) {
        break missingId;
      }

      id = R.id.viewBottomDiff;
      // Plain View lookup, so only a missing ID can break here.
      View viewBottomDiff = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDiff == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMedals;
      View viewMedals = ViewBindings.findChildViewById(rootView, id);
      if (viewMedals == null) {
        break missingId;
      }

      id = R.id.viewSupporters;
      View viewSupporters = ViewBindings.findChildViewById(rootView, id);
      if (viewSupporters == null) {
        break missingId;
      }

      id = R.id.viewTopEmpty;
      // Last lookup; reaching the return below means all 35 children were found.
      View viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, even after every child lookup succeeded.
      return new DialogHomePageBinding((ConstraintLayout) rootView, clBg, clImageTabs, ivAnimBg,
          ivEnterRoom, ivFollow, ivGender, ivGift, ivHead, ivHeart, ivHomePage, ivInteract,
          ivLoverHead, ivMedalSample, ivSetting, ivSupporterSample, ivTopBg, levelView, llMedals,
          llSupporters, tvDesc, tvFollow, tvFollowCount, tvFollowSplit, tvId, tvIdTitle,
          tvIdTitleSplit, tvMedal, tvNickname, tvRole, tvSupporterCount, viewBottomDiff, viewLine,
          viewMedals, viewSupporters, viewTopEmpty);
    }
    // For example, a layout missing only viewLine passes 32 checks, breaks with id equal to
    // R.id.viewLine, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
