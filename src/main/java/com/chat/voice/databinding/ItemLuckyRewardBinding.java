/*
 * Resolves the two ID-bearing children of item_lucky_reward, a LinearLayout and a TextView, under
 * a ConstraintLayout root and exposes them as final fields. Callers go through inflate or bind.
 * bind checks llRewards first, then tvRankNum, and throws on the first one that is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * ItemLuckyRewardBinding - View binding class for item_lucky_reward layout.
 * Provides access to all views with IDs in the layout.
 */
public final class ItemLuckyRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llRewards;

    @NonNull
    public final TextView tvRankNum;

    private ItemLuckyRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llRewards,
            @NonNull TextView tvRankNum) {
        this.rootView = rootView;
        this.llRewards = llRewards;
        this.tvRankNum = tvRankNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the parent's LayoutParams apply to the inflated
        // root. When attachToParent is true, parent has to be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_lucky_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyRewardBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early skips the constructor and drops to the error path,
        // where id still names the lookup that failed.
        noview: {
            id = R.id.llRewards;
            LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
            if (llRewards == null) {
                break noview;
            }
            id = R.id.tvRankNum;
            TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRankNum == null) {
                break noview;
            }

            // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // instead of the missing-view error.
            return new ItemLuckyRewardBinding((ConstraintLayout) rootView, llRewards, tvRankNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
