/*
 * Binds the dialog_dynamic_gift_detail layout, whose root is a FrameLayout, to five typed view
 * references. Both inflate overloads lead into bind, which looks up each child by ID in order and
 * throws on the first one that is absent. A constructed binding therefore always has every
 * reference set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogDynamicGiftDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flGiftDetailEmpty;

    @NonNull
    public final RecyclerView rvGiftDetailList;

    @NonNull
    public final TextView tvGiftDetailSend;

    @NonNull
    public final TextView tvGiftDetailTitle;

    @NonNull
    public final View viewGiftDetailDim;

    /**
     * Private, because bind is the only caller and it checks every argument for null first.
     */
    private DialogDynamicGiftDetailBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout flGiftDetailEmpty,
                                           @NonNull RecyclerView rvGiftDetailList,
                                           @NonNull TextView tvGiftDetailSend,
                                           @NonNull TextView tvGiftDetailTitle,
                                           @NonNull View viewGiftDetailDim) {
        this.rootView = rootView;
        this.flGiftDetailEmpty = flGiftDetailEmpty;
        this.rvGiftDetailList = rvGiftDetailList;
        this.tvGiftDetailSend = tvGiftDetailSend;
        this.tvGiftDetailTitle = tvGiftDetailTitle;
        this.viewGiftDetailDim = viewGiftDetailDim;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDynamicGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDynamicGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself. Attaching to
        // parent happens on the next lines, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_dynamic_gift_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDynamicGiftDetailBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out here with id still holding that view's ID. If all
        // five lookups succeed, the block returns and the error path below is skipped.
        missingId: {
            id = R.id.flGiftDetailEmpty;
            FrameLayout flGiftDetailEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flGiftDetailEmpty == null) {
                break missingId;
            }

            id = R.id.rvGiftDetailList;
            RecyclerView rvGiftDetailList = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftDetailList == null) {
                break missingId;
            }

            id = R.id.tvGiftDetailSend;
            TextView tvGiftDetailSend = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDetailSend == null) {
                break missingId;
            }

            id = R.id.tvGiftDetailTitle;
            TextView tvGiftDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDetailTitle == null) {
                break missingId;
            }

            id = R.id.viewGiftDetailDim;
            View viewGiftDetailDim = ViewBindings.findChildViewById(rootView, id);
            if (viewGiftDetailDim == null) {
                break missingId;
            }

            // The cast requires rootView to be a FrameLayout; a root of any other type throws
            // ClassCastException here, after all lookups have succeeded.
            return new DialogDynamicGiftDetailBinding((FrameLayout) rootView, flGiftDetailEmpty,
                    rvGiftDetailList, tvGiftDetailSend, tvGiftDetailTitle, viewGiftDetailDim);
        }
        // Example: with rvGiftDetailList absent, flGiftDetailEmpty is found and id equals
        // R.id.rvGiftDetailList at the break. The message then ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
