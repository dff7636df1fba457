/*
 * Binds the view_indicator layout, a FrameLayout root holding one RecyclerView, to a typed field.
 * Both inflate overloads end in bind, which looks up viRecyclerView and throws if it is missing,
 * so a returned binding always carries the list. No adapter or layout manager is set here; that is
 * left to the caller.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewIndicatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView viRecyclerView;

    private ViewIndicatorBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView viRecyclerView) {
        this.rootView = rootView;
        this.viRecyclerView = viRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params, since attachToRoot is false. A true attachToParent
        // adds the root by addView and needs a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndicatorBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = com.chat.common.R.id.viRecyclerView;
            RecyclerView viRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (viRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new ViewIndicatorBinding((FrameLayout) rootView, viRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
