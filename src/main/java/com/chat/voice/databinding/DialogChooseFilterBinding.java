/*
 * Binds the views of the dialog_choose_filter layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind, or a
 * caller can run bind on a root it already has. bind resolves every required child by id and hands
 * them all to the private constructor. Once built, an instance never changes, and llBg and the
 * private root refer to the same LinearLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogChooseFilterBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot; it is the same object as the public llBg
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDateEnd;

    @NonNull
    public final FrameLayout flDateStart;

    @NonNull
    public final FrameLayout flTypes;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llSelectIncrease;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDateEnd;

    @NonNull
    public final TextView tvDateStart;

    @NonNull
    public final TextView tvIncrease;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument was found.
     */
    private DialogChooseFilterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDateEnd,
                                      @NonNull FrameLayout flDateStart, @NonNull FrameLayout flTypes, @NonNull LinearLayout llBg,
                                      @NonNull LinearLayout llSelectIncrease, @NonNull TextView tvConfirm, @NonNull TextView tvDateEnd,
                                      @NonNull TextView tvDateStart, @NonNull TextView tvIncrease, @NonNull TextView tvReduce,
                                      @NonNull TextView tvType) {
        this.rootView = rootView;
        this.flDateEnd = flDateEnd;
        this.flDateStart = flDateStart;
        this.flTypes = flTypes;
        this.llBg = llBg;
        this.llSelectIncrease = llSelectIncrease;
        this.tvConfirm = tvConfirm;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, so
        // the caller must attach the returned root itself, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and the root is added by hand below, so the binding wraps
        // the layout root rather than the parent. Passing parent still lets the inflater size the
        // root's layout params for that container.
        View root = inflater.inflate(com.chat.voice.R.layout.dialog_choose_filter, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one absent, so only
     * that id is reported. A root that is not a LinearLayout fails at the cast instead.
     */
    @NonNull
    public static DialogChooseFilterBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // A complete set of lookups returns from inside this block, so leaving it by break is the
        // only path to the exception below.
        missingId:
        {
            id = com.chat.voice.R.id.flDateEnd;
            FrameLayout flDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (flDateEnd == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.flDateStart;
            FrameLayout flDateStart = ViewBindings.findChildViewById(rootView, id);
            if (flDateStart == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.flTypes;
            FrameLayout flTypes = ViewBindings.findChildViewById(rootView, id);
            if (flTypes == null) {
                break missingId;
            }

            // llBg is the root itself, so it is cast instead of searched for, since
            // findChildViewById looks only below rootView.
            LinearLayout llBg = (LinearLayout) rootView;

            id = com.chat.voice.R.id.llSelectIncrease;
            LinearLayout llSelectIncrease = ViewBindings.findChildViewById(rootView, id);
            if (llSelectIncrease == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvDateEnd;
            TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvDateStart;
            TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStart == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvIncrease;
            TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
            if (tvIncrease == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvReduce;
            TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new DialogChooseFilterBinding((LinearLayout) rootView, flDateEnd, flDateStart, flTypes,
                    llBg, llSelectIncrease, tvConfirm, tvDateEnd, tvDateStart, tvIncrease, tvReduce, tvType);
        }
        // Converts the failing id into its full resource name, such as package:id/tvType when
        // tvType is missing, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
