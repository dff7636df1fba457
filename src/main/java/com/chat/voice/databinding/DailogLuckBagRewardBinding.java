/*
 * Binds the dailog_luck_bag_reward layout to typed references for its root FrameLayout and seven
 * children. Both inflate overloads funnel into bind, which resolves each child by id in a fixed
 * order and throws on the first missing one. Only when all are found does it call the private
 * constructor. flBg is a separately looked-up child, stored apart from the root even though both
 * are FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DailogLuckBagRewardBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout, so the layout root must have that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvViewWinners;

    /**
     * Private, so objects exist only after bind has found all seven children; it performs no
     * checks itself.
     */
    private DailogLuckBagRewardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull TextView tvHint,
            @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvViewWinners) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvViewWinners = tvViewWinners;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailogLuckBagRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailogLuckBagRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach always false so the returned root is this layout's root, whatever
        // parent is passed.
        View root = inflater.inflate(R.layout.dailog_luck_bag_reward, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; parent is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailogLuckBagRewardBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.flBg;
            // If several ids are missing, only the first in this order (flBg, ivClose, ivGift,
            // tvHint, tvTitle, tvValue, tvViewWinners) appears in the exception.
            FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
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

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvViewWinners;
            TextView tvViewWinners = ViewBindings.findChildViewById(rootView, id);
            if (tvViewWinners == null) {
                break missingId;
            }

            // Reached only after all seven views resolved; a non-FrameLayout root throws
            // ClassCastException on this cast.
            return new DailogLuckBagRewardBinding((FrameLayout) rootView, flBg, ivClose, ivGift,
                    tvHint, tvTitle, tvValue, tvViewWinners);
        }
        // Example: if only tvValue is absent, five lookups pass, id holds R.id.tvValue, and the
        // message ends with a name of the form package:id/tvValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
