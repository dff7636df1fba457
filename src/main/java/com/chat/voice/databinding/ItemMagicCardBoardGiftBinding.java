/*
 * Wraps the item_magic_card_board_gift layout, a LinearLayout holding a gift image and a count
 * text, for code that needs both views without searching the tree. The inflate overloads delegate
 * to bind, which confirms that ivItemGift and then tvItemGiftCount exist before building the
 * instance.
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

public final class ItemMagicCardBoardGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemGift;

    @NonNull
    public final TextView tvItemGiftCount;

    /**
     * The constructor is private, so every instance comes from bind with both views already
     * checked to be non-null.
     */
    private ItemMagicCardBoardGiftBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemGift, @NonNull TextView tvItemGiftCount) {
        this.rootView = rootView;
        this.ivItemGift = ivItemGift;
        this.tvItemGiftCount = tvItemGiftCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMagicCardBoardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicCardBoardGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attachment happens in the next step when it
        // is requested.
        View root = inflater.inflate(R.layout.item_magic_card_board_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicCardBoardGiftBinding bind(@NonNull View rootView) {
        int id;
        noview:
        {
            id = R.id.ivItemGift;
            ImageView ivItemGift = ViewBindings.findChildViewById(rootView, id);
            if (ivItemGift == null) {
                break noview;
            }
            id = R.id.tvItemGiftCount;
            TextView tvItemGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemGiftCount == null) {
                break noview;
            }

            return new ItemMagicCardBoardGiftBinding((LinearLayout) rootView, ivItemGift, tvItemGiftCount);
        }
        // getResourceName turns the numeric id into its resource name for the message. If
        // ivItemGift is missing, tvItemGiftCount is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
