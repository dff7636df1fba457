/*
 * Binds the item_magic_card_board layout under a LinearLayout root: an avatar image, name, value
 * and rank texts, a gift container and a RecyclerView. bind looks up each ID in turn and builds
 * the binding only when all six are present. llCardBoardItem is not looked up; it is the root
 * itself, so it and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemMagicCardBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same LinearLayout as rootView, exposed publicly under its layout ID. Changes
     * made to it, such as padding or listeners, act on the whole item.
     */
    @NonNull
    public final LinearLayout llCardBoardItem;

    @NonNull
    public final ImageView ivBoardHead;

    @NonNull
    public final TextView tvBoardName;

    @NonNull
    public final TextView tvBoardValue;

    @NonNull
    public final LinearLayout llMagicCardBoardGift;

    @NonNull
    public final RecyclerView rvBoardGift;

    @NonNull
    public final TextView tvBoardRank;

    /**
     * The argument order follows the field declarations, not the lookup order used in bind.
     * Several parameters share a type, so the call in bind must keep each view in its matching
     * slot.
     */
    private ItemMagicCardBoardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCardBoardItem,
            @NonNull ImageView ivBoardHead, @NonNull TextView tvBoardName, @NonNull TextView tvBoardValue,
            @NonNull LinearLayout llMagicCardBoardGift, @NonNull RecyclerView rvBoardGift,
            @NonNull TextView tvBoardRank) {
        this.rootView = rootView;
        this.llCardBoardItem = llCardBoardItem;
        this.ivBoardHead = ivBoardHead;
        this.tvBoardName = tvBoardName;
        this.tvBoardValue = tvBoardValue;
        this.llMagicCardBoardGift = llMagicCardBoardGift;
        this.rvBoardGift = rvBoardGift;
        this.tvBoardRank = tvBoardRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMagicCardBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicCardBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. When attachToParent is true, the code adds
        // the root to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_magic_card_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicCardBoardBinding bind(@NonNull View rootView) {
        int id;
        noview:
        {
            id = R.id.ivBoardHead;
            ImageView ivBoardHead = ViewBindings.findChildViewById(rootView, id);
            if (ivBoardHead == null) {
                break noview;
            }
            // No lookup is needed because the root carries this ID. Once ivBoardHead has been
            // found, a root that is not a LinearLayout fails here with ClassCastException rather
            // than with a missing-view error.
            LinearLayout llCardBoardItem = (LinearLayout) rootView;
            id = R.id.llMagicCardBoardGift;
            LinearLayout llMagicCardBoardGift = ViewBindings.findChildViewById(rootView, id);
            if (llMagicCardBoardGift == null) {
                break noview;
            }
            id = R.id.rvBoardGift;
            RecyclerView rvBoardGift = ViewBindings.findChildViewById(rootView, id);
            if (rvBoardGift == null) {
                break noview;
            }
            id = R.id.tvBoardName;
            TextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardName == null) {
                break noview;
            }
            id = R.id.tvBoardRank;
            TextView tvBoardRank = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardRank == null) {
                break noview;
            }
            id = R.id.tvBoardValue;
            TextView tvBoardValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardValue == null) {
                break noview;
            }

            return new ItemMagicCardBoardBinding((LinearLayout) rootView, llCardBoardItem, ivBoardHead,
                    tvBoardName, tvBoardValue, llMagicCardBoardGift, rvBoardGift, tvBoardRank);
        }
        // This is reached only through break noview, with id holding the first missing view. For
        // example, it holds R.id.rvBoardGift if the gift list is absent while the avatar and the
        // gift container exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
