/*
 * Binds the profit screen's layout: inflate builds the activity_my_profit tree and bind resolves
 * thirteen child views, among them an EditText, a FrameLayout, an ImageView, a TitleView, six
 * TextViews and a plain View, under a LinearLayout root. The root is exposed through getRoot and
 * also as llRoot. bind searches the ids in a fixed order and throws naming the first one absent,
 * so a returned binding has every field set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;

public final class ActivityMyProfitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final FrameLayout flEditInfo;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMake;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final View viewLine;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded.
     */
    private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
            @NonNull FrameLayout flEditInfo, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llCenter, @NonNull LinearLayout llRoot,
            @NonNull TitleView titleView, @NonNull TextView tvGuide, @NonNull TextView tvHint,
            @NonNull TextView tvMake, @NonNull TextView tvName, @NonNull TextView tvTotal,
            @NonNull TextView tvWithdraw, @NonNull View viewLine) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.flEditInfo = flEditInfo;
        this.ivEdit = ivEdit;
        this.llCenter = llCenter;
        this.llRoot = llRoot;
        this.titleView = titleView;
        this.tvGuide = tvGuide;
        this.tvHint = tvHint;
        this.tvMake = tvMake;
        this.tvName = tvName;
        this.tvTotal = tvTotal;
        this.tvWithdraw = tvWithdraw;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the root is added to parent only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_my_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfitBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so breaking out of this block leaves id on the view that
        // was not found.
        missingId: {
            id = com.chat.voice.R.id.et_count;
            // The generic result is cast on assignment, so a view with id et_count that is not an
            // EditText throws ClassCastException instead of breaking out.
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.fl_edit_info;
            FrameLayout flEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (flEditInfo == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            // Cast runs after the first four lookups: if et_count is missing that is reported
            // first, otherwise a non-LinearLayout root fails here.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = com.chat.voice.R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_guide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            // Lookups continue in declaration order; with tv_hint and tv_withdraw both absent, the
            // message names tv_hint.
            id = com.chat.voice.R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_make;
            TextView tvMake = ViewBindings.findChildViewById(rootView, id);
            if (tvMake == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // viewLine is typed as plain View, so any view type carrying this id is accepted.
            id = com.chat.voice.R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView and llRoot receive the same object, so both fields point at one view.
            return new ActivityMyProfitBinding((LinearLayout) rootView, etCount, flEditInfo, ivEdit,
                    llCenter, llRoot, titleView, tvGuide, tvHint, tvMake, tvName, tvTotal,
                    tvWithdraw, viewLine);
        }
        // Reached only by a break; the id becomes its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
