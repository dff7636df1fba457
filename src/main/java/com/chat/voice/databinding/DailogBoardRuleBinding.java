/*
 * Binds the dailog_board_rule layout to typed references for its root LinearLayout and seven
 * children, among them a ScrollView and two LinearLayouts named llRules and llRules1. Both inflate
 * overloads end in bind, which checks the children one by one and throws on the first missing one.
 * Only a fully resolved set of views reaches the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DailogBoardRuleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRules;

    @NonNull
    public final LinearLayout llRules1;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so callers get instances only through bind or inflate; it only copies the seven
     * looked-up views and the root into final fields.
     */
    private DailogBoardRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llRules,
            @NonNull LinearLayout llRules1, @NonNull ScrollView scrollView,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.llRules = llRules;
        this.llRules1 = llRules1;
        this.scrollView = scrollView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailogBoardRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach; the root then has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailogBoardRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so root is always the layout's own root; a
        // non-null parent only contributes layout params.
        View root = inflater.inflate(R.layout.dailog_board_rule, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailogBoardRuleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            // Each lookup overwrites id first, so when the block is left id names exactly the view
            // that failed.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llRules;
            LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
            if (llRules == null) {
                break missingId;
            }

            id = R.id.llRules1;
            LinearLayout llRules1 = ViewBindings.findChildViewById(rootView, id);
            if (llRules1 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when none of the seven lookups returned null; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new DailogBoardRuleBinding((LinearLayout) rootView, ivClose, llContent, llRules,
                    llRules1, scrollView, tvConfirm, tvTitle);
        }
        // Example: with tv_confirm absent, the first four lookups succeed, id holds
        // R.id.tv_confirm, and the message ends with its resource name, of the form
        // package:id/tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
