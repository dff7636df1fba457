/*
 * Holds the views of the item_magic_card_record layout: a gift image, a time text and a value text
 * under a LinearLayout root. bind builds each instance after all three IDs resolve. It checks them
 * in the order ivCardGift, tvCardTime, tvGiftValue, so the reported missing ID is always the
 * earliest absent one in that order.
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

public final class ItemMagicCardRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCardGift;

    @NonNull
    public final TextView tvCardTime;

    @NonNull
    public final TextView tvGiftValue;

    private ItemMagicCardRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCardGift, @NonNull TextView tvCardTime, @NonNull TextView tvGiftValue) {
        this.rootView = rootView;
        this.ivCardGift = ivCardGift;
        this.tvCardTime = tvCardTime;
        this.tvGiftValue = tvGiftValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMagicCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent, so layout_ attributes on the root that
        // depend on a parent are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicCardRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_magic_card_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicCardRecordBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to the shared throw below, which keeps one error path
        // instead of a separate throw for each view.
        noview:
        {
            id = R.id.ivCardGift;
            ImageView ivCardGift = ViewBindings.findChildViewById(rootView, id);
            if (ivCardGift == null) {
                break noview;
            }
            id = R.id.tvCardTime;
            TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTime == null) {
                break noview;
            }
            id = R.id.tvGiftValue;
            TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftValue == null) {
                break noview;
            }

            // The cast ties this binding to a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemMagicCardRecordBinding((LinearLayout) rootView, ivCardGift,
                    tvCardTime, tvGiftValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
