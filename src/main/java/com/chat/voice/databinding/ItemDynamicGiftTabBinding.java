/*
 * Wraps the item_dynamic_gift_tab layout, whose root is itself a TextView. The binding therefore
 * has no child fields, and getRoot is the only view it exposes.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class ItemDynamicGiftTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemDynamicGiftTabBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // Inflated detached; a true attachToRoot needs a non-null parent for addView.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_gift_tab, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicGiftTabBinding bind(@NonNull View rootView) {
        // With no children to look up, the only checks are this null test and the TextView cast,
        // which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemDynamicGiftTabBinding((TextView) rootView);
    }
}
