/*
 * Wraps the activity_my_purse layout in an object that holds one final field per required view, so
 * callers reach the balance, details, tab, pager and refresh views without repeated lookups. Both
 * inflate overloads end in bind. bind casts the root to ConstraintLayout, looks up nine child ids
 * in a fixed order, and either builds the binding or throws at the first id that is absent. The
 * root is held twice, as the private rootView that getRoot returns and as the public clRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.ui.view.HomeTabView;
import com.chat.voice.ui.view.TitleView;

/**
 * The constructor is private, so every instance comes from bind and every field has already passed
 * its null check; the fields are final and never change afterwards.
 */
public final class ActivityMyPurseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBalance;

    @NonNull
    public final ViewPager2 purseVp;

    @NonNull
    public final RoundBorderLinearLayout rbllDetails;

    @NonNull
    public final RelativeLayout rlRefresh;

    @NonNull
    public final HomeTabView tabPurse;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final View viewBalanceBg;

    private ActivityMyPurseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivBalance, @NonNull ViewPager2 purseVp,
            @NonNull RoundBorderLinearLayout rbllDetails, @NonNull RelativeLayout rlRefresh,
            @NonNull HomeTabView tabPurse, @NonNull TitleView titleView, @NonNull TextView tvBalance,
            @NonNull TextView tvDetails, @NonNull View viewBalanceBg) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBalance = ivBalance;
        this.purseVp = purseVp;
        this.rbllDetails = rbllDetails;
        this.rlRefresh = rlRefresh;
        this.tabPurse = tabPurse;
        this.titleView = titleView;
        this.tvBalance = tvBalance;
        this.tvDetails = tvDetails;
        this.viewBalanceBg = viewBalanceBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build LayoutParams from the root's layout
        // attributes, and the result stays detached until the caller adds it, for example through
        // setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies LayoutParams
        // and the addView below does the attaching; when attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_my_purse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPurseBinding bind(@NonNull View rootView) {
        ConstraintLayout clRoot_;
        ConstraintLayout clRoot_1;
        int id;
        // Each lookup writes id before searching, so a break out of this labeled block leaves id
        // holding the missing view's id for the error built after the block.
        missingId:
        {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            clRoot_ = (ConstraintLayout) rootView;
            clRoot_1 = clRoot_;

            id = com.chat.voice.R.id.ivBalance;
            ImageView ivBalance_ = ViewBindings.findChildViewById(rootView, id);
            if (ivBalance_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.purseVp;
            ViewPager2 purseVp_ = ViewBindings.findChildViewById(rootView, id);
            if (purseVp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.rbllDetails;
            RoundBorderLinearLayout rbllDetails_ = ViewBindings.findChildViewById(rootView, id);
            if (rbllDetails_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.rlRefresh;
            RelativeLayout rlRefresh_ = ViewBindings.findChildViewById(rootView, id);
            if (rlRefresh_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tabPurse;
            HomeTabView tabPurse_ = ViewBindings.findChildViewById(rootView, id);
            if (tabPurse_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.titleView;
            TitleView titleView_ = ViewBindings.findChildViewById(rootView, id);
            if (titleView_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvBalance;
            TextView tvBalance_ = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvDetails;
            TextView tvDetails_ = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.viewBalanceBg;
            View viewBalanceBg_ = ViewBindings.findChildViewById(rootView, id);
            if (viewBalanceBg_ == null) {
                break missingId;
            }

            // clRoot_1 and clRoot_ are the same reference, which is why getRoot() and clRoot
            // return one view.
            return new ActivityMyPurseBinding(clRoot_1, clRoot_, ivBalance_, purseVp_, rbllDetails_, rlRefresh_,
                    tabPurse_, titleView_, tvBalance_, tvDetails_, viewBalanceBg_);
        }
        // Example: if only tvDetails is absent, the first seven lookups succeed, the eighth
        // breaks, and the message ends with the resource name of tvDetails in package:id/tvDetails
        // form; only the first missing id is ever reported.
        String missingId = "Missing required view with ID: ";
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }
}
