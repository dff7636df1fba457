/*
 * Binds the activity_pay_agent layout, whose root is a LinearLayout, and exposes two EditTexts and
 * several text views and containers as public final fields. Callers obtain a binding either from
 * inflate, which builds the tree and then calls bind, or by passing an existing root to bind
 * directly. bind resolves ten child ids, taking the snake_case layout ids such as et_amount into
 * camelCase fields such as etAmount. It either returns a complete binding or throws
 * NullPointerException naming the first absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Fields are final and set once, so a binding always reflects the one view tree it was built from.
 */
public final class ActivityPayAgentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etId;

    @NonNull
    public final FrameLayout flAdd;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llId;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHistory;

    /**
     * Parameter order must match the call in bind; several parameters share a type, such as the
     * three LinearLayouts and five TextViews, so a misordered call would still compile.
     */
    private ActivityPayAgentBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
            @NonNull EditText etId, @NonNull FrameLayout flAdd, @NonNull LinearLayout llAmount,
            @NonNull LinearLayout llId, @NonNull LinearLayout llRoot, @NonNull TextView tvAdd,
            @NonNull TextView tvBalance, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
            @NonNull TextView tvHistory) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etId = etId;
        this.flAdd = flAdd;
        this.llAmount = llAmount;
        this.llId = llId;
        this.llRoot = llRoot;
        this.tvAdd = tvAdd;
        this.tvBalance = tvBalance;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; useful when the activity adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when requested, so bind is always given the layout
        // root itself rather than the parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_pay_agent, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayAgentBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id set to the last id looked up,
        // which is the missing one.
        missingId:
        {
            // Lookups run in declaration order; the first null ends the search, so at most one
            // missing id is reported per call.
            id = com.chat.voice.R.id.et_amount;
            EditText etAmount_ = ViewBindings.findChildViewById(rootView, id);
            if (etAmount_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.et_id;
            EditText etId_ = ViewBindings.findChildViewById(rootView, id);
            if (etId_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.fl_add;
            FrameLayout flAdd_ = ViewBindings.findChildViewById(rootView, id);
            if (flAdd_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.ll_amount;
            LinearLayout llAmount_ = ViewBindings.findChildViewById(rootView, id);
            if (llAmount_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.ll_id;
            LinearLayout llId_ = ViewBindings.findChildViewById(rootView, id);
            if (llId_ == null) {
                break missingId;
            }
            // The root cast sits midway, so when et_amount is missing the NullPointerException
            // wins; a wrong root type is only detected once the first five lookups have passed.
            LinearLayout llRoot_ = (LinearLayout) rootView;
            LinearLayout llRoot_1 = llRoot_;
            id = com.chat.voice.R.id.tv_add;
            TextView tvAdd_ = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tv_balance;
            TextView tvBalance_ = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tv_confirm;
            TextView tvConfirm_ = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tv_hint;
            TextView tvHint_ = ViewBindings.findChildViewById(rootView, id);
            if (tvHint_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tv_history;
            TextView tvHistory_ = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory_ == null) {
                break missingId;
            }

            // llRoot_ fills rootView and llRoot_1 fills llRoot, and both are the cast root.
            return new ActivityPayAgentBinding(llRoot_, etAmount_, etId_, flAdd_, llAmount_, llId_, llRoot_1, tvAdd_,
                    tvBalance_, tvConfirm_, tvHint_, tvHistory_);
        }
        // Example: with tv_confirm absent, the eighth of ten lookups fails and the message is this
        // prefix plus that id's resource name, such as package:id/tv_confirm.
        String missingId = "Missing required view with ID: ";
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }
}
