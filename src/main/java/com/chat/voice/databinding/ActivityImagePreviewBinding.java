/*
 * Binds the image preview layout: a RelativeLayout root holding a ViewPagerFixed pager, a top bar,
 * a bottom bar, two SuperCheckBox controls and a margin_bottom view. inflate builds the tree and
 * passes it to bind. bind resolves six children in a fixed order and throws for the first one it
 * cannot find, naming its resource. The root is kept both privately and as content.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.lzy.imagepicker.view.SuperCheckBox;
import com.lzy.imagepicker.view.ViewPagerFixed;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Looked up under cb_check, a different id from cbOrigin below.
   */
  @NonNull
  public final SuperCheckBox cbCheck;

  @NonNull
  public final SuperCheckBox cbOrigin;

  /**
   * The root RelativeLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as plain View, so any view class under margin_bottom satisfies the lookup.
   */
  @NonNull
  public final View marginBottom;

  @NonNull
  public final View topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Private; bind supplies every argument only after all six lookups succeed.
   */
  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull SuperCheckBox cbCheck,
      @NonNull SuperCheckBox cbOrigin, @NonNull RelativeLayout content,
      @NonNull View marginBottom, @NonNull View topBar, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cbCheck = cbCheck;
    this.cbOrigin = cbOrigin;
    this.content = content;
    this.marginBottom = marginBottom;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the explicit addView below attaches it, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run bottom_bar, cb_check, cb_origin, margin_bottom, top_bar, viewpager. For example,
    // with cb_check absent, the break leaves id equal to R.id.cb_check, and the later checks never
    // run.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cb_check;
      SuperCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (cbOrigin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The return casts the same
      // object again.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.margin_bottom;
      View marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((RelativeLayout) rootView, bottomBar, cbCheck, cbOrigin,
          content, marginBottom, topBar, viewpager);
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
