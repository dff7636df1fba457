/*
 * Binds the view_gift_root layout, a FrameLayout root holding three GiftItemLayout children named
 * first, center and last, to typed fields. Both inflate overloads end in bind, which resolves the
 * children by id and throws on the first one missing, so a returned binding has all three. The
 * lookup order is center, first, last, which differs from the names' sequence but only affects
 * which id is reported when several are missing.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.livegift.GiftItemLayout;

public final class ViewGiftRootBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final GiftItemLayout centerItemLayout;
    @NonNull
    public final GiftItemLayout firstItemLayout;
    @NonNull
    public final GiftItemLayout lastItemLayout;

    private ViewGiftRootBinding(@NonNull FrameLayout rootView, @NonNull GiftItemLayout centerItemLayout,
            @NonNull GiftItemLayout firstItemLayout, @NonNull GiftItemLayout lastItemLayout) {
        this.rootView = rootView;
        this.centerItemLayout = centerItemLayout;
        this.firstItemLayout = firstItemLayout;
        this.lastItemLayout = lastItemLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes layout params because attachToRoot is false. Attaching
        // is a separate addView that requires a non-null parent.
        View root = inflater.inflate(com.chat.common.R.layout.view_gift_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftRootBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the id of the first view that was not found.
        int id;
        missingId: {
            // If both centerItemLayout and lastItemLayout were absent, the exception names
            // centerItemLayout, since the search stops at the first miss.
            id = com.chat.common.R.id.centerItemLayout;
            GiftItemLayout centerItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerItemLayout == null) {
                break missingId;
            }

            id = com.chat.common.R.id.firstItemLayout;
            GiftItemLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstItemLayout == null) {
                break missingId;
            }

            id = com.chat.common.R.id.lastItemLayout;
            GiftItemLayout lastItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastItemLayout == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout, otherwise the cast throws
            // ClassCastException.
            return new ViewGiftRootBinding((FrameLayout) rootView, centerItemLayout,
                    firstItemLayout, lastItemLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
