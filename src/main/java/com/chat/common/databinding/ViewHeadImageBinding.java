/*
 * Binds the view_head_image layout, a FrameLayout root holding an ImageView and an SVGAImageView,
 * to typed fields. Both inflate overloads end in bind, which finds the two children by id,
 * ivUserHead first. It throws naming the first one missing, so a returned binding never holds
 * null.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewHeadImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final SVGAImageView ivUserHeadWear;

    private ViewHeadImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserHead,
            @NonNull SVGAImageView ivUserHeadWear) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.ivUserHeadWear = ivUserHeadWear;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself is returned for binding. addView
        // attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_head_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeadImageBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        missingId: {
            id = com.chat.common.R.id.ivUserHead;
            ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = com.chat.common.R.id.ivUserHeadWear;
            // The id must belong to an SVGAImageView. A different view type with this id would
            // fail the generic assignment with ClassCastException rather than reach the
            // missing-view throw.
            SVGAImageView ivUserHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadWear == null) {
                break missingId;
            }

            return new ViewHeadImageBinding((FrameLayout) rootView, ivUserHead, ivUserHeadWear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
