/*
 * Binds the dailog_luck_bag_reward_list layout to typed references for its root FrameLayout and
 * five children, one of them the RecyclerView rvList. Both inflate overloads end in bind, which
 * looks each child up by id and throws on the first missing one. This class sets no adapter or
 * layout manager on rvList; it only holds the reference.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DailogLuckBagRewardListBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so the layout root must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the only path to an instance is bind succeeding on all five lookups.
     */
    private DailogLuckBagRewardListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvHint,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailogLuckBagRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailogLuckBagRewardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the returned root is the layout root; parent, if given,
        // only shapes layout params.
        View root = inflater.inflate(R.layout.dailog_luck_bag_reward_list, parent, false);
        if (attachToParent) {
            // Needs parent non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailogLuckBagRewardListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.flBg;
            FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvList;
            // Only the first absent view in the order flBg, ivClose, rvList, tvHint, tvTitle is
            // reported.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found; a root of another type throws
            // ClassCastException here.
            return new DailogLuckBagRewardListBinding((FrameLayout) rootView, flBg, ivClose, rvList,
                    tvHint, tvTitle);
        }
        // Example: with rvList absent, id holds R.id.rvList and the message ends with a name of
        // the form package:id/rvList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
