/*
 * Binds the medal screen's layout to typed fields. Both inflate overloads build the activity_medal
 * view tree and pass it to bind, which looks up each required child by id and constructs the
 * binding only when every lookup succeeds. The root must be a LinearLayout and is kept both as
 * rootView, returned by getRoot, and as the public llRoot field. A null lookup makes bind throw
 * with the resource name of the first missing id, so callers get either a complete binding or an
 * exception.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.ui.view.TitleView;

public final class ActivityMedalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvAchievement;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvMyMedal;

    @NonNull
    public final ViewPager vpMedal;

    private ActivityMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llTab, @NonNull TitleView titleView,
            @NonNull TextView tvAchievement, @NonNull TextView tvActivity,
            @NonNull TextView tvMyMedal, @NonNull ViewPager vpMedal) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.llTab = llTab;
        this.titleView = titleView;
        this.tvAchievement = tvAchievement;
        this.tvActivity = tvActivity;
        this.tvMyMedal = tvMyMedal;
        this.vpMedal = vpMedal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params come from a container and the caller attaches
        // the root itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and lets the next lines do the attaching; the parent still
        // supplies layout params, and attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this labeled block leaves id
        // naming the view that was not found.
        missingId: {
            // The root itself is llRoot; a root that is not a LinearLayout fails here with
            // ClassCastException instead of the missing-id exception.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = com.chat.voice.R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_achievement;
            TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_activity;
            TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_my_medal;
            TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMedal == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.vp_medal;
            ViewPager vpMedal = ViewBindings.findChildViewById(rootView, id);
            if (vpMedal == null) {
                break missingId;
            }

            return new ActivityMedalBinding((LinearLayout) rootView, llRoot, llTab, titleView,
                    tvAchievement, tvActivity, tvMyMedal, vpMedal);
        }
        // Reached only through a break. Lookups run in declaration order, so if both ll_tab and
        // vp_medal are absent the message names ll_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
