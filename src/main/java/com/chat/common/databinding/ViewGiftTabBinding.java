/*
 * Binds the view_gift_tab layout, a LinearLayout root holding a classification text view and a
 * plain View line, to typed fields. Both inflate overloads finish in bind. bind looks up the two
 * children by id in order and throws on the first one missing, so no binding is built with a null
 * view.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewGiftTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvGiftClassify;
    @NonNull
    public final View viewGiftLine;

    private ViewGiftTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftClassify,
            @NonNull View viewGiftLine) {
        this.rootView = rootView;
        this.tvGiftClassify = tvGiftClassify;
        this.viewGiftLine = viewGiftLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent only provides layout params. Attaching is done by
        // addView when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_gift_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftTabBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        missingId: {
            id = com.chat.common.R.id.tv_gift_classify;
            TextView tvGiftClassify = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftClassify == null) {
                break missingId;
            }

            id = com.chat.common.R.id.view_gift_line;
            // The line is typed as a plain View, so any view type with this id satisfies the
            // lookup.
            View viewGiftLine = ViewBindings.findChildViewById(rootView, id);
            if (viewGiftLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewGiftTabBinding((LinearLayout) rootView, tvGiftClassify, viewGiftLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
