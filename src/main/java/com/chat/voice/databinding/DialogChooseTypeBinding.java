/*
 * Binds the views of the dialog_choose_type layout, a LinearLayout root holding two text buttons
 * and a WheelView, to typed fields. inflate builds the tree and passes its root to bind, which
 * finds each child by id and builds the immutable binding. llBg is the root itself rather than a
 * separate child.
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

import com.chat.voice.ui.view.wheelview.WheelView;

public final class DialogChooseTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final WheelView wvType;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private DialogChooseTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
                                    @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView wvType) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wvType = wvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. It is added below only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.dialog_choose_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseTypeBinding bind(@NonNull View rootView) {
        // On a break, id still holds the id of the lookup that returned null, and the exception
        // below reports it.
        int id;
        missingId:
        {
            // Cast before any lookup, so a root of another type throws ClassCastException before
            // any missing-view check runs.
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

            id = com.chat.voice.R.id.wvType;
            // The lookup returns the project's WheelView type, so the view with this id in the
            // layout must be of that class.
            WheelView wvType = ViewBindings.findChildViewById(rootView, id);
            if (wvType == null) {
                break missingId;
            }

            return new DialogChooseTypeBinding((LinearLayout) rootView, llBg, tvCancel, tvConfirm, wvType);
        }
        // Looks up the resource name of the missing id, such as package:id/wvType, so the
        // NullPointerException message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
