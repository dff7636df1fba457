/*
 * Binds one row of item_fruit_rank: an avatar image and three text views for name, rank and value
 * under a LinearLayout root. inflate builds the row and optionally adds it to a parent, then hands
 * the root to bind. bind checks all four children in a fixed order and either returns a fully
 * populated binding or throws on the first one missing. After construction the fields are final,
 * so a binding never refers to a different view tree.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Binding untuk {@code item_fruit_rank.xml}.
 */
public final class ItemFruitRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvValue;

    private ItemFruitRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFruitRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFruitRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, because the flag is always false. Only
        // attachToParent decides whether the row is added to parent, and it needs parent to be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.item_fruit_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFruitRankBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order iv_head, tv_name, tv_rank, tv_value and stop at the first
        // null. A layout missing both tv_rank and tv_value therefore reports only tv_rank.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null, which is why the constructor
            // parameters can be marked NonNull.
            return new ItemFruitRankBinding((LinearLayout) rootView, ivHead, tvName, tvRank, tvValue);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
