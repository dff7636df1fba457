/*
 * Binds the view_fame_enter_room_anim layout to typed fields: a FrameLayout root holding a
 * background frame, an SVGAImageView animation, a head image and two text views. Both inflate
 * overloads go through bind, which resolves the five children by id in declaration order. It
 * throws on the first one missing, so a returned binding has all five non-null. Callers holding an
 * already inflated root can call bind directly.
 */
package com.chat.common.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewFameEnterRoomAnimBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flFameBg;
    @NonNull
    public final SVGAImageView ivFameAnim;
    @NonNull
    public final ImageView ivFameHead;
    @NonNull
    public final TextView tvFameName;
    @NonNull
    public final TextView tvFameRank;

    private ViewFameEnterRoomAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFameBg,
            @NonNull SVGAImageView ivFameAnim, @NonNull ImageView ivFameHead, @NonNull TextView tvFameName,
            @NonNull TextView tvFameRank) {
        this.rootView = rootView;
        this.flFameBg = flFameBg;
        this.ivFameAnim = ivFameAnim;
        this.ivFameHead = ivFameHead;
        this.tvFameName = tvFameName;
        this.tvFameRank = tvFameRank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFameEnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFameEnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root and can be bound. The
        // parent only provides layout params, and attaching happens through addView only when
        // asked, which then needs a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_fame_enter_room_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFameEnterRoomAnimBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        // Lookups run in the order of the ids below. If iv_fame_anim is absent, id still holds
        // that id when the break lands at the throw, and the later three are never searched.
        missingId: {
            id = com.chat.common.R.id.fl_fame_bg;
            FrameLayout flFameBg = ViewBindings.findChildViewById(rootView, id);
            if (flFameBg == null) {
                break missingId;
            }

            id = com.chat.common.R.id.iv_fame_anim;
            SVGAImageView ivFameAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivFameAnim == null) {
                break missingId;
            }

            id = com.chat.common.R.id.iv_fame_head;
            ImageView ivFameHead = ViewBindings.findChildViewById(rootView, id);
            if (ivFameHead == null) {
                break missingId;
            }

            id = com.chat.common.R.id.tv_fame_name;
            TextView tvFameName = ViewBindings.findChildViewById(rootView, id);
            if (tvFameName == null) {
                break missingId;
            }

            id = com.chat.common.R.id.tv_fame_rank;
            TextView tvFameRank = ViewBindings.findChildViewById(rootView, id);
            if (tvFameRank == null) {
                break missingId;
            }

            // Casting the root to FrameLayout requires the layout's top element to be one. The
            // five children were already checked non-null.
            return new ViewFameEnterRoomAnimBinding((FrameLayout) rootView, flFameBg, ivFameAnim,
                    ivFameHead, tvFameName, tvFameRank);
        }
        // getResourceName turns the numeric id into its full name, so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
