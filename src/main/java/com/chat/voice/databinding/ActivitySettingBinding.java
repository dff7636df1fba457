/*
 * Holds direct, typed references to the views of the activity_setting layout, so callers do not
 * repeat lookups by id. Both inflate overloads end in bind, and a caller holding an already
 * inflated view can call bind directly. bind finds each required child by resource id in a fixed
 * order. It builds the binding only when all of them are present; otherwise it throws, naming the
 * first id that is missing. The root must be a LinearLayout, and it is stored both as rootView and
 * as llContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views found by the bind call that created it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind fills it by casting the view it was given, so it is
   * the same object as llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are read directly rather than through getters; each holds the view bind found
   * for its id and is non-null once the binding exists.
   */
  @NonNull
  public final EditText etMac2;

  @NonNull
  public final ImageView ivBlacklistArrow;

  @NonNull
  public final ImageView ivFeedbackArrow;

  @NonNull
  public final ImageView ivFloatSwitch;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final ImageView ivLoveBellSwitch;

  @NonNull
  public final ImageView ivMysteriousSwitch;

  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final ImageView ivWebViewCacheSwitch;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llContainer and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFloatSwitch;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLoveBell;

  @NonNull
  public final LinearLayout llMac2;

  @NonNull
  public final LinearLayout llMysterious;

  @NonNull
  public final LinearLayout llWebViewCache;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind without a cast
   * failure; the same holds for viewDot.
   */
  @NonNull
  public final View mysteriousLine;

  @NonNull
  public final TextView tvBlacklistName;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvFeedbackName;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMac2;

  @NonNull
  public final TextView tvMinesweeper;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View viewDot;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it copies references and does no lookup of its own.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etMac2,
      @NonNull ImageView ivBlacklistArrow, @NonNull ImageView ivFeedbackArrow,
      @NonNull ImageView ivFloatSwitch, @NonNull ImageView ivLanguageArrow,
      @NonNull ImageView ivLoveBellSwitch, @NonNull ImageView ivMysteriousSwitch,
      @NonNull ImageView ivNotificationSwitch, @NonNull ImageView ivWebViewCacheSwitch,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llBindEmail,
      @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFloatSwitch, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLoveBell, @NonNull LinearLayout llMac2,
      @NonNull LinearLayout llMysterious, @NonNull LinearLayout llWebViewCache,
      @NonNull View mysteriousLine, @NonNull TextView tvBlacklistName,
      @NonNull TextView tvCacheCount, @NonNull TextView tvEmailHint, @NonNull TextView tvFeedbackName,
      @NonNull TextView tvLanguageName, @NonNull TextView tvLogout, @NonNull TextView tvMac2,
      @NonNull TextView tvMinesweeper, @NonNull TextView tvVersion, @NonNull TextView tvVersionName,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.etMac2 = etMac2;
    this.ivBlacklistArrow = ivBlacklistArrow;
    this.ivFeedbackArrow = ivFeedbackArrow;
    this.ivFloatSwitch = ivFloatSwitch;
    this.ivLanguageArrow = ivLanguageArrow;
    this.ivLoveBellSwitch = ivLoveBellSwitch;
    this.ivMysteriousSwitch = ivMysteriousSwitch;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.ivWebViewCacheSwitch = ivWebViewCacheSwitch;
    this.llAboutUs = llAboutUs;
    this.llBindEmail = llBindEmail;
    this.llBlacklist = llBlacklist;
    this.llClearCache = llClearCache;
    this.llContainer = llContainer;
    this.llFeedback = llFeedback;
    this.llFloatSwitch = llFloatSwitch;
    this.llLanguage = llLanguage;
    this.llLoveBell = llLoveBell;
    this.llMac2 = llMac2;
    this.llMysterious = llMysterious;
    this.llWebViewCache = llWebViewCache;
    this.mysteriousLine = mysteriousLine;
    this.tvBlacklistName = tvBlacklistName;
    this.tvCacheCount = tvCacheCount;
    this.tvEmailHint = tvEmailHint;
    this.tvFeedbackName = tvFeedbackName;
    this.tvLanguageName = tvLanguageName;
    this.tvLogout = tvLogout;
    this.tvMac2 = tvMac2;
    this.tvMinesweeper = tvMinesweeper;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout attributes
    // are not turned into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root rather than
    // the parent, which is what bind needs; a non-null parent only supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails here with a
    // NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found; the order of the checks below
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // The return at the end of this labeled block is the only exit that skips the throw after it,
    // so one throw serves every lookup.
    missingId: {
      id = R.id.etMac2;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id but of another class fails with
      // ClassCastException instead of the missing-view report.
      EditText etMac2 = ViewBindings.findChildViewById(rootView, id);
      if (etMac2 == null) {
        break missingId;
      }

      id = R.id.iv_blacklist_arrow;
      ImageView ivBlacklistArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBlacklistArrow == null) {
        break missingId;
      }

      id = R.id.iv_feedback_arrow;
      ImageView ivFeedbackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackArrow == null) {
        break missingId;
      }

      id = R.id.ivFloatSwitch;
      ImageView ivFloatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      id = R.id.iv_language_arrow;
      ImageView ivLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageArrow == null) {
        break missingId;
      }

      id = R.id.iv_love_bell_switch;
      ImageView ivLoveBellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveBellSwitch == null) {
        break missingId;
      }

      id = R.id.ivMysteriousSwitch;
      ImageView ivMysteriousSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMysteriousSwitch == null) {
        break missingId;
      }

      id = R.id.ivNotificationSwitch;
      ImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.ivWebViewCacheSwitch;
      ImageView ivWebViewCacheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivWebViewCacheSwitch == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llBindEmail;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      // The root itself becomes llContainer. This cast runs only after the lookups above succeed,
      // and a root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFloatSwitch;
      LinearLayout llFloatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llFloatSwitch == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_love_bell;
      LinearLayout llLoveBell = ViewBindings.findChildViewById(rootView, id);
      if (llLoveBell == null) {
        break missingId;
      }

      id = R.id.llMac2;
      LinearLayout llMac2 = ViewBindings.findChildViewById(rootView, id);
      if (llMac2 == null) {
        break missingId;
      }

      id = R.id.llMysterious;
      LinearLayout llMysterious = ViewBindings.findChildViewById(rootView, id);
      if (llMysterious == null) {
        break missingId;
      }

      id = R.id.llWebViewCache;
      LinearLayout llWebViewCache = ViewBindings.findChildViewById(rootView, id);
      if (llWebViewCache == null) {
        break missingId;
      }

      id = R.id.mysteriousLine;
      View mysteriousLine = ViewBindings.findChildViewById(rootView, id);
      if (mysteriousLine == null) {
        break missingId;
      }

      id = R.id.tv_blacklist_name;
      TextView tvBlacklistName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistName == null) {
        break missingId;
      }

      id = R.id.tv_cache_count;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tvEmailHint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_feedback_name;
      TextView tvFeedbackName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackName == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMac2;
      TextView tvMac2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMac2 == null) {
        break missingId;
      }

      id = R.id.tvMinesweeper;
      TextView tvMinesweeper = ViewBindings.findChildViewById(rootView, id);
      if (tvMinesweeper == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field, so rootView and llContainer end up as one object.
      return new ActivitySettingBinding((LinearLayout) rootView, etMac2, ivBlacklistArrow,
          ivFeedbackArrow, ivFloatSwitch, ivLanguageArrow, ivLoveBellSwitch, ivMysteriousSwitch,
          ivNotificationSwitch, ivWebViewCacheSwitch, llAboutUs, llBindEmail, llBlacklist,
          llClearCache, llContainer, llFeedback, llFloatSwitch, llLanguage, llLoveBell, llMac2,
          llMysterious, llWebViewCache, mysteriousLine, tvBlacklistName, tvCacheCount, tvEmailHint,
          tvFeedbackName, tvLanguageName, tvLogout, tvMac2, tvMinesweeper, tvVersion, tvVersionName,
          viewDot);
    }
    // Turns the numeric id left by the break into its full resource name, resolved through
    // rootView's resources, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
