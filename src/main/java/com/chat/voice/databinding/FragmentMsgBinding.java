/*
 * Binds the fragment_msg layout, whose root is a ConstraintLayout, to seven typed fields. The
 * inflate overloads delegate to bind. Bind looks up six children by ID and reuses the root itself
 * for llContainer, then either builds the binding or throws naming the first absent ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.HomeTabView;

public final class FragmentMsgBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout flMsgTopView;

    public final ImageView ivFriendRequest;

    public final ImageView ivMsgSearch;

    /**
     * Not a separate child: bind fills this field with the root view, so it and getRoot return the
     * same object.
     */
    public final ConstraintLayout llContainer;

    public final HomeTabView msgTab;

    public final ViewPager msgVp;

    public final View viewDot;

    /**
     * Only bind calls this, after each child lookup has returned non-null.
     */
    private FragmentMsgBinding(ConstraintLayout rootView, FrameLayout flMsgTopView, ImageView ivFriendRequest, ImageView ivMsgSearch, ConstraintLayout llContainer, HomeTabView msgTab, ViewPager msgVp, View viewDot) {
        this.rootView = rootView;
        this.flMsgTopView = flMsgTopView;
        this.ivFriendRequest = ivFriendRequest;
        this.ivMsgSearch = ivMsgSearch;
        this.llContainer = llContainer;
        this.msgTab = msgTab;
        this.msgVp = msgVp;
        this.viewDot = viewDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // No attach at inflation, so the inflated root, not the parent, is what reaches bind. A
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_msg, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up. After a failed check it still holds that ID for the
        // exception message.
        int id;
        missingId: {
            id = R.id.flMsgTopView;
            FrameLayout flMsgTopView = ViewBindings.findChildViewById(rootView, id);
            if (flMsgTopView != null) {
                id = R.id.ivFriendRequest;
                ImageView ivFriendRequest = ViewBindings.findChildViewById(rootView, id);
                if (ivFriendRequest != null) {
                    id = R.id.ivMsgSearch;
                    ImageView ivMsgSearch = ViewBindings.findChildViewById(rootView, id);
                    if (ivMsgSearch != null) {
                        // The root view itself serves as the container
                        ConstraintLayout llContainer = (ConstraintLayout) rootView;
                        // llContainer needs no lookup, so this chain resumes with msgTab and never
                        // sets id for the container.
                        id = R.id.msgTab;
                        HomeTabView msgTab = ViewBindings.findChildViewById(rootView, id);
                        if (msgTab != null) {
                            id = R.id.msgVp;
                            ViewPager msgVp = ViewBindings.findChildViewById(rootView, id);
                            if (msgVp != null) {
                                id = R.id.viewDot;
                                View viewDot = ViewBindings.findChildViewById(rootView, id);
                                if (viewDot != null) {
                                    // Every lookup has succeeded here. The cast throws
                                    // ClassCastException only if the root is not a
                                    // ConstraintLayout, and the llContainer cast above would
                                    // already have thrown in that case.
                                    return new FragmentMsgBinding((ConstraintLayout) rootView, flMsgTopView, ivFriendRequest, ivMsgSearch, llContainer, msgTab, msgVp, viewDot);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names that view's resource, for
        // instance package:id/msgVp when the pager is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
