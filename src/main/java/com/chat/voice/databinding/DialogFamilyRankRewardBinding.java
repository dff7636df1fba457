/*
 * Binds the dialog_family_rank_reward layout, rooted in a FrameLayout, to an ImageView, a
 * RecyclerView and two TextViews. inflate leads to bind, which looks up the four children by ID in
 * a fixed order and throws on the first absent one. All fields of a built binding are therefore
 * non-null.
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

public final class DialogFamilyRankRewardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvRewards;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvWealth;

    /**
     * Private, so instances come only from bind after its null checks.
     */
    private DialogFamilyRankRewardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvRewards,
            @NonNull TextView tvInvite, @NonNull TextView tvWealth) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvRewards = rvRewards;
        this.tvInvite = tvInvite;
        this.tvWealth = tvWealth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFamilyRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFamilyRankRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is false, so the return value is this layout's
        // root. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_family_rank_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFamilyRankRewardBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id left on the absent view's ID, while success
        // returns from within the block.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvRewards;
            RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
            if (rvRewards == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tvWealth;
            TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
            if (tvWealth == null) {
                break missingId;
            }

            return new DialogFamilyRankRewardBinding((FrameLayout) rootView, ivClose, rvRewards,
                    tvInvite, tvWealth);
        }
        // Example: if only tvWealth is absent, the first three lookups succeed and id holds
        // R.id.tvWealth. The message then ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
