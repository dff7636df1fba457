/*
 * Binds the item_medal layout: a medal image, name and description texts, and a plain View dot,
 * all children of a LinearLayout root. bind looks them up by their snake_case IDs (iv_medal,
 * tv_desc, tv_name and view_dot) and maps them to the camelCase fields. The first missing view
 * aborts binding with a NullPointerException.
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

public final class ItemMedalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMedal;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewDot;

    /**
     * tvDesc comes before tvName in the parameter list. Both are TextViews, so the order in bind's
     * call must match or the two texts are swapped without any error.
     */
    private ItemMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedal,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View viewDot) {
        this.rootView = rootView;
        this.ivMedal = ivMedal;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.viewDot = viewDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root. addView then
        // attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMedalBinding bind(@NonNull View rootView) {
        int id;
        noview:
        {
            id = R.id.iv_medal;
            ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break noview;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break noview;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break noview;
            }
            id = R.id.view_dot;
            // viewDot is typed as a plain View, so any view class with the view_dot ID satisfies
            // this check.
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break noview;
            }

            return new ItemMedalBinding((LinearLayout) rootView, ivMedal, tvDesc, tvName, viewDot);
        }
        // For example, a layout lacking view_dot reaches here with id == R.id.view_dot after the
        // other three lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
