/*
 * Binds the views of the dialog_club_level_reward layout to typed fields: an image, a background
 * container and three text views under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which finds every child by id before calling the private constructor. Unlike most
 * sibling bindings, the background container here is a child found by lookup, not the root itself,
 * so the root is kept only in the private field.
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


public final class DialogClubLevelRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClubReward;

    /**
     * A separate child of the root, found by lookup, so it is a different object from the root
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout llClubRewardBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances exist only after bind has found all five children.
     */
    private DialogClubLevelRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClubReward,
                                         @NonNull LinearLayout llClubRewardBg, @NonNull TextView tvDesc, @NonNull TextView tvOk,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClubReward = ivClubReward;
        this.llClubRewardBg = llClubRewardBg;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClubLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClubLevelRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached below only when attachToParent is true. Passing parent here just
        // lets the inflater build layout params for it, and attaching then requires a non-null
        // parent.
        View root = inflater.inflate(com.chat.voice.R.layout.dialog_club_level_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClubLevelRewardBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it identifies the missing view.
        int id;
        missingId:
        {
            // The ids use underscored resource names, such as iv_club_reward, while the fields use
            // camel case. The layout must define these exact ids.
            id = com.chat.voice.R.id.iv_club_reward;
            ImageView ivClubReward = ViewBindings.findChildViewById(rootView, id);
            if (ivClubReward == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.ll_club_reward_bg;
            LinearLayout llClubRewardBg = ViewBindings.findChildViewById(rootView, id);
            if (llClubRewardBg == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup succeeded, so a missing child is
            // reported before any check of the root type.
            return new DialogClubLevelRewardBinding((LinearLayout) rootView, ivClubReward, llClubRewardBg, tvDesc,
                    tvOk, tvTitle);
        }
        // Turns the missing id into its resource name, such as package:id/tv_ok, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
