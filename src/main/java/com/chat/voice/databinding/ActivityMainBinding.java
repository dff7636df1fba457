/*
 * Binds the main layout's views into one object. inflate creates the tree from
 * R.layout.activity_main and hands its root to bind. bind looks up seven children by ID in a fixed
 * order, then builds the instance through the private constructor. The root FrameLayout is both
 * rootView and flMain, so the constructor receives the same object twice. bind throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.DragView;
import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMain;

  /**
   * flSurprise and ivNewerGuide are both typed DragView, so the layout views with these IDs must
   * be that class or a subclass. A mismatch fails as a ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final DragView flSurprise;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final DragView ivNewerGuide;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StrokeTextView tvSurpriseTime;

  @NonNull
  public final StrokeTextView tvSurpriseTitle;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flMain, @NonNull DragView flSurprise, @NonNull ImageView ivBottom,
      @NonNull DragView ivNewerGuide, @NonNull LinearLayout llBottom,
      @NonNull StrokeTextView tvSurpriseTime, @NonNull StrokeTextView tvSurpriseTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flMain = flMain;
    this.flSurprise = flSurprise;
    this.ivBottom = ivBottom;
    this.ivNewerGuide = ivNewerGuide;
    this.llBottom = llBottom;
    this.tvSurpriseTime = tvSurpriseTime;
    this.tvSurpriseTitle = tvSurpriseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and is then added to parent only when attachToParent is
   * true. With a null parent, inflation builds no layout parameters for the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. id always holds the ID of the current
    // step, so the error after the block can name it.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root itself, cast instead of searched for; the cast throws if the layout's root is not
      // a FrameLayout.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.flSurprise;
      DragView flSurprise = ViewBindings.findChildViewById(rootView, id);
      if (flSurprise == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivNewerGuide;
      DragView ivNewerGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivNewerGuide == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvSurpriseTime;
      StrokeTextView tvSurpriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseTime == null) {
        break missingId;
      }

      id = R.id.tvSurpriseTitle;
      StrokeTextView tvSurpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new ActivityMainBinding(flMain, flContent, flMain, flSurprise, ivBottom, ivNewerGuide,
          llBottom, tvSurpriseTime, tvSurpriseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
