/*
 * Binds the item_dynamic_image layout, a LinearLayout root that holds one required ImageView. bind
 * checks the image first and throws a NullPointerException naming its id if it is absent. The root
 * is then used both as rootView and as llDynamicImageItem.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 动态图片列表项绑定。
 */
public final class ItemDynamicImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDynamicImage;
    /**
     * Same object as rootView, set from the root in bind.
     */
    @NonNull
    public final LinearLayout llDynamicImageItem;

    private ItemDynamicImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDynamicImage,
                                    @NonNull LinearLayout llDynamicImageItem) {
        this.rootView = rootView;
        this.ivDynamicImage = ivDynamicImage;
        this.llDynamicImageItem = llDynamicImageItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // Parent supplies layout params only. Attaching is done separately and requires a non-null
        // parent when attachToRoot is true.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_image, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicImageBinding bind(@NonNull View rootView) {
        // With a single child the check is flat rather than nested, and id never changes, so the
        // message always names ivDynamicImage.
        int id = com.chat.voice.R.id.ivDynamicImage;
        ImageView ivDynamicImage = ViewBindings.findChildViewById(rootView, id);
        if (ivDynamicImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast follows the image check, so a wrong root type shows up as
        // ClassCastException only when the image exists.
        LinearLayout llDynamicImageItem = (LinearLayout) rootView;
        return new ItemDynamicImageBinding((LinearLayout) rootView, ivDynamicImage, llDynamicImageItem);
    }
}
