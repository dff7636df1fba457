/*
 * Binds the view_level layout to typed fields: a LinearLayout root with seven children, a
 * FrameLayout, five image views of which one is an SVGAImageView, and a TextView. Both inflate
 * overloads end in bind, which resolves the seven ids in a fixed order and throws on the first
 * absent one. A returned binding therefore never holds a null view. Callers with an already
 * inflated root can skip inflation and call bind.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout flLevel;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivFamilyMedal;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final SVGAImageView ivSSVipLevel;
    @NonNull
    public final ImageView ivSVipLevel;
    @NonNull
    public final TextView tvLeveL;

    private ViewLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevel, @NonNull ImageView ivAuth,
            @NonNull ImageView ivFamilyMedal, @NonNull ImageView ivLevel, @NonNull SVGAImageView ivSSVipLevel,
            @NonNull ImageView ivSVipLevel, @NonNull TextView tvLeveL) {
        this.rootView = rootView;
        this.flLevel = flLevel;
        this.ivAuth = ivAuth;
        this.ivFamilyMedal = ivFamilyMedal;
        this.ivLevel = ivLevel;
        this.ivSSVipLevel = ivSSVipLevel;
        this.ivSVipLevel = ivSVipLevel;
        this.tvLeveL = tvLeveL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the root itself comes back for binding and the parent only
        // supplies layout params. addView attaches it only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLevelBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        // The search order is flLevel, ivAuth, ivFamilyMedal, ivLevel, ivSSVipLevel, ivSVipLevel,
        // tvLeveL. If ivAuth and tvLeveL were both absent, id would still hold ivAuth when the
        // break reaches the throw, and no later id is searched.
        missingId: {
            id = com.chat.common.R.id.flLevel;
            FrameLayout flLevel = ViewBindings.findChildViewById(rootView, id);
            if (flLevel == null) {
                break missingId;
            }

            id = com.chat.common.R.id.ivAuth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = com.chat.common.R.id.ivFamilyMedal;
            ImageView ivFamilyMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyMedal == null) {
                break missingId;
            }

            id = com.chat.common.R.id.ivLevel;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = com.chat.common.R.id.ivSSVipLevel;
            // ivSSVipLevel must be an SVGAImageView in the layout, while ivSVipLevel is a plain
            // ImageView. A type mismatch surfaces as ClassCastException on assignment rather than
            // as the missing-view exception.
            SVGAImageView ivSSVipLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivSSVipLevel == null) {
                break missingId;
            }

            id = com.chat.common.R.id.ivSVipLevel;
            ImageView ivSVipLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivSVipLevel == null) {
                break missingId;
            }

            id = com.chat.common.R.id.tvLeveL;
            TextView tvLeveL = ViewBindings.findChildViewById(rootView, id);
            if (tvLeveL == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewLevelBinding((LinearLayout) rootView, flLevel, ivAuth, ivFamilyMedal,
                    ivLevel, ivSSVipLevel, ivSVipLevel, tvLeveL);
        }
        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
