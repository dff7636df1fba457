/*
 * Binds the view_empty_common layout, a LinearLayout root with an image hint and a text hint, to
 * typed fields. Both inflate overloads funnel into bind. bind resolves the two children by id in a
 * fixed order and throws before any binding is built if either is missing, so callers only ever
 * get complete bindings.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewEmptyCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivEmptyHint;
    @NonNull
    public final TextView tvEmptyHint;

    private ViewEmptyCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyHint,
            @NonNull TextView tvEmptyHint) {
        this.rootView = rootView;
        this.ivEmptyHint = ivEmptyHint;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here. attachToRoot is false and
        // attaching is left to addView below, which needs a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_empty_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyCommonBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        // A null lookup breaks to the throw after this block, so the return is reached only when
        // both views exist.
        missingId: {
            id = com.chat.common.R.id.iv_empty_hint;
            ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyHint == null) {
                break missingId;
            }

            id = com.chat.common.R.id.tv_empty_hint;
            TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewEmptyCommonBinding((LinearLayout) rootView, ivEmptyHint, tvEmptyHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
