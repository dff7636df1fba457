/*
 * Binds the views of the dialog_room_info layout to typed, final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves every required child id in a fixed order and calls the private constructor
 * only after all of them are found. If an id cannot be found, the search stops there and that id
 * becomes the message of a NullPointerException, so a returned binding never holds a null view.
 * The root is a ConstraintLayout that also serves as the clBg field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All references are final and assigned once, so a binding reflects the view tree as it stood when
 * bind ran and does not change if views are later removed.
 */
public final class DialogRoomInfoBinding implements ViewBinding {
  /**
   * The root passed to bind; bind also passes this same object as clBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself, so clBg and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivInfoMedal;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivRoomReport;

  @NonNull
  public final ImageView ivRoomSetting;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRoomInfo;

  /**
   * Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or a
   * subclass; otherwise bind fails with ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ConstraintLayout llRoomInfoBg;

  @NonNull
  public final LinearLayout llRoomMember;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMedalLevel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMember;

  /**
   * Private, so the only way in is bind, which gets here only after every lookup returned
   * non-null. Arguments follow the field order, and swapping two of the same type would still
   * compile but would attach the wrong views to the fields.
   */
  private DialogRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivInfoMedal,
      @NonNull ImageView ivRoomHead, @NonNull ImageView ivRoomReport,
      @NonNull ImageView ivRoomSetting, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llRoomInfo,
      @NonNull ConstraintLayout llRoomInfoBg, @NonNull LinearLayout llRoomMember,
      @NonNull RecyclerView memberRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCountry, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvJoin, @NonNull TextView tvMedalLevel, @NonNull TextView tvMember,
      @NonNull TextView tvMemberNum, @NonNull TextView tvMemberNumber, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomName1, @NonNull TextView tvRoomNotice,
      @NonNull TextView tvRoomTag, @NonNull View viewInfo, @NonNull View viewLine,
      @NonNull View viewMember) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.ivCountryImg = ivCountryImg;
    this.ivInfoMedal = ivInfoMedal;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomReport = ivRoomReport;
    this.ivRoomSetting = ivRoomSetting;
    this.llAction = llAction;
    this.llProgress = llProgress;
    this.llRoomInfo = llRoomInfo;
    this.llRoomInfoBg = llRoomInfoBg;
    this.llRoomMember = llRoomMember;
    this.memberRv = memberRv;
    this.refreshLayout = refreshLayout;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvJoin = tvJoin;
    this.tvMedalLevel = tvMedalLevel;
    this.tvMember = tvMember;
    this.tvMemberNum = tvMemberNum;
    this.tvMemberNumber = tvMemberNumber;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomTag = tvRoomTag;
    this.viewInfo = viewInfo;
    this.viewLine = viewLine;
    this.viewMember = viewMember;
  }

  /**
   * Returns the root given to bind, which is the same object as clBg.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout attributes from the XML are not
   * resolved against any parent.
   */
  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent so the root's layout attributes are read for that parent. It always passes
   * false to the inflater and attaches by hand, so the returned view is the layout's own root
   * rather than the parent.
   */
  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated dialog_room_info root, which must be a ConstraintLayout; any other
   * root class makes the cast below throw ClassCastException.
   */
  @NonNull
  public static DialogRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if ivClose is absent, id stays R.id.ivClose and the message names that entry.
      id = R.id.ivClose;
      // The result type is inferred from the variable, so a view of another class under this id
      // causes ClassCastException here rather than a null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivInfoMedal;
      ImageView ivInfoMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMedal == null) {
        break missingId;
      }

      id = R.id.ivRoomHead;
      ImageView ivRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.ivRoomReport;
      ImageView ivRoomReport = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomReport == null) {
        break missingId;
      }

      id = R.id.ivRoomSetting;
      ImageView ivRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSetting == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llRoomInfo;
      LinearLayout llRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.llRoomInfoBg;
      ConstraintLayout llRoomInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfoBg == null) {
        break missingId;
      }

      id = R.id.llRoomMember;
      LinearLayout llRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (llRoomMember == null) {
        break missingId;
      }

      id = R.id.memberRv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMedalLevel;
      TextView tvMedalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLevel == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberNum;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tvMemberNumber;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomName1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tvRoomNotice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomTag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMember;
      View viewMember = ViewBindings.findChildViewById(rootView, id);
      if (viewMember == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter list.
      return new DialogRoomInfoBinding((ConstraintLayout) rootView, clBg, ivClose, ivCountryImg,
          ivInfoMedal, ivRoomHead, ivRoomReport, ivRoomSetting, llAction, llProgress, llRoomInfo,
          llRoomInfoBg, llRoomMember, memberRv, refreshLayout, tvCountry, tvFollow, tvInfo, tvJoin,
          tvMedalLevel, tvMember, tvMemberNum, tvMemberNumber, tvRoomId, tvRoomName, tvRoomName1,
          tvRoomNotice, tvRoomTag, viewInfo, viewLine, viewMember);
    }
    // Converts the failing numeric id into its resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that is absent from the layout. Only the first missing id is
    // reported, because the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
