/*
 * Binds the view_live_input layout, whose LinearLayout root holds an EditText etLiveMsg and an
 * ImageView ivLiveSendMsg. bind looks up those two children by ID and throws naming the first
 * missing one, while inflate creates the layout and delegates to bind. The root itself is exposed
 * twice, through getRoot and through llLiveInputView.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewLiveInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLiveMsg;

  @NonNull
  public final ImageView ivLiveSendMsg;

  /**
   * This is the same object as rootView; bind sets both fields from the one root view.
   */
  @NonNull
  public final LinearLayout llLiveInputView;

  private ViewLiveInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etLiveMsg,
      @NonNull ImageView ivLiveSendMsg, @NonNull LinearLayout llLiveInputView) {
    this.rootView = rootView;
    this.etLiveMsg = etLiveMsg;
    this.ivLiveSendMsg = ivLiveSendMsg;
    this.llLiveInputView = llLiveInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; when attachToParent is true, the root
    // is added by hand before binding.
    View root = inflater.inflate(com.chat.voice.R.layout.view_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.chat.voice.R.id.etLiveMsg;
      EditText etLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (etLiveMsg == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivLiveSendMsg;
      ImageView ivLiveSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSendMsg == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken by cast instead of
      // by ID lookup; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llLiveInputView = (LinearLayout) rootView;

      return new ViewLiveInputBinding((LinearLayout) rootView, etLiveMsg, ivLiveSendMsg,
          llLiveInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
