/*
 * Binds the item_dynamic_like_list layout to five typed children, three images and two texts,
 * under a ConstraintLayout root. Inflation goes through bind, which looks up the children in a
 * fixed order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first one that is missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 动态点赞用户列表项绑定。
 */
public final class ItemDynamicLikeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Private; only bind calls it, with views already checked non-null.
     */
    private ItemDynamicLikeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
                                       @NonNull ImageView ivGender, @NonNull ImageView ivHead,
                                       @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicLikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // Detached inflation that uses parent for layout params; a true attachToRoot then requires
        // parent to be non-null.
        View view = inflater.inflate(com.chat.voice.R.layout.item_dynamic_like_list, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicLikeListBinding bind(@NonNull View rootView) {
        // id holds the most recently searched id, which is what the exception message reports.
        int id;
        id = com.chat.voice.R.id.ivFlag;
        // Lookup order is ivFlag, ivGender, ivHead, tvName, tvTime. If ivGender is absent, the
        // message names ivGender and the later views are not searched.
        ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
        if (ivFlag != null) {
            id = com.chat.voice.R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender != null) {
                id = com.chat.voice.R.id.ivHead;
                ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
                if (ivHead != null) {
                    id = com.chat.voice.R.id.tvName;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = com.chat.voice.R.id.tvTime;
                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvTime != null) {
                            // The root cast here throws ClassCastException for a root that is not
                            // a ConstraintLayout, and only once all five children were found.
                            return new ItemDynamicLikeListBinding((ConstraintLayout) rootView, ivFlag, ivGender,
                                    ivHead, tvName, tvTime);
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; getResourceName converts the numeric id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
