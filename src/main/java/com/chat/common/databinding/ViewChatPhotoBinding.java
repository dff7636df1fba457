/*
 * Exposes the ten named views of the view_chat_photo layout under a LinearLayout root, among them
 * an EmojiView, a HorizontalScrollView with a tab container, a RecyclerView and two plain View
 * fields. The inflate overloads create the tree and pass it to bind, the single place where
 * references are resolved and checked. bind walks the ids in a fixed order and gives up at the
 * first missing one, so the exception reports one id even when several are absent. Once built, the
 * binding keeps the references in final fields and does nothing else with them.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;
import com.chat.common.view.EmojiView;

/**
 * A view binding for {@code R.layout.view_chat_photo}.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup,
 * boolean)}, or {@link #bind(View)} methods to create or associate an instance.
 */
public final class ViewChatPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's EmojiView, so the lookup in bind needs the ev id to sit on a view of that
   * class.
   */
  @NonNull
  public final EmojiView ev;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HorizontalScrollView hsTab;

  @NonNull
  public final LinearLayout llEmo;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final RecyclerView rvEmoList;

  @NonNull
  public final TextView tvText1;

  /**
   * vSplit1 and vSplit2 are typed only as View, so a widget of any class carrying these ids passes
   * the lookup.
   */
  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  private ViewChatPhotoBinding(@NonNull LinearLayout rootView, @NonNull EmojiView ev,
      @NonNull FrameLayout flContainer, @NonNull HorizontalScrollView hsTab,
      @NonNull LinearLayout llEmo, @NonNull LinearLayout llEmoji,
      @NonNull LinearLayout llTabContainer, @NonNull RecyclerView rvEmoList,
      @NonNull TextView tvText1, @NonNull View vSplit1, @NonNull View vSplit2) {
    this.rootView = rootView;
    this.ev = ev;
    this.flContainer = flContainer;
    this.hsTab = hsTab;
    this.llEmo = llEmo;
    this.llEmoji = llEmoji;
    this.llTabContainer = llTabContainer;
    this.rvEmoList = rvEmoList;
    this.tvText1 = tvText1;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies layout parameters, but the inflater does not attach the
    // view. addView below does that, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start from the children of rootView, so a root that is not a ViewGroup makes this
      // first lookup return null, and the message names ev.
      id = R.id.ev;
      EmojiView ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.hsTab;
      HorizontalScrollView hsTab = ViewBindings.findChildViewById(rootView, id);
      if (hsTab == null) {
        break missingId;
      }

      id = R.id.llEmo;
      LinearLayout llEmo = ViewBindings.findChildViewById(rootView, id);
      if (llEmo == null) {
        break missingId;
      }

      id = R.id.llEmoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      // For example, if the first six ids resolve but rvEmoList is missing, id holds
      // R.id.rvEmoList when the break runs, and tvText1, vSplit1 and vSplit2 are not examined.
      id = R.id.rvEmoList;
      RecyclerView rvEmoList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoList == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.vSplit1;
      View vSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      id = R.id.vSplit2;
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      // The eleven constructor arguments follow the order of the field declarations, with the cast
      // root first.
      return new ViewChatPhotoBinding((LinearLayout) rootView, ev, flContainer, hsTab, llEmo,
          llEmoji, llTabContainer, rvEmoList, tvText1, vSplit1, vSplit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
