/*
 * Inflates the level screen layout and keeps typed references to its root LinearLayout and twelve
 * named children, so callers reach them without their own lookups. Both inflate overloads end in
 * bind, and a caller that already holds an inflated view can call bind directly. bind resolves
 * every child by id in a fixed order and builds the object only when all of them are found. The
 * fields are final and set once by the private constructor, so one binding describes one view tree
 * for its whole life. A missing child stops construction with an exception naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final ImageView ivLevelHead;

  @NonNull
  public final SVGAImageView ivLevelWear;

  @NonNull
  public final LinearLayout llLevelBottom;

  @NonNull
  public final LinearLayout llLevelTop;

  @NonNull
  public final LinearLayout llLevelUpInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvLevelUp;

  @NonNull
  public final View viewLevel;

  private FragmentLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevelBg,
      @NonNull RecyclerView infoRv, @NonNull ImageView ivLevelHead, @NonNull SVGAImageView ivLevelWear,
      @NonNull LinearLayout llLevelBottom, @NonNull LinearLayout llLevelTop,
      @NonNull LinearLayout llLevelUpInfo, @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc,
      @NonNull TextView tvLevelInfo, @NonNull TextView tvLevelUp, @NonNull View viewLevel) {
    this.rootView = rootView;
    this.flLevelBg = flLevelBg;
    this.infoRv = infoRv;
    this.ivLevelHead = ivLevelHead;
    this.ivLevelWear = ivLevelWear;
    this.llLevelBottom = llLevelBottom;
    this.llLevelTop = llLevelTop;
    this.llLevelUpInfo = llLevelUpInfo;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelInfo = tvLevelInfo;
    this.tvLevelUp = tvLevelUp;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes produce no layout params and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, but attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the inflated layout itself; inflating with
      // attachToRoot true would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves through this one labeled exit. Each step writes the id it is
    // about to resolve into id before searching, so after a break id holds exactly the missing
    // one. For example, with fl_level_bg and info_rv present but iv_level_head absent, id equals
    // R.id.iv_level_head when the break runs, and that name reaches the message.
    missingId: {
      id = R.id.fl_level_bg;
      FrameLayout flLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = R.id.info_rv;
      RecyclerView infoRv = ViewBindings.findChildViewById(rootView, id);
      if (infoRv == null) {
        break missingId;
      }

      id = R.id.iv_level_head;
      ImageView ivLevelHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHead == null) {
        break missingId;
      }

      id = R.id.iv_level_wear;
      SVGAImageView ivLevelWear = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelWear == null) {
        break missingId;
      }

      id = R.id.ll_level_bottom;
      LinearLayout llLevelBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBottom == null) {
        break missingId;
      }

      id = R.id.ll_level_top;
      LinearLayout llLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTop == null) {
        break missingId;
      }

      id = R.id.ll_level_up_info;
      LinearLayout llLevelUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLevelUpInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_info;
      TextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_level_up;
      TextView tvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.view_level;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new FragmentLevelBinding((LinearLayout) rootView, flLevelBg, infoRv, ivLevelHead,
          ivLevelWear, llLevelBottom, llLevelTop, llLevelUpInfo, tvLevel, tvLevelDesc,
          tvLevelInfo, tvLevelUp, viewLevel);
    }
    // Reached only after a break; getResourceName gives the full package:type/entry form, so the
    // message names the resource exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
