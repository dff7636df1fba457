/*
 * Binds the view_send_gift layout to typed fields. inflate builds the tree, optionally appends it
 * to a parent, and hands the root to bind, which is also usable alone on an already-inflated tree.
 * bind looks up 40 required children in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming that id; only when all are found does it call the private
 * constructor, so every field of a live instance is non-null. The root must be a FrameLayout and
 * each child must match the class of its field, otherwise bind throws ClassCastException instead.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.RoundProgressBar;
import com.chat.common.view.livegift.GiftRootLayout;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so the
 * view references never change after binding, though the views themselves stay mutable.
 */
public final class ViewSendGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the resource ids they are bound to, so this field keeps the capitalised
   * spelling of the id HsvTab.
   */
  @NonNull
  public final HorizontalScrollView HsvTab;

  @NonNull
  public final RoundProgressBar comboPb;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flBonus;

  @NonNull
  public final FrameLayout flComboBtn;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final FrameLayout flLevelInfo;

  @NonNull
  public final FrameLayout flSendCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBlindHint;

  @NonNull
  public final LinearLayout llCoins;

  /**
   * llContentView, tabLine, tabLine1, viewEmpty and viewLevel are typed as plain View, so any view
   * class under those ids binds; every other field requires its declared class or a subclass.
   */
  @NonNull
  public final View llContentView;

  /**
   * The view with id llGiftAnim must be a GiftRootLayout or a subclass of it, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GiftRootLayout llGiftAnim;

  @NonNull
  public final ConstraintLayout llGiftContainer;

  @NonNull
  public final LinearLayout llSelectUserView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ConstraintLayout llSendContent;

  @NonNull
  public final ConstraintLayout llSendParent;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rvSendUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final View tabLine;

  @NonNull
  public final View tabLine1;

  /**
   * This field and tvBonusTitle are bound to the snake-case ids tv_blind_price and tv_bonus_title,
   * so their names do not match the ids spelled in the layout.
   */
  @NonNull
  public final TextView tvBlindPrice;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvComboHit;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvFreeCoinCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvSendAll;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLevel;

  @NonNull
  public final ViewPager vpAll;

  @NonNull
  public final ViewPager vpGiftBanner;

  private ViewSendGiftBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView HsvTab, @NonNull RoundProgressBar comboPb,
      @NonNull FrameLayout flAnim, @NonNull FrameLayout flBonus, @NonNull FrameLayout flComboBtn,
      @NonNull FrameLayout flLevelBg, @NonNull FrameLayout flLevelInfo,
      @NonNull FrameLayout flSendCount, @NonNull ImageView imageView,
      @NonNull LinearLayout llBlindHint, @NonNull LinearLayout llCoins, @NonNull View llContentView,
      @NonNull GiftRootLayout llGiftAnim, @NonNull ConstraintLayout llGiftContainer,
      @NonNull LinearLayout llSelectUserView, @NonNull LinearLayout llSend,
      @NonNull ConstraintLayout llSendContent, @NonNull ConstraintLayout llSendParent,
      @NonNull LinearLayout llTabs, @NonNull RecyclerView rvSendUser, @NonNull RecyclerView rvUser,
      @NonNull View tabLine, @NonNull View tabLine1, @NonNull TextView tvBlindPrice,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvComboHit,
      @NonNull TextView tvDiamondCount, @NonNull TextView tvFreeCoinCount, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvNum, @NonNull TextView tvPrivilege,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectUser, @NonNull TextView tvSendAll,
      @NonNull TextView tvSendGift, @NonNull View viewEmpty, @NonNull View viewLevel,
      @NonNull ViewPager vpAll, @NonNull ViewPager vpGiftBanner) {
    this.rootView = rootView;
    this.HsvTab = HsvTab;
    this.comboPb = comboPb;
    this.flAnim = flAnim;
    this.flBonus = flBonus;
    this.flComboBtn = flComboBtn;
    this.flLevelBg = flLevelBg;
    this.flLevelInfo = flLevelInfo;
    this.flSendCount = flSendCount;
    this.imageView = imageView;
    this.llBlindHint = llBlindHint;
    this.llCoins = llCoins;
    this.llContentView = llContentView;
    this.llGiftAnim = llGiftAnim;
    this.llGiftContainer = llGiftContainer;
    this.llSelectUserView = llSelectUserView;
    this.llSend = llSend;
    this.llSendContent = llSendContent;
    this.llSendParent = llSendParent;
    this.llTabs = llTabs;
    this.rvSendUser = rvSendUser;
    this.rvUser = rvUser;
    this.tabLine = tabLine;
    this.tabLine1 = tabLine1;
    this.tvBlindPrice = tvBlindPrice;
    this.tvBonusTitle = tvBonusTitle;
    this.tvComboHit = tvComboHit;
    this.tvDiamondCount = tvDiamondCount;
    this.tvFreeCoinCount = tvFreeCoinCount;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvNum = tvNum;
    this.tvPrivilege = tvPrivilege;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectUser = tvSelectUser;
    this.tvSendAll = tvSendAll;
    this.tvSendGift = tvSendGift;
    this.viewEmpty = viewEmpty;
    this.viewLevel = viewLevel;
    this.vpAll = vpAll;
    this.vpGiftBanner = vpGiftBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from its argument, i.e. the very root the inflater
    // created, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so the
    // root's layout_ attributes are not applied until a caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here, with attachToRoot false, still lets the inflater build layout params
    // for the root from its layout_ attributes while leaving attachment to the step below.
    View root = inflater.inflate(com.chat.common.R.layout.view_send_gift, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException; the
    // one-argument inflate avoids this by always passing false.
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, whenever a break leaves the block, it holds the id
    // that was not found; its first value is set inside the block before any read.
    int id;
    // Lookups stop at the first miss, so one exception reports a single id even if several are
    // absent; e.g. with tvNum (31st lookup) and vpAll (39th) both missing, only tvNum is named,
    // and vpAll shows up only after tvNum is restored.
    missingId: {
      id = com.chat.common.R.id.HsvTab;
      // The result type of findChildViewById is inferred from this local, so a view carrying the
      // id but of another class throws ClassCastException at this assignment rather than taking
      // the missing-id path.
      HorizontalScrollView HsvTab = ViewBindings.findChildViewById(rootView, id);
      if (HsvTab == null) {
        break missingId;
      }

      id = com.chat.common.R.id.comboPb;
      RoundProgressBar comboPb = ViewBindings.findChildViewById(rootView, id);
      if (comboPb == null) {
        break missingId;
      }

      id = com.chat.common.R.id.flAnim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = com.chat.common.R.id.flBonus;
      FrameLayout flBonus = ViewBindings.findChildViewById(rootView, id);
      if (flBonus == null) {
        break missingId;
      }

      id = com.chat.common.R.id.flComboBtn;
      FrameLayout flComboBtn = ViewBindings.findChildViewById(rootView, id);
      if (flComboBtn == null) {
        break missingId;
      }

      id = com.chat.common.R.id.flLevelBg;
      FrameLayout flLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = com.chat.common.R.id.flLevelInfo;
      FrameLayout flLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (flLevelInfo == null) {
        break missingId;
      }

      id = com.chat.common.R.id.flSendCount;
      FrameLayout flSendCount = ViewBindings.findChildViewById(rootView, id);
      if (flSendCount == null) {
        break missingId;
      }

      id = com.chat.common.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llBlindHint;
      LinearLayout llBlindHint = ViewBindings.findChildViewById(rootView, id);
      if (llBlindHint == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llContentView;
      View llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llGiftAnim;
      // Same rule as the other lookups: a view with this id that is not a GiftRootLayout fails
      // with ClassCastException here, not with the missing-view message.
      GiftRootLayout llGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAnim == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llGiftContainer;
      ConstraintLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llSelectUserView;
      LinearLayout llSelectUserView = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUserView == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llSendContent;
      ConstraintLayout llSendContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendContent == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llSendParent;
      ConstraintLayout llSendParent = ViewBindings.findChildViewById(rootView, id);
      if (llSendParent == null) {
        break missingId;
      }

      id = com.chat.common.R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = com.chat.common.R.id.rvSendUser;
      RecyclerView rvSendUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSendUser == null) {
        break missingId;
      }

      id = com.chat.common.R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tabLine;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tabLine1;
      View tabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine1 == null) {
        break missingId;
      }

      // Uses the snake-case id tv_blind_price; the next lookup does the same with tv_bonus_title,
      // while every other id here is camel case.
      id = com.chat.common.R.id.tv_blind_price;
      TextView tvBlindPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindPrice == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tv_bonus_title;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvComboHit;
      TextView tvComboHit = ViewBindings.findChildViewById(rootView, id);
      if (tvComboHit == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvDiamondCount;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvFreeCoinCount;
      TextView tvFreeCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoinCount == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvSelectUser;
      TextView tvSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvSendAll;
      TextView tvSendAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAll == null) {
        break missingId;
      }

      id = com.chat.common.R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = com.chat.common.R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = com.chat.common.R.id.viewLevel;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      id = com.chat.common.R.id.vpAll;
      ViewPager vpAll = ViewBindings.findChildViewById(rootView, id);
      if (vpAll == null) {
        break missingId;
      }

      id = com.chat.common.R.id.vpGiftBanner;
      ViewPager vpGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBanner == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. The cast still throws ClassCastException if the
      // root is not a FrameLayout. Arguments are positional and must follow the constructor's
      // order; swapping two of the same type, such as rvSendUser and rvUser or vpAll and
      // vpGiftBanner, compiles but binds each field to the other view.
      return new ViewSendGiftBinding((FrameLayout) rootView, HsvTab, comboPb, flAnim, flBonus,
          flComboBtn, flLevelBg, flLevelInfo, flSendCount, imageView, llBlindHint, llCoins,
          llContentView, llGiftAnim, llGiftContainer, llSelectUserView, llSend, llSendContent,
          llSendParent, llTabs, rvSendUser, rvUser, tabLine, tabLine1, tvBlindPrice, tvBonusTitle,
          tvComboHit, tvDiamondCount, tvFreeCoinCount, tvLevel, tvLevelDesc, tvNum, tvPrivilege,
          tvSelectAll, tvSelectUser, tvSendAll, tvSendGift, viewEmpty, viewLevel, vpAll,
          vpGiftBanner);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing tvNum
    // yields a message ending in id/tvNum; it throws Resources.NotFoundException instead if the id
    // is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
