/*
 * Binds the views of the dialog_common_hint layout, a ConstraintLayout root with two images, a
 * button text and a description, to typed fields. inflate builds the tree and passes the root to
 * bind, which checks each required child and then constructs an immutable binding. clBg is the
 * root itself, so getRoot and clBg return the same ConstraintLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogCommonHintBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and the layout root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivTopIcon;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so every instance comes from bind with all four children found.
     */
    private DialogCommonHintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
                                    @NonNull ImageView ivHead, @NonNull ImageView ivTopIcon, @NonNull TextView tvBtn,
                                    @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivHead = ivHead;
        this.ivTopIcon = ivTopIcon;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The root is added below only if attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.dialog_common_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonHintBinding bind(@NonNull View rootView) {
        // After a break out of the block, id still names the lookup that returned null.
        int id;
        missingId:
        {
            // The root itself serves as the background, so it is cast rather than searched for. A
            // root that is not a ConstraintLayout throws ClassCastException before any lookup.
            ConstraintLayout clBg = (ConstraintLayout) rootView;

            id = com.chat.voice.R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.ivTopIcon;
            ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTopIcon == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new DialogCommonHintBinding((ConstraintLayout) rootView, clBg, ivHead, ivTopIcon, tvBtn, tvDesc);
        }
        // Gives the missing id as its resource name, such as package:id/tvDesc, in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
