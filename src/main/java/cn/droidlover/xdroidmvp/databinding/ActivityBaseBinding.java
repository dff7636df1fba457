/*
 * Binds the base activity layout, a root ConstraintLayout holding three FrameLayouts, each looked
 * up by ID once and kept in a final field so callers reach them without further lookups. inflate
 * builds the view tree and hands it to bind, which checks that each child exists before building
 * the holder.
 */
package cn.droidlover.xdroidmvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xdroidmvp.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flFunction;

  @NonNull
  public final FrameLayout flNavigation;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout flBase, @NonNull FrameLayout flFunction,
      @NonNull FrameLayout flNavigation) {
    this.rootView = rootView;
    this.cl = cl;
    this.flBase = flBase;
    this.flFunction = flFunction;
    this.flNavigation = flNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachment is requested, addView does it separately, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so a missing child breaks out of this
    // block and the code below can name the first missing view.
    missingId: {
      // The root is cast directly, so bind throws ClassCastException if it is given a view that is
      // not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.fl_base;
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.fl_function;
      FrameLayout flFunction = ViewBindings.findChildViewById(rootView, id);
      if (flFunction == null) {
        break missingId;
      }

      id = R.id.fl_navigation;
      FrameLayout flNavigation = ViewBindings.findChildViewById(rootView, id);
      if (flNavigation == null) {
        break missingId;
      }

      return new ActivityBaseBinding((ConstraintLayout) rootView, cl, flBase, flFunction,
          flNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
