/*
 * Maps the item_dynamic_gift_detail_row layout to eight typed child views under a ConstraintLayout
 * root. The inflate overloads create the row and pass it to bind. bind fetches each child by id in
 * a fixed order, with each found view unlocking the next lookup, and the constructor runs only
 * when all eight are present. A missing child ends the chain with a NullPointerException that
 * names its id, and the field references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 动态礼物明细列表项绑定，对应 item_dynamic_gift_detail_row 布局。
 */
public final class ItemDynamicGiftDetailRowBinding implements ViewBinding {
    /**
     * Root of the row as returned by getRoot; no public field duplicates it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGiftDetailAvatar;
    @NonNull
    public final ImageView ivGiftDetailGender;
    @NonNull
    public final ImageView ivGiftDetailGiftPic;
    @NonNull
    public final LinearLayout llGiftDetailUser;
    @NonNull
    public final TextView tvGiftDetailDate;
    @NonNull
    public final TextView tvGiftDetailName;
    @NonNull
    public final TextView tvGiftDetailQty;
    /**
     * Typed as a plain View, so bind accepts any view class with this id without a cast failure.
     */
    @NonNull
    public final View vGiftDetailDivider;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null.
     */
    private ItemDynamicGiftDetailRowBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView ivGiftDetailAvatar,
                                            @NonNull ImageView ivGiftDetailGender,
                                            @NonNull ImageView ivGiftDetailGiftPic,
                                            @NonNull LinearLayout llGiftDetailUser,
                                            @NonNull TextView tvGiftDetailDate,
                                            @NonNull TextView tvGiftDetailName,
                                            @NonNull TextView tvGiftDetailQty,
                                            @NonNull View vGiftDetailDivider) {
        this.rootView = rootView;
        this.ivGiftDetailAvatar = ivGiftDetailAvatar;
        this.ivGiftDetailGender = ivGiftDetailGender;
        this.ivGiftDetailGiftPic = ivGiftDetailGiftPic;
        this.llGiftDetailUser = llGiftDetailUser;
        this.tvGiftDetailDate = tvGiftDetailDate;
        this.tvGiftDetailName = tvGiftDetailName;
        this.tvGiftDetailQty = tvGiftDetailQty;
        this.vGiftDetailDivider = vGiftDetailDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicGiftDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicGiftDetailRowBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToRoot) {
        // Parent only informs the root's layout params here. The tree is attached below if
        // requested, which requires parent to be non-null.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_gift_detail_row, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicGiftDetailRowBinding bind(@NonNull View rootView) {
        // id tracks the latest id looked up, so on failure it identifies the missing view in the
        // exception message.
        int id;
        id = com.chat.voice.R.id.ivGiftDetailAvatar;
        // Checks run in this order: avatar, gender, gift picture, user row, date, name, quantity,
        // divider. If tvGiftDetailDate is absent, for instance, the name, quantity and divider are
        // never searched for.
        ImageView ivGiftDetailAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivGiftDetailAvatar != null) {
            id = com.chat.voice.R.id.ivGiftDetailGender;
            ImageView ivGiftDetailGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftDetailGender != null) {
                id = com.chat.voice.R.id.ivGiftDetailGiftPic;
                ImageView ivGiftDetailGiftPic = ViewBindings.findChildViewById(rootView, id);
                if (ivGiftDetailGiftPic != null) {
                    id = com.chat.voice.R.id.llGiftDetailUser;
                    LinearLayout llGiftDetailUser = ViewBindings.findChildViewById(rootView, id);
                    if (llGiftDetailUser != null) {
                        id = com.chat.voice.R.id.tvGiftDetailDate;
                        TextView tvGiftDetailDate = ViewBindings.findChildViewById(rootView, id);
                        if (tvGiftDetailDate != null) {
                            id = com.chat.voice.R.id.tvGiftDetailName;
                            TextView tvGiftDetailName = ViewBindings.findChildViewById(rootView, id);
                            if (tvGiftDetailName != null) {
                                id = com.chat.voice.R.id.tvGiftDetailQty;
                                TextView tvGiftDetailQty = ViewBindings.findChildViewById(rootView, id);
                                if (tvGiftDetailQty != null) {
                                    id = com.chat.voice.R.id.vGiftDetailDivider;
                                    View vGiftDetailDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (vGiftDetailDivider != null) {
                                        // All eight lookups succeeded. The root cast here throws
                                        // ClassCastException if the layout root is not a
                                        // ConstraintLayout, and only after every child was found.
                                        return new ItemDynamicGiftDetailRowBinding((ConstraintLayout) rootView,
                                                ivGiftDetailAvatar, ivGiftDetailGender, ivGiftDetailGiftPic, llGiftDetailUser,
                                                tvGiftDetailDate, tvGiftDetailName, tvGiftDetailQty, vGiftDetailDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName resolves the numeric id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
