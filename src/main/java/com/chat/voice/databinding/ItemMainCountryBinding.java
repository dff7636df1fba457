/*
 * Exposes the flag image and the country text of the item_main_country layout, whose root is a
 * LinearLayout. Instances come only from bind, reached directly or through either inflate
 * overload, and they exist only when both child IDs are found.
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

import com.chat.voice.R;

public final class ItemMainCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final TextView tvCountry;

    private ItemMainCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
            @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When called from the one-argument inflate, parent is null and attachToParent is false,
        // so neither the layout params nor addView involve a parent.
        View root = inflater.inflate(R.layout.item_main_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainCountryBinding bind(@NonNull View rootView) {
        int id;
        noview:
        {
            // ivFlag is checked first; if it is missing, tvCountry is not searched and the
            // exception names ivFlag.
            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break noview;
            }
            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break noview;
            }

            // A root that is not a LinearLayout passes the lookups but throws ClassCastException
            // at this cast.
            return new ItemMainCountryBinding((LinearLayout) rootView, ivFlag, tvCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
