/*
 * Gives typed access to the item_dynamic_gift_cell layout: a FrameLayout root with two images, a
 * price row and a price text. Inflation always routes through bind, which casts the root first and
 * then requires four children in a fixed order. If one is absent, bind throws a
 * NullPointerException named after the first missing child. The root doubles as
 * flDynamicGiftCellBg, so that field and getRoot return the same view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemDynamicGiftCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Filled by bind with the root view, so it is the same FrameLayout as rootView.
     */
    @NonNull
    public final FrameLayout flDynamicGiftCellBg;
    @NonNull
    public final ImageView ivDynamicGiftCoin;
    @NonNull
    public final ImageView ivDynamicGiftPic;
    @NonNull
    public final LinearLayout llDynamicGiftPriceRow;
    @NonNull
    public final TextView tvDynamicGiftPrice;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ItemDynamicGiftCellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDynamicGiftCellBg,
                                       @NonNull ImageView ivDynamicGiftCoin,
                                       @NonNull ImageView ivDynamicGiftPic,
                                       @NonNull LinearLayout llDynamicGiftPriceRow,
                                       @NonNull TextView tvDynamicGiftPrice) {
        this.rootView = rootView;
        this.flDynamicGiftCellBg = flDynamicGiftCellBg;
        this.ivDynamicGiftCoin = ivDynamicGiftCoin;
        this.ivDynamicGiftPic = ivDynamicGiftPic;
        this.llDynamicGiftPriceRow = llDynamicGiftPriceRow;
        this.tvDynamicGiftPrice = tvDynamicGiftPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicGiftCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicGiftCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // Inflated detached, with parent only supplying layout params. A true attachToRoot then
        // needs a non-null parent for addView.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_gift_cell, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicGiftCellBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup. A root that is not a FrameLayout therefore fails at
        // once with ClassCastException, before any id is checked.
        FrameLayout flDynamicGiftCellBg = (FrameLayout) rootView;
        int id;
        // Lookup order is coin, picture, price row, price text. Each check guards the next, so
        // only the first missing view is reported.
        id = com.chat.voice.R.id.ivDynamicGiftCoin;
        ImageView ivDynamicGiftCoin = ViewBindings.findChildViewById(rootView, id);
        if (ivDynamicGiftCoin != null) {
            id = com.chat.voice.R.id.ivDynamicGiftPic;
            ImageView ivDynamicGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamicGiftPic != null) {
                id = com.chat.voice.R.id.llDynamicGiftPriceRow;
                LinearLayout llDynamicGiftPriceRow = ViewBindings.findChildViewById(rootView, id);
                if (llDynamicGiftPriceRow != null) {
                    id = com.chat.voice.R.id.tvDynamicGiftPrice;
                    TextView tvDynamicGiftPrice = ViewBindings.findChildViewById(rootView, id);
                    if (tvDynamicGiftPrice != null) {
                        return new ItemDynamicGiftCellBinding((FrameLayout) rootView, flDynamicGiftCellBg, ivDynamicGiftCoin,
                                ivDynamicGiftPic, llDynamicGiftPriceRow, tvDynamicGiftPrice);
                    }
                }
            }
        }
        // The message uses the id left in id. For example, if ivDynamicGiftCoin and
        // ivDynamicGiftPic are found but llDynamicGiftPriceRow is not, the message names
        // llDynamicGiftPriceRow.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
