/*
 * Wraps an inflated item_fruit_history layout so callers reach its fruit image and its tag text
 * through typed fields instead of repeated lookups. Both inflate methods end in bind, and a view
 * that is already inflated can go straight to bind. bind looks up each required child once, and
 * the instance keeps those references for its whole life. getRoot hands back the FrameLayout that
 * an adapter or parent puts on screen.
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

public final class ItemFruitHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHistoryFruit;

    @NonNull
    public final TextView tvNewTag;

    private ItemFruitHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivHistoryFruit, @NonNull TextView tvNewTag) {
        this.rootView = rootView;
        this.ivHistoryFruit = ivHistoryFruit;
        this.tvNewTag = tvNewTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFruitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFruitHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false, so the inflater only uses parent to build layout
        // params and does not attach. Attaching is done by hand below, so attachToParent true with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_fruit_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFruitHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. When a child is missing, the break leaves id holding that
        // child's id, so the message names the first missing view; if both children are absent it
        // reports iv_history_fruit.
        missingId: {
            id = R.id.iv_history_fruit;
            ImageView ivHistoryFruit = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryFruit == null) {
                break missingId;
            }

            id = R.id.tv_new_tag;
            TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // FrameLayout.
            return new ItemFruitHistoryBinding((FrameLayout) rootView, ivHistoryFruit, tvNewTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
