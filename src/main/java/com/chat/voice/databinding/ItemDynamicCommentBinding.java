/*
 * Holds typed references to the views of the item_dynamic_comment layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id, stops at the first one that is absent with
 * a NullPointerException, and otherwise passes every view to the private constructor. The fields
 * are final and set once there, and getRoot returns the same ConstraintLayout that clCommentParent
 * refers to.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimRepeatView;

/**
 * 动态评论列表项绑定，对应 item_dynamic_comment 布局。
 */
public final class ItemDynamicCommentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AnimRepeatView arvCommentSupport;
    /**
     * Not a child lookup: bind fills it with the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clCommentParent;
    @NonNull
    public final FrameLayout flDynamicCommentSupport;
    @NonNull
    public final ImageView ivDynamicCommentHead;
    @NonNull
    public final ImageView ivDynamicCommentSupport;
    @NonNull
    public final TextView tvDynamicCommentContent;
    @NonNull
    public final TextView tvDynamicCommentName;
    @NonNull
    public final TextView tvDynamicCommentReplyHint;
    @NonNull
    public final TextView tvDynamicCommentSupport;
    @NonNull
    public final TextView tvDynamicCommentTime;

    /**
     * Stores views that have already been checked. It is private so that instances come only from
     * bind, which ensures that none of them is null.
     */
    private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AnimRepeatView arvCommentSupport,
                                      @NonNull ConstraintLayout clCommentParent,
                                      @NonNull FrameLayout flDynamicCommentSupport,
                                      @NonNull ImageView ivDynamicCommentHead,
                                      @NonNull ImageView ivDynamicCommentSupport,
                                      @NonNull TextView tvDynamicCommentContent,
                                      @NonNull TextView tvDynamicCommentName,
                                      @NonNull TextView tvDynamicCommentReplyHint,
                                      @NonNull TextView tvDynamicCommentSupport,
                                      @NonNull TextView tvDynamicCommentTime) {
        this.rootView = rootView;
        this.arvCommentSupport = arvCommentSupport;
        this.clCommentParent = clCommentParent;
        this.flDynamicCommentSupport = flDynamicCommentSupport;
        this.ivDynamicCommentHead = ivDynamicCommentHead;
        this.ivDynamicCommentSupport = ivDynamicCommentSupport;
        this.tvDynamicCommentContent = tvDynamicCommentContent;
        this.tvDynamicCommentName = tvDynamicCommentName;
        this.tvDynamicCommentReplyHint = tvDynamicCommentReplyHint;
        this.tvDynamicCommentSupport = tvDynamicCommentSupport;
        this.tvDynamicCommentTime = tvDynamicCommentTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // Passing parent lets the inflater build layout params for the root, while the false flag
        // keeps the root detached. Attaching is done separately below, so bind always receives the
        // item root rather than parent.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_comment, parent, false);
        if (attachToRoot) {
            // A true attachToRoot requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a failed lookup is named in the exception
        // below. For example, if tvDynamicCommentName is absent, the chain stops there and the
        // message carries that view's resource name.
        int id;
        id = com.chat.voice.R.id.arvCommentSupport;
        // Each lookup searches the views under rootView for the id and returns null when none
        // matches. The generic return type makes the cast implicit, so a view of another class
        // fails with ClassCastException rather than returning null.
        AnimRepeatView arvCommentSupport = ViewBindings.findChildViewById(rootView, id);
        if (arvCommentSupport != null) {
            // The root must be a ConstraintLayout. Any other root type fails here with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout clCommentParent = (ConstraintLayout) rootView;
            id = com.chat.voice.R.id.flDynamicCommentSupport;
            FrameLayout flDynamicCommentSupport = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicCommentSupport != null) {
                id = com.chat.voice.R.id.ivDynamicCommentHead;
                ImageView ivDynamicCommentHead = ViewBindings.findChildViewById(rootView, id);
                if (ivDynamicCommentHead != null) {
                    id = com.chat.voice.R.id.ivDynamicCommentSupport;
                    ImageView ivDynamicCommentSupport = ViewBindings.findChildViewById(rootView, id);
                    if (ivDynamicCommentSupport != null) {
                        id = com.chat.voice.R.id.tvDynamicCommentContent;
                        TextView tvDynamicCommentContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvDynamicCommentContent != null) {
                            id = com.chat.voice.R.id.tvDynamicCommentName;
                            TextView tvDynamicCommentName = ViewBindings.findChildViewById(rootView, id);
                            if (tvDynamicCommentName != null) {
                                id = com.chat.voice.R.id.tvDynamicCommentReplyHint;
                                TextView tvDynamicCommentReplyHint = ViewBindings.findChildViewById(rootView, id);
                                if (tvDynamicCommentReplyHint != null) {
                                    id = com.chat.voice.R.id.tvDynamicCommentSupport;
                                    TextView tvDynamicCommentSupport = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDynamicCommentSupport != null) {
                                        id = com.chat.voice.R.id.tvDynamicCommentTime;
                                        TextView tvDynamicCommentTime = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDynamicCommentTime != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // root is passed twice, once as rootView and once as
                                            // clCommentParent.
                                            return new ItemDynamicCommentBinding((ConstraintLayout) rootView, arvCommentSupport,
                                                    clCommentParent, flDynamicCommentSupport, ivDynamicCommentHead,
                                                    ivDynamicCommentSupport, tvDynamicCommentContent,
                                                    tvDynamicCommentName, tvDynamicCommentReplyHint,
                                                    tvDynamicCommentSupport, tvDynamicCommentTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
