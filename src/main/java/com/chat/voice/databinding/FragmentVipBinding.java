/*
 * Binds the fragment_vip layout to typed references for its root ConstraintLayout and nineteen
 * child views, so callers can reach each view without their own lookups. Callers either inflate
 * the layout here or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every id and only then calls the private constructor. A binding therefore exists only when all
 * nineteen views were found. After that, getRoot hands back the same root view the binding was
 * built from.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding keeps pointing at one fixed view tree.
 */
public final class FragmentVipBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ConstraintLayout; it is kept private and
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Uses the svgaplayer library's view type, as does ivHeadWear, so these two fields accept that
   * library's image view rather than a plain ImageView.
   */
  @NonNull
  public final SVGAImageView ivCardBg;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final TextView tvPrivileges;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayout viewBtnBg;

  @NonNull
  public final View viewContent;

  private FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalScrollView hsv,
      @NonNull SVGAImageView ivCardBg, @NonNull ImageView ivContentBg, @NonNull ImageView ivHead,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivLine,
      @NonNull MagicIndicator magicTab, @NonNull RecyclerView rvPrivilege,
      @NonNull TextView tvBuy, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceHint,
      @NonNull TextView tvPrivilegeCount, @NonNull TextView tvPrivileges,
      @NonNull TextView tvSend, @NonNull View viewBottom, @NonNull LinearLayout viewBtnBg,
      @NonNull View viewContent) {
    // Only stores its arguments and checks nothing; its non-null guarantee rests on bind having
    // confirmed every lookup first.
    this.rootView = rootView;
    this.hsv = hsv;
    this.ivCardBg = ivCardBg;
    this.ivContentBg = ivContentBg;
    this.ivHead = ivHead;
    this.ivHeadWear = ivHeadWear;
    this.ivLine = ivLine;
    this.magicTab = magicTab;
    this.rvPrivilege = rvPrivilege;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceHint = tvPriceHint;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvPrivileges = tvPrivileges;
    this.tvSend = tvSend;
    this.viewBottom = viewBottom;
    this.viewBtnBg = viewBtnBg;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, which is the view a fragment or container should
    // display.
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root is not sized by any parent's
    // layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, because LayoutInflater returns the parent, not the
    // layout root, when attaching is on. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_vip, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the detached or freshly added root gives the same result either way, since lookups
    // start at the root, not at the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked up, so after a break it still names
    // the failed view. Because checks run in this order, only the first missing view is reported.
    // For example, if every view but tvBuy exists, the break leaves id equal to R.id.tvBuy.
    missingId: {
      id = com.chat.voice.R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivCardBg;
      SVGAImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivContentBg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivHeadWear;
      SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.magicTab;
      MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPriceHint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPrivilegeCount;
      TextView tvPrivilegeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPrivileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewBtnBg;
      LinearLayout viewBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast to ConstraintLayout, so
      // a layout whose top view is another type throws ClassCastException here.
      return new FragmentVipBinding((ConstraintLayout) rootView, hsv, ivCardBg, ivContentBg, ivHead,
          ivHeadWear, ivLine, magicTab, rvPrivilege, tvBuy, tvDesc, tvName, tvPriceDesc, tvPriceHint,
          tvPrivilegeCount, tvPrivileges, tvSend, viewBottom, viewBtnBg, viewContent);
    }
    // Runs only after a break. The numeric id is turned into its full resource name, so in the
    // tvBuy case the message ends with that name, ending in "id/tvBuy", instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can ever receive a binding with some fields
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
