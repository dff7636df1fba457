/*
 * Binds the activity_family layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up thirteen child views by id and stores
 * them, with the root, in one object whose fields are all final. bind can also be called directly
 * on a tree inflated elsewhere. A failed lookup never yields a partly filled object; bind throws
 * instead, so after a successful bind no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityFamilyBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts it to LinearLayout, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFamilyEdit;

  @NonNull
  public final ImageView ivFamilyRule;

  @NonNull
  public final LinearLayout llFamilyBg;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so within this class only bind reaches it, and only after all thirteen lookups have
   * returned non-null views.
   */
  private ActivityFamilyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFamilyEdit, @NonNull ImageView ivFamilyRule,
      @NonNull LinearLayout llFamilyBg, @NonNull LinearLayout llHost, @NonNull TitleView titleView,
      @NonNull TextView tvAnnounce, @NonNull TextView tvBalance, @NonNull TextView tvFamilyCount,
      @NonNull TextView tvId, @NonNull TextView tvInvite, @NonNull TextView tvName,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFamilyEdit = ivFamilyEdit;
    this.ivFamilyRule = ivFamilyRule;
    this.llFamilyBg = llFamilyBg;
    this.llHost = llHost;
    this.titleView = titleView;
    this.tvAnnounce = tvAnnounce;
    this.tvBalance = tvBalance;
    this.tvFamilyCount = tvFamilyCount;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params from, and the root is attached nowhere.
   */
  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search the wrong view. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    // With attachToParent true the parent must be non-null, since it is used directly on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from activity_family and checks each required child in a fixed
   * order. The first absent child ends the search, so later ids are never checked.
   */
  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_family_edit;
      ImageView ivFamilyEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyEdit == null) {
        break missingId;
      }

      id = R.id.iv_family_rule;
      ImageView ivFamilyRule = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyRule == null) {
        break missingId;
      }

      id = R.id.ll_family_bg;
      LinearLayout llFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyBg == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The same root object becomes rootView after the cast.
      return new ActivityFamilyBinding((LinearLayout) rootView, ivCover, ivFamilyEdit, ivFamilyRule,
          llFamilyBg, llHost, titleView, tvAnnounce, tvBalance, tvFamilyCount, tvId, tvInvite,
          tvName, tvWithdraw);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tv_balance is absent, the seven earlier lookups succeed, id equals R.id.tv_balance, and the
    // message ends with the full resource name, which ends in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
