/*
 * Binds the dialog_family_rank layout, rooted in a FrameLayout, to its single required child, an
 * ImageView found under R.id.ivClose. Inflation ends in bind, which throws NullPointerException if
 * that view is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogFamilyRankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    private DialogFamilyRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind receives the layout root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_family_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFamilyRankBinding bind(@NonNull View rootView) {
        // With only one view to find, bind checks it directly instead of using a labeled block.
        // The failure message has the same form as in the bindings that look up several views.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a FrameLayout, or this cast throws ClassCastException.
        return new DialogFamilyRankBinding((FrameLayout) rootView, ivClose);
    }
}
