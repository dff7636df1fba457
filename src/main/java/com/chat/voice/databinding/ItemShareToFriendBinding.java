/*
 * Maps the item_share_to_friend layout onto seven typed fields: three images, a custom level view,
 * a medal container and two text views, all under a LinearLayout root. inflate builds the tree and
 * optionally attaches it, then hands the root to bind. bind searches for each child in declaration
 * order and throws on the first absent ID, so no partially filled binding can exist. Because the
 * fields are final, a binding keeps pointing at the same views for its whole life.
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

import com.chat.common.view.LevelView;

public final class ItemShareToFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivMemberGender;

  @NonNull
  public final ImageView ivMemberHead;

  /**
   * ViewBindings.findChildViewById returns an unchecked generic type, so assigning it to LevelView
   * inserts a cast. If the level_view element is not a LevelView, that lookup throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Only the container is bound; any views placed inside it are not looked up by this class.
   */
  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvShare;

  private ItemShareToFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull ImageView ivMemberGender, @NonNull ImageView ivMemberHead,
      @NonNull LevelView levelView, @NonNull LinearLayout llMedals, @NonNull TextView tvMemberName,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivMemberGender = ivMemberGender;
    this.ivMemberHead = ivMemberHead;
    this.levelView = levelView;
    this.llMedals = llMedals;
    this.tvMemberName = tvMemberName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to compute the root's layout params here; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(com.chat.voice.R.layout.item_share_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareToFriendBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable: iv_country, iv_member_gender, iv_member_head,
    // level_view, ll_medals, tv_member_name, tvShare. Whichever fails first decides the reported
    // name.
    missingId: {
      id = com.chat.voice.R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_member_gender;
      ImageView ivMemberGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberGender == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_member_head;
      ImageView ivMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ll_medals;
      LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
      if (llMedals == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // This is the last check; only when it also finds a view does control reach the constructor.
      id = com.chat.voice.R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemShareToFriendBinding((LinearLayout) rootView, ivCountry, ivMemberGender,
          ivMemberHead, levelView, llMedals, tvMemberName, tvShare);
    }
    // With, say, ll_medals missing, the earlier four lookups succeeded, id is R.id.ll_medals, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
