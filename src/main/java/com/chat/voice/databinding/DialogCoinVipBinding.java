/*
 * Binds the views of the dialog_coin_vip layout to typed fields. It covers a LinearLayout root
 * holding two RecyclerViews, a ScrollView, images, a frame and several text views. inflate builds
 * the tree and passes its root to bind, which resolves each child by id and gives them to the
 * private constructor. llPayDialog and the private root are the same object, and the binding never
 * changes after construction.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogCoinVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSelectMethod;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivPayClose;

    /**
     * Same object as the private root; bind casts the root to produce it.
     */
    @NonNull
    public final LinearLayout llPayDialog;

    /**
     * Only the view reference is bound here. No adapter or layout manager is set on either
     * RecyclerView, so callers must configure both before items appear.
     */
    @NonNull
    public final RecyclerView payRv;

    @NonNull
    public final RecyclerView rvCountryList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDiamondCount;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvPayTitle;

    /**
     * Private, so instances come only from bind with all eleven views found.
     */
    private DialogCoinVipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSelectMethod,
                                 @NonNull ImageView ivLine, @NonNull ImageView ivPayClose, @NonNull LinearLayout llPayDialog,
                                 @NonNull RecyclerView payRv, @NonNull RecyclerView rvCountryList, @NonNull ScrollView scrollView,
                                 @NonNull TextView tvCountry, @NonNull TextView tvDiamondCount, @NonNull TextView tvFeedback,
                                 @NonNull TextView tvPayTitle) {
        this.rootView = rootView;
        this.flSelectMethod = flSelectMethod;
        this.ivLine = ivLine;
        this.ivPayClose = ivPayClose;
        this.llPayDialog = llPayDialog;
        this.payRv = payRv;
        this.rvCountryList = rvCountryList;
        this.scrollView = scrollView;
        this.tvCountry = tvCountry;
        this.tvDiamondCount = tvDiamondCount;
        this.tvFeedback = tvFeedback;
        this.tvPayTitle = tvPayTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoinVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoinVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation. It is added afterwards only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(com.chat.voice.R.layout.dialog_coin_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoinVipBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup so that, after a break, it holds the id of the view
        // that was missing.
        int id;
        missingId:
        {
            // The order of these lookups decides which missing view is reported. If both
            // flSelectMethod and payRv were absent, only flSelectMethod would appear in the
            // message.
            id = com.chat.voice.R.id.flSelectMethod;
            FrameLayout flSelectMethod = ViewBindings.findChildViewById(rootView, id);
            if (flSelectMethod == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            // Ids mix camel case, such as payRv, with underscored names, such as iv_pay_close and
            // tv_pay_title; each must match the layout exactly.
            id = com.chat.voice.R.id.iv_pay_close;
            ImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPayClose == null) {
                break missingId;
            }

            // The root cast happens after three lookups, so a missing flSelectMethod, ivLine or
            // iv_pay_close is reported before a wrong root type raises ClassCastException.
            LinearLayout llPayDialog = (LinearLayout) rootView;

            id = com.chat.voice.R.id.payRv;
            RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
            if (payRv == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.rvCountryList;
            RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
            if (rvCountryList == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvDiamondCount;
            TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondCount == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvFeedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_pay_title;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            // The root is cast once more for the private field, giving the same object as
            // llPayDialog.
            return new DialogCoinVipBinding((LinearLayout) rootView, flSelectMethod, ivLine, ivPayClose,
                    llPayDialog, payRv, rvCountryList, scrollView, tvCountry, tvDiamondCount, tvFeedback,
                    tvPayTitle);
        }
        // Resolves the missing id to a full resource name, such as package:id/scrollView, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
