/*
 * Holds typed references to the image and result text inside an item_fruit_my_ret layout, whose
 * root is a LinearLayout. The inflate overloads create the view tree and pass it to bind, which
 * checks that both children exist before any instance is built. Because the constructor is
 * private, every binding that callers receive has passed bind's checks.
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

public final class ItemFruitMyRetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMyFruit;

    @NonNull
    public final TextView tvMyRet;

    private ItemFruitMyRetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyFruit,
                                  @NonNull TextView tvMyRet) {
        this.rootView = rootView;
        this.ivMyFruit = ivMyFruit;
        this.tvMyRet = tvMyRet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFruitMyRetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFruitMyRetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView by hand means a null parent together with
        // attachToParent true fails with a NullPointerException. With a non-null parent and false,
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_fruit_my_ret, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFruitMyRetBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is iv_my_fruit first, then tv_my_ret. A failure at either lookup leaves
        // the block with id set to the view that could not be found.
        missingId: {
            id = R.id.iv_my_fruit;
            ImageView ivMyFruit = ViewBindings.findChildViewById(rootView, id);
            if (ivMyFruit == null) {
                break missingId;
            }

            id = R.id.tv_my_ret;
            TextView tvMyRet = ViewBindings.findChildViewById(rootView, id);
            // This check is the reverse of the first one and returns on success. A null tvMyRet
            // falls off the end of the labeled block with id still set to tv_my_ret, which leads
            // to the same exception as a break would.
            if (tvMyRet != null) {
                // Throws ClassCastException if the root element of the XML is not a LinearLayout.
                return new ItemFruitMyRetBinding((LinearLayout) rootView, ivMyFruit, tvMyRet);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
