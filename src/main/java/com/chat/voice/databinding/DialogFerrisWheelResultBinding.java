/*
 * Inflates the dialog_ferris_wheel_result layout, or wraps a view already inflated from it, and
 * keeps its FrameLayout root plus eight child views as final fields. Both inflate overloads end in
 * bind. bind looks up every child by ID and builds the holder only when all eight are found. After
 * that the fields are read directly and nothing is looked up again, so each reference stays tied
 * to the view tree that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * final once built.
 */
public final class DialogFerrisWheelResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLightBg;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llResultBg;

  @NonNull
  public final LinearLayout llWinList;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonDiamonds;

  /**
   * Stores views that bind has already found, so no field here is ever null.
   */
  private DialogFerrisWheelResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLightBg,
      @NonNull ImageView ivResultIcon, @NonNull LinearLayout llResultBg,
      @NonNull LinearLayout llWinList, @NonNull RecyclerView rvTop, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvWonDiamonds) {
    this.rootView = rootView;
    this.ivLightBg = ivLightBg;
    this.ivResultIcon = ivResultIcon;
    this.llResultBg = llResultBg;
    this.llWinList = llWinList;
    this.rvTop = rvTop;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWonDiamonds = tvWonDiamonds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets a non-null parent supply layout parameters,
    // while the returned root is still the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_result, parent, false);
    // Attaching is done here by hand, so passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the ID that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if ivLightBg and
      // ivResultIcon are found but llResultBg is not, id ends as R.id.llResultBg and only that ID
      // is reported.
      id = R.id.ivLightBg;
      ImageView ivLightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLightBg == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.llResultBg;
      LinearLayout llResultBg = ViewBindings.findChildViewById(rootView, id);
      if (llResultBg == null) {
        break missingId;
      }

      id = R.id.llWinList;
      LinearLayout llWinList = ViewBindings.findChildViewById(rootView, id);
      if (llWinList == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWonDiamonds;
      TextView tvWonDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDiamonds == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogFerrisWheelResultBinding((FrameLayout) rootView, ivLightBg, ivResultIcon,
          llResultBg, llWinList, rvTop, tvTimer, tvTitle, tvWonDiamonds);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
