/*
 * Binds the item_main_bottom layout, which has two image views and a hint text inside a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves
 * ivBottomIcon, ivBottomIconSelect and tvMsgHint in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemMainBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBottomIcon;

    @NonNull
    public final ImageView ivBottomIconSelect;

    @NonNull
    public final TextView tvMsgHint;

    /**
     * Both ImageView parameters share a type, so the order ivBottomIcon then ivBottomIconSelect in
     * bind's call is what keeps the two icons from being swapped.
     */
    private ItemMainBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBottomIcon, @NonNull ImageView ivBottomIconSelect,
            @NonNull TextView tvMsgHint) {
        this.rootView = rootView;
        this.ivBottomIcon = ivBottomIcon;
        this.ivBottomIconSelect = ivBottomIconSelect;
        this.tvMsgHint = tvMsgHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps bind working on the layout
        // root. Attaching during inflation would return parent instead.
        View root = inflater.inflate(R.layout.item_main_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBottomBinding bind(@NonNull View rootView) {
        int id;
        noview:
        {
            // Each id is assigned before its lookup, so the error path below can report exactly
            // which view was absent.
            id = R.id.ivBottomIcon;
            ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomIcon == null) {
                break noview;
            }
            id = R.id.ivBottomIconSelect;
            ImageView ivBottomIconSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomIconSelect == null) {
                break noview;
            }
            id = R.id.tvMsgHint;
            TextView tvMsgHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgHint == null) {
                break noview;
            }

            return new ItemMainBottomBinding((ConstraintLayout) rootView, ivBottomIcon, ivBottomIconSelect, tvMsgHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
