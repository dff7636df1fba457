/*
 * Looks up the five child views of the item_lucky_rank layout once, from either a freshly inflated
 * tree or an existing root, and holds them in final fields so callers do not search again. Both
 * inflate overloads end in bind. bind is the only caller of the constructor, and it fails fast
 * with a NullPointerException naming the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * ItemLuckyRankBinding - View binding class for item_lucky_rank layout.
 * Provides access to all views with IDs in the layout.
 */
public final class ItemLuckyRankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final View viewLine;

    /**
     * The parameters put tvRank before tvValue, unlike the field order, and bind passes them in
     * this parameter order. Both are TextViews, so swapping them would compile and quietly mix up
     * the two texts.
     */
    private ItemLuckyRankBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivHead,
            @NonNull TextView tvName,
            @NonNull TextView tvRank,
            @NonNull TextView tvValue,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.tvRank = tvRank;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it uses parent only to build the root's
        // layout params. Attaching is done by hand below, which means attachToParent true with a
        // null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_lucky_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyRankBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it still holds the ID that was missing. For
        // example, if tvName is absent, the block breaks with id == R.id.tvName and the message
        // carries that resource name.
        int id;
        noview: {
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break noview;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break noview;
            }
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break noview;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break noview;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break noview;
            }

            // The cast assumes the layout root is a FrameLayout; binding any other root type
            // throws ClassCastException here.
            return new ItemLuckyRankBinding((FrameLayout) rootView, ivHead, tvName, tvRank, tvValue, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
