/*
 * Binds the activity_rank_list layout. The layout has a FrameLayout root, a title area, a
 * horizontally scrolling tab row and a ViewPager. Inflation goes through bind, which casts the
 * root, checks five child ids and returns an immutable holder. When any of the five ids is absent,
 * bind throws instead.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.ui.view.TitleView;

/**
 * Only bind can construct it, so all six public fields are guaranteed non-null.
 */
public final class ActivityRankListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final LinearLayout llTabs;

    @NonNull
    public final ViewPager rankVp;

    @NonNull
    public final HorizontalScrollView tabScrollView;

    @NonNull
    public final TitleView titleView;

    private ActivityRankListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull FrameLayout flTitle, @NonNull LinearLayout llTabs, @NonNull ViewPager rankVp,
            @NonNull HorizontalScrollView tabScrollView, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.flTitle = flTitle;
        this.llTabs = llTabs;
        this.rankVp = rankVp;
        this.tabScrollView = tabScrollView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is never attached during inflation, so bind sees the layout root; an explicit
        // attach follows when asked for.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_rank_list, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // first.
            FrameLayout flRoot_ = (FrameLayout) rootView;
            FrameLayout flRoot_1 = flRoot_;
            // Five lookups follow in fixed order: flTitle, llTabs, rankVp, tabScrollView,
            // titleView; the first missing one stops the search.
            id = com.chat.voice.R.id.flTitle;
            FrameLayout flTitle_ = ViewBindings.findChildViewById(rootView, id);
            if (flTitle_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.llTabs;
            LinearLayout llTabs_ = ViewBindings.findChildViewById(rootView, id);
            if (llTabs_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.rankVp;
            ViewPager rankVp_ = ViewBindings.findChildViewById(rootView, id);
            if (rankVp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tabScrollView;
            HorizontalScrollView tabScrollView_ = ViewBindings.findChildViewById(rootView, id);
            if (tabScrollView_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.titleView;
            TitleView titleView_ = ViewBindings.findChildViewById(rootView, id);
            if (titleView_ == null) {
                break missingId;
            }

            // rootView and flRoot both receive the cast root.
            return new ActivityRankListBinding(flRoot_1, flRoot_, flTitle_, llTabs_, rankVp_, tabScrollView_,
                    titleView_);
        }
        // Example: if rankVp is missing, two lookups pass, the third breaks, and the message ends
        // with rankVp's resource name.
        String missingId = "Missing required view with ID: ";
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }
}
