/*
 * Binds the dialog_activity_ready layout to typed references for its root LinearLayout and five
 * children: an ImageView, the llBg LinearLayout and three TextViews. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and throws on the first one that is
 * missing. The private constructor only runs with all five views resolved, so every public field
 * of a returned binding is non-null.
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

import com.chat.voice.R;

public final class DialogActivityReadyBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout, so the layout root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActImg;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvHint;

    /**
     * Private, so the only route to an instance is a bind call that found all five children.
     */
    private DialogActivityReadyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActImg,
            @NonNull LinearLayout llBg, @NonNull TextView tvCancel, @NonNull TextView tvGo,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivActImg = ivActImg;
        this.llBg = llBg;
        this.tvCancel = tvCancel;
        this.tvGo = tvGo;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivityReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false on inflation so the returned root is the layout's own root; a
        // non-null parent contributes only layout params.
        View root = inflater.inflate(R.layout.dialog_activity_ready, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivityReadyBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivActImg;
            // Lookups go ivActImg, llBg, tvCancel, tvGo, tvHint; only the first missing one is
            // named in the exception.
            ImageView ivActImg = ViewBindings.findChildViewById(rootView, id);
            if (ivActImg == null) {
                break missingId;
            }

            id = R.id.llBg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvGo;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Runs only when every lookup returned a view; a root that is not a LinearLayout
            // throws ClassCastException on this cast.
            return new DialogActivityReadyBinding((LinearLayout) rootView, ivActImg, llBg, tvCancel,
                    tvGo, tvHint);
        }
        // Example: if tvGo and tvHint are both absent, the block exits at tvGo, so id holds
        // R.id.tvGo and the message ends with a name of the form package:id/tvGo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
