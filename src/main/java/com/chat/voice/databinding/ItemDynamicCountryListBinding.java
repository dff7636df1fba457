/*
 * Binds the item_dynamic_country_list layout, whose root is a LinearLayout, to typed fields for
 * one image child and one text child. inflate builds the tree and calls bind, which requires both
 * children and otherwise throws a NullPointerException naming the missing id. The root itself also
 * fills llDynamicCountryItem.
 */
package com.chat.voice.databinding;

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


public final class ItemDynamicCountryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDynamicCountryTab;
    /**
     * Same object as rootView, because bind assigns the root rather than a looked-up child.
     */
    @NonNull
    public final LinearLayout llDynamicCountryItem;
    @NonNull
    public final TextView tvDynamicCountryName;

    private ItemDynamicCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDynamicCountryTab,
                                          @NonNull LinearLayout llDynamicCountryItem, @NonNull TextView tvDynamicCountryName) {
        this.rootView = rootView;
        this.ivDynamicCountryTab = ivDynamicCountryTab;
        this.llDynamicCountryItem = llDynamicCountryItem;
        this.tvDynamicCountryName = tvDynamicCountryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToRoot) {
        // The false flag keeps the new row detached while still using parent for its layout
        // params. Attaching happens next, and only works with a non-null parent.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_country_list, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicCountryListBinding bind(@NonNull View rootView) {
        int id;
        id = com.chat.voice.R.id.ivDynamicCountryTab;
        ImageView ivDynamicCountryTab = ViewBindings.findChildViewById(rootView, id);
        if (ivDynamicCountryTab != null) {
            // Because the root is cast here, a root of another type fails with ClassCastException,
            // and only after ivDynamicCountryTab was found.
            LinearLayout llDynamicCountryItem = (LinearLayout) rootView;
            id = com.chat.voice.R.id.tvDynamicCountryName;
            TextView tvDynamicCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicCountryName != null) {
                return new ItemDynamicCountryListBinding((LinearLayout) rootView, ivDynamicCountryTab,
                        llDynamicCountryItem, tvDynamicCountryName);
            }
        }
        // id still holds the id whose lookup failed: ivDynamicCountryTab if the first check
        // failed, tvDynamicCountryName if the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
