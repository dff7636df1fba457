/*
 * Binds the view_empty2 layout, a LinearLayout holding an image hint and a text hint, to typed
 * fields. Both inflate methods end in bind. bind looks the two children up by id in order and
 * throws before constructing anything if one is absent, so a returned binding never holds a null
 * view.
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


public final class ViewEmpty2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivEmptyHint;
    @NonNull
    public final TextView tvEmptyHint;

    private ViewEmpty2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyHint,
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
    public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // is a separate addView, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_empty2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmpty2Binding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below, skipping the return.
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

            // The cast needs the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ViewEmpty2Binding((LinearLayout) rootView, ivEmptyHint, tvEmptyHint);
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
