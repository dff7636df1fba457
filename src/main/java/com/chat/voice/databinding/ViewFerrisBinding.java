/*
 * Wraps the view_ferris layout and exposes eleven of its children as final fields. These are an
 * item frame, a finger image, three fire images, a fruit image, a fires row, three text views and
 * a shadow view. inflate creates the tree unattached, optionally adds it to the parent, and passes
 * it to bind. bind resolves the children one by one in declaration order and either returns the
 * binding or throws on the first id it cannot find. Fields are fixed once the constructor runs, so
 * callers change the views' contents, not which views are bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewFerrisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFerrisItem;

  @NonNull
  public final ImageView ivFerrisFinger;

  @NonNull
  public final ImageView ivFerrisFire1;

  @NonNull
  public final ImageView ivFerrisFire2;

  @NonNull
  public final ImageView ivFerrisFire3;

  @NonNull
  public final ImageView ivFerrisFruit;

  /**
   * Must be a LinearLayout in the layout; findChildViewById's generic result is cast on assignment
   * in bind, so a different class under llFires throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llFires;

  @NonNull
  public final TextView tvFerrisHot;

  @NonNull
  public final TextView tvFerrisRetCount;

  @NonNull
  public final TextView tvFerrisTimes;

  /**
   * Declared as plain View, so any view class under viewFerrisShadow is accepted.
   */
  @NonNull
  public final View viewFerrisShadow;

  private ViewFerrisBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFerrisItem,
      @NonNull ImageView ivFerrisFinger, @NonNull ImageView ivFerrisFire1,
      @NonNull ImageView ivFerrisFire2, @NonNull ImageView ivFerrisFire3,
      @NonNull ImageView ivFerrisFruit, @NonNull LinearLayout llFires,
      @NonNull TextView tvFerrisHot, @NonNull TextView tvFerrisRetCount,
      @NonNull TextView tvFerrisTimes, @NonNull View viewFerrisShadow) {
    this.rootView = rootView;
    this.flFerrisItem = flFerrisItem;
    this.ivFerrisFinger = ivFerrisFinger;
    this.ivFerrisFire1 = ivFerrisFire1;
    this.ivFerrisFire2 = ivFerrisFire2;
    this.ivFerrisFire3 = ivFerrisFire3;
    this.ivFerrisFruit = ivFerrisFruit;
    this.llFires = llFires;
    this.tvFerrisHot = tvFerrisHot;
    this.tvFerrisRetCount = tvFerrisRetCount;
    this.tvFerrisTimes = tvFerrisTimes;
    this.viewFerrisShadow = viewFerrisShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFerrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFerrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root that bind
    // expects, while parent still provides layout params.
    View root = inflater.inflate(com.chat.voice.R.layout.view_ferris, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFerrisBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup that returns null breaks here, skipping the constructor, and id
    // is left on the failing id for the message below.
    missingId: {
      id = com.chat.voice.R.id.flFerrisItem;
      FrameLayout flFerrisItem = ViewBindings.findChildViewById(rootView, id);
      if (flFerrisItem == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFerrisFinger;
      ImageView ivFerrisFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFinger == null) {
        break missingId;
      }

      // The three fire images are separate ids checked one after another; all three must exist,
      // and if ivFerrisFire2 alone is missing the error names it after Fire1 has passed.
      id = com.chat.voice.R.id.ivFerrisFire1;
      ImageView ivFerrisFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFire1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFerrisFire2;
      ImageView ivFerrisFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFire2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFerrisFire3;
      ImageView ivFerrisFire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFire3 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivFerrisFruit;
      ImageView ivFerrisFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisFruit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llFires;
      LinearLayout llFires = ViewBindings.findChildViewById(rootView, id);
      if (llFires == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFerrisHot;
      TextView tvFerrisHot = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisHot == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFerrisRetCount;
      TextView tvFerrisRetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisRetCount == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvFerrisTimes;
      TextView tvFerrisTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisTimes == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.viewFerrisShadow;
      View viewFerrisShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewFerrisShadow == null) {
        break missingId;
      }

      // The cast requires the tree passed to bind to have a FrameLayout root, otherwise
      // ClassCastException.
      return new ViewFerrisBinding((FrameLayout) rootView, flFerrisItem, ivFerrisFinger,
          ivFerrisFire1, ivFerrisFire2, ivFerrisFire3, ivFerrisFruit, llFires, tvFerrisHot,
          tvFerrisRetCount, tvFerrisTimes, viewFerrisShadow);
    }
    // Reached only through a break; the id's full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
