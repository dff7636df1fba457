/*
 * Binds the dialog_room_act_admin_type layout, rooted in a FrameLayout, to four TextView
 * references for contributor, host, referee and visitor. inflate builds the tree and hands it to
 * bind, which finds each label by id in that order and throws, naming the first one absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogRoomActAdminTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContributor;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvReferee;

  @NonNull
  public final TextView tvVisitor;

  private DialogRoomActAdminTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContributor, @NonNull TextView tvHost, @NonNull TextView tvReferee,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.tvContributor = tvContributor;
    this.tvHost = tvHost;
    this.tvReferee = tvReferee;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomActAdminTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is added to a parent, so the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomActAdminTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation; attachment happens through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(com.chat.voice.R.layout.dialog_room_act_admin_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomActAdminTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break out of this block leaves id on the
      // missing label, e.g. tvReferee when contributor and host were found but referee was not.
      id = com.chat.voice.R.id.tvContributor;
      TextView tvContributor = ViewBindings.findChildViewById(rootView, id);
      if (tvContributor == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvHost;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvReferee;
      TextView tvReferee = ViewBindings.findChildViewById(rootView, id);
      if (tvReferee == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      return new DialogRoomActAdminTypeBinding((FrameLayout) rootView, tvContributor, tvHost,
          tvReferee, tvVisitor);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message; the
    // NullPointerException is unchecked and propagates to whoever inflated or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
