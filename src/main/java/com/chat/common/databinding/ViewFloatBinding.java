/*
 * Binds the view_float layout, whose root is a FrameLayout with no bound children, so the binding
 * only exposes that root. Inflation goes through bind, which checks for null and casts.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class ViewFloatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewFloatBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false. A true attachToParent is handled by addView below and needs a
        // non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatBinding bind(@NonNull View rootView) {
        // No child lookups are made, so the only failure paths are a null root here and a
        // non-FrameLayout root in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewFloatBinding((FrameLayout) rootView);
    }
}
