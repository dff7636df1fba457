/*
 * Binds the party screen layout: a ConstraintLayout root and seven children, including a
 * HomeTabView, a MainTopView, a ViewPager, three ImageViews and a plain View. Either inflate
 * overload inflates fragment_main_party and passes the root to bind. bind looks up the children in
 * declaration order and constructs the binding only when every lookup succeeds. If any lookup
 * fails, the resource name of that id is thrown in a NullPointerException instead.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.HomeTabView;
import com.chat.voice.ui.view.MainTopView;

public final class FragmentMainPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTabView homeTabView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final MainTopView mainTopView;

  /**
   * Typed as ImageView, not TextView, so only image APIs are available on it. A view under this id
   * of another class fails the lookup's implicit cast.
   */
  @NonNull
  public final ImageView tvSearchRoom;

  /**
   * Held as a bare View, so callers get only the View API, such as visibility, on it.
   */
  @NonNull
  public final View viewTaskRed;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentMainPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTabView homeTabView, @NonNull ImageView imageView2, @NonNull ImageView ivTask,
      @NonNull MainTopView mainTopView, @NonNull ImageView tvSearchRoom, @NonNull View viewTaskRed,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.homeTabView = homeTabView;
    this.imageView2 = imageView2;
    this.ivTask = ivTask;
    this.mainTopView = mainTopView;
    this.tvSearchRoom = tvSearchRoom;
    this.viewTaskRed = viewTaskRed;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_main_party, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs; bind searches only within the root, so the
      // result is the same either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPartyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven searches run from homeTabView to vpContainer. For example, if ivTask and
    // vpContainer are both missing, the third step breaks with id equal to R.id.ivTask, and
    // vpContainer is never searched.
    missingId: {
      id = R.id.homeTabView;
      HomeTabView homeTabView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.mainTopView;
      MainTopView mainTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.tvSearchRoom;
      ImageView tvSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRoom == null) {
        break missingId;
      }

      id = R.id.viewTaskRed;
      View viewTaskRed = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskRed == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only with all seven children found; the cast requires a ConstraintLayout root.
      return new FragmentMainPartyBinding((ConstraintLayout) rootView, homeTabView, imageView2,
          ivTask, mainTopView, tvSearchRoom, viewTaskRed, vpContainer);
    }
    // getResourceName converts the id left by the failed step into its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
