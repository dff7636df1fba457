/*
 * Holds typed references to the views of the fragment_create_club layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * or bind can be called directly on a tree that is already inflated. bind resolves each required
 * child by ID and builds the instance only when all ten are found. The resulting object is
 * immutable and holds nothing beyond these references, with getRoot returning the LinearLayout
 * that must be the top of the layout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RingColorView;

public final class FragmentCreateClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMedalName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvMedalNameCount;

  @NonNull
  public final TextView tvNameCount;

  /**
   * Private so that instances arise only through bind, which has already checked that every
   * argument was found and is non-null.
   */
  private FragmentCreateClubBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etMedalName, @NonNull EditText etName, @NonNull RingColorView headPg,
      @NonNull ImageView ivAdd, @NonNull ScrollView scrollView, @NonNull TextView tvCreate,
      @NonNull TextView tvDescCount, @NonNull TextView tvMedalNameCount,
      @NonNull TextView tvNameCount) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etMedalName = etMedalName;
    this.etName = etName;
    this.headPg = headPg;
    this.ivAdd = ivAdd;
    this.scrollView = scrollView;
    this.tvCreate = tvCreate;
    this.tvDescCount = tvDescCount;
    this.tvMedalNameCount = tvMedalNameCount;
    this.tvNameCount = tvNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout params
    // and attachment is done by hand below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(com.chat.voice.R.layout.fragment_create_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateClubBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id naming
    // the first missing view. Lookups run in field order, so if both et_desc and et_name are
    // absent, the error reports et_desc.
    missingId: {
      id = com.chat.voice.R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.et_medal_name;
      EditText etMedalName = ViewBindings.findChildViewById(rootView, id);
      if (etMedalName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.head_pg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_medal_name_count;
      TextView tvMedalNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNameCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentCreateClubBinding((LinearLayout) rootView, etDesc, etMedalName, etName,
          headPg, ivAdd, scrollView, tvCreate, tvDescCount, tvMedalNameCount, tvNameCount);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
