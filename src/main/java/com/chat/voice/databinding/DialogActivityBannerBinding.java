/*
 * Binds the dialog_activity_banner layout to typed references for its root LinearLayout and three
 * children: a ViewPager, a close ImageView and the llDots LinearLayout. Both inflate overloads end
 * in bind, which resolves the children by id in order and throws on the first missing one. The
 * ViewPager is only referenced here; no adapter is set by this class.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class DialogActivityBannerBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout root must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager bannerVp;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDots;

    /**
     * Private; instances exist only after bind found all three children.
     */
    private DialogActivityBannerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bannerVp,
            @NonNull ImageView ivClose, @NonNull LinearLayout llDots) {
        this.rootView = rootView;
        this.bannerVp = bannerVp;
        this.ivClose = ivClose;
        this.llDots = llDots;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; root stays the layout root, and a non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_activity_banner, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivityBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.bannerVp;
            // If more than one view is missing, only the first in the order bannerVp, ivClose,
            // llDots is reported.
            ViewPager bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llDots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; a non-LinearLayout root throws
            // ClassCastException.
            return new DialogActivityBannerBinding((LinearLayout) rootView, bannerVp, ivClose,
                    llDots);
        }
        // Example: with llDots absent, id holds R.id.llDots and the message ends with a name of
        // the form package:id/llDots.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
