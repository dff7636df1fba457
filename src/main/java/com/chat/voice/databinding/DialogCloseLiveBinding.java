/*
 * Binds the views of the dialog_close_live layout, a LinearLayout root with cancel and confirm
 * texts and a dot view, to typed fields. inflate builds the tree and passes its root to bind. bind
 * checks that each child exists and then builds an immutable binding in which llBg and the root
 * are one object.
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


public final class DialogCloseLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Typed as plain View, so any kind of view with the viewDot id satisfies bind.
     */
    @NonNull
    public final View viewDot;

    /**
     * Private, so every instance comes from bind with all views already resolved.
     */
    private DialogCloseLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
                                   @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View viewDot) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewDot = viewDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloseLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The root is added below only if attachToParent is true, and
        // that needs a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.dialog_close_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCloseLiveBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it names the view that was missing.
        int id;
        missingId:
        {
            // The root serves as llBg directly, so findChildViewById, which searches only below
            // the root, is not used for it.
            LinearLayout llBg = (LinearLayout) rootView;

            id = com.chat.voice.R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.viewDot;
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            return new DialogCloseLiveBinding((LinearLayout) rootView, llBg, tvCancel, tvConfirm, viewDot);
        }
        // Builds the exception message from the resource name of the first missing id, for example
        // package:id/viewDot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
