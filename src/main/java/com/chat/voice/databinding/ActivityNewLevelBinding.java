/*
 * Binds the activity_new_level layout into one immutable holder. The holder has a ConstraintLayout
 * root, three images, a ProgressView, two RecyclerViews, a TitleView and five text views showing
 * level and experience values. A caller either inflates a fresh tree or hands an existing root to
 * bind. bind checks the twelve child ids one after another and builds the holder only when every
 * one is found. Callers then configure the views through the public fields, for example by setting
 * adapters on rvLevelUp and rvPrivileges.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.ProgressView;
import com.chat.voice.ui.view.TitleView;

/**
 * Instances exist only through bind, which guarantees that all thirteen public fields are
 * non-null.
 */
public final class ActivityNewLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final ProgressView pbLevel;

    @NonNull
    public final RecyclerView rvLevelUp;

    @NonNull
    public final RecyclerView rvPrivileges;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCurrentExp;

    @NonNull
    public final TextView tvCurrentExpValue;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNextExp;

    @NonNull
    public final TextView tvNextExpValue;

    /**
     * Arguments are stored in the order bind passes them; the two RecyclerView parameters share a
     * type, so swapping them here would compile but bind each list to the wrong field.
     */
    private ActivityNewLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivBgTop, @NonNull ImageView ivHead, @NonNull ImageView ivRing,
            @NonNull ProgressView pbLevel, @NonNull RecyclerView rvLevelUp,
            @NonNull RecyclerView rvPrivileges, @NonNull TitleView titleView,
            @NonNull TextView tvCurrentExp, @NonNull TextView tvCurrentExpValue,
            @NonNull TextView tvLevel, @NonNull TextView tvNextExp, @NonNull TextView tvNextExpValue) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBgTop = ivBgTop;
        this.ivHead = ivHead;
        this.ivRing = ivRing;
        this.pbLevel = pbLevel;
        this.rvLevelUp = rvLevelUp;
        this.rvPrivileges = rvPrivileges;
        this.titleView = titleView;
        this.tvCurrentExp = tvCurrentExp;
        this.tvCurrentExpValue = tvCurrentExpValue;
        this.tvLevel = tvLevel;
        this.tvNextExp = tvNextExp;
        this.tvNextExpValue = tvNextExpValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for activities that call setContentView themselves; the tree is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root correct LayoutParams without
        // attaching it yet; the attach happens in the next step so that bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_new_level, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewLevelBinding bind(@NonNull View rootView) {
        ConstraintLayout clRoot_;
        ConstraintLayout clRoot_1;
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path, and id
        // carries the last id that was tried.
        missingId:
        {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child lookup.
            clRoot_ = (ConstraintLayout) rootView;
            clRoot_1 = clRoot_;

            // Lookups run in this order, so if ivBgTop and pbLevel are both missing, only ivBgTop
            // is reported.
            id = com.chat.voice.R.id.ivBgTop;
            ImageView ivBgTop_ = ViewBindings.findChildViewById(rootView, id);
            if (ivBgTop_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.ivHead;
            ImageView ivHead_ = ViewBindings.findChildViewById(rootView, id);
            if (ivHead_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.ivRing;
            ImageView ivRing_ = ViewBindings.findChildViewById(rootView, id);
            if (ivRing_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.pbLevel;
            // ProgressView and TitleView come from the app's own view package; the assignment
            // target fixes the type that findChildViewById returns.
            ProgressView pbLevel_ = ViewBindings.findChildViewById(rootView, id);
            if (pbLevel_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.rvLevelUp;
            RecyclerView rvLevelUp_ = ViewBindings.findChildViewById(rootView, id);
            if (rvLevelUp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.rvPrivileges;
            RecyclerView rvPrivileges_ = ViewBindings.findChildViewById(rootView, id);
            if (rvPrivileges_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.titleView;
            TitleView titleView_ = ViewBindings.findChildViewById(rootView, id);
            if (titleView_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvCurrentExp;
            TextView tvCurrentExp_ = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentExp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvCurrentExpValue;
            TextView tvCurrentExpValue_ = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentExpValue_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvLevel;
            TextView tvLevel_ = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvNextExp;
            TextView tvNextExp_ = ViewBindings.findChildViewById(rootView, id);
            if (tvNextExp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvNextExpValue;
            TextView tvNextExpValue_ = ViewBindings.findChildViewById(rootView, id);
            if (tvNextExpValue_ == null) {
                break missingId;
            }

            // clRoot_1 becomes rootView and clRoot_ becomes clRoot; both name the same cast root.
            return new ActivityNewLevelBinding(clRoot_1, clRoot_, ivBgTop_, ivHead_, ivRing_, pbLevel_, rvLevelUp_,
                    rvPrivileges_, titleView_, tvCurrentExp_, tvCurrentExpValue_, tvLevel_, tvNextExp_,
                    tvNextExpValue_);
        }
        // Reached only by a break: with twelve checks, a layout missing tvNextExpValue alone
        // passes eleven lookups and then fails with that id's resource name appended to the
        // message.
        String missingId = "Missing required view with ID: ";
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }
}
