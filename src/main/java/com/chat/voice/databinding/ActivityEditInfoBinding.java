/*
 * Gives typed access to the views of the activity_edit_info layout: a LinearLayout root holding
 * two EditTexts, a RingColorView, two ImageViews, two nested LinearLayouts, a RecyclerView and
 * four TextViews. Both inflate overloads create the tree and pass it to bind. bind looks up each
 * required child by id, in a fixed order. It builds the binding only when every lookup succeeds.
 * Otherwise it leaves the labeled block with the absent id and throws a NullPointerException
 * carrying that id's resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RingColorView;
import com.chat.voice.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivHeadChange;

  @NonNull
  public final ImageView ivInfoHead;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvIntroduceCount;

  @NonNull
  public final TextView tvNicknameCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduce,
      @NonNull EditText etNickname, @NonNull RingColorView headPg,
      @NonNull ImageView ivHeadChange, @NonNull ImageView ivInfoHead,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llPic, @NonNull RecyclerView picRv, @NonNull TextView tvCountry,
      @NonNull TextView tvIntroduceCount, @NonNull TextView tvNicknameCount,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    // No checks are needed here, because bind passes only references it has already found to be
    // non-null.
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etNickname = etNickname;
    this.headPg = headPg;
    this.ivHeadChange = ivHeadChange;
    this.ivInfoHead = ivInfoHead;
    this.llContainer = llContainer;
    this.llCountry = llCountry;
    this.llPic = llPic;
    this.picRv = picRv;
    this.tvCountry = tvCountry;
    this.tvIntroduceCount = tvIntroduceCount;
    this.tvNicknameCount = tvNicknameCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params; attaching is
    // done separately, and it requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The ids mix snake_case (et_introduce) and camelCase (ivInfoHead), and each must match the
      // layout exactly; the first mismatch in this order is the one reported.
      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.head_pg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.iv_head_change;
      ImageView ivHeadChange = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadChange == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      ImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      // The root is cast only after five lookups have passed, so a root of the wrong type throws
      // ClassCastException here, after any missing-id error among those five.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_country;
      // llCountry and llPic are found by id, unlike llContainer, so they are separate
      // LinearLayouts nested inside the root.
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_introduce_count;
      TextView tvIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname_count;
      TextView tvNicknameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEditInfoBinding((LinearLayout) rootView, etIntroduce, etNickname, headPg,
          ivHeadChange, ivInfoHead, llContainer, llCountry, llPic, picRv, tvCountry,
          tvIntroduceCount, tvNicknameCount, tvSave, tvTitle);
    }
    // Resolves the failing numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
