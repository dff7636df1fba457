/*
 * Binds the fragment_personal_info layout, whose root is a NestedScrollView, to fifteen required
 * child views held in public final fields. Both inflate overloads end in bind. Bind looks up each
 * child by ID in a fixed order and constructs the binding only when all are present. Any absent
 * view makes bind throw a NullPointerException carrying that view's resource name. Callers reach
 * the scrollable root through getRoot and the children through the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {

    /**
     * Private root, the view given to bind, cast to NestedScrollView and exposed only through
     * getRoot.
     */
    private final NestedScrollView rootView;

    public final RecyclerView giftRv;

    public final ImageView ivClubBg;

    public final ImageView ivClubImg;

    public final ImageView ivClubWear;

    public final ImageView ivSupporterBg;

    public final ImageView ivSupporterHead;

    /**
     * Declared as a plain View, so any view type carrying the lineCenter ID satisfies bind; only
     * its presence is checked.
     */
    public final View lineCenter;

    public final LinearLayout llCar;

    public final TextView tvCarEffect;

    public final TextView tvCarEmpty;

    public final TextView tvClubName;

    public final TextView tvGifts;

    public final TextView tvNoGift;

    public final TextView tvSupportNum;

    public final TextView tvSupporterName;

    /**
     * Reached only from bind, so each stored view is known to be non-null. The fields never change
     * after this.
     */
    private FragmentPersonalInfoBinding(NestedScrollView rootView, RecyclerView giftRv, ImageView ivClubBg, ImageView ivClubImg, ImageView ivClubWear, ImageView ivSupporterBg, ImageView ivSupporterHead, View lineCenter, LinearLayout llCar, TextView tvCarEffect, TextView tvCarEmpty, TextView tvClubName, TextView tvGifts, TextView tvNoGift, TextView tvSupportNum, TextView tvSupporterName) {
        this.rootView = rootView;
        this.giftRv = giftRv;
        this.ivClubBg = ivClubBg;
        this.ivClubImg = ivClubImg;
        this.ivClubWear = ivClubWear;
        this.ivSupporterBg = ivSupporterBg;
        this.ivSupporterHead = ivSupporterHead;
        this.lineCenter = lineCenter;
        this.llCar = llCar;
        this.tvCarEffect = tvCarEffect;
        this.tvCarEmpty = tvCarEmpty;
        this.tvClubName = tvClubName;
        this.tvGifts = tvGifts;
        this.tvNoGift = tvNoGift;
        this.tvSupportNum = tvSupportNum;
        this.tvSupporterName = tvSupporterName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll container that all fifteen bound views sit inside.
        return rootView;
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false. The root is left unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off lets the inflater build layout params for that parent
        // type. It also keeps the returned view as the layout's own root, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
        if (attachToParent) {
            // Attaching is manual and happens before bind. A missing child therefore still leaves
            // the root added to parent when bind throws. A null parent with attachToParent true
            // throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a check fails it holds exactly the ID that
        // was not found.
        int id;
        missingId: {
            // The chain starts with giftRv and continues in this order. With several views absent,
            // only the first of them in this sequence is named.
            id = R.id.giftRv;
            // The generic lookup infers its return type from the variable, so a view with this ID
            // but of another class fails on assignment with ClassCastException, not here with
            // null.
            RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
            if (giftRv != null) {
                id = R.id.ivClubBg;
                ImageView ivClubBg = ViewBindings.findChildViewById(rootView, id);
                if (ivClubBg != null) {
                    id = R.id.ivClubImg;
                    ImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
                    if (ivClubImg != null) {
                        id = R.id.ivClubWear;
                        ImageView ivClubWear = ViewBindings.findChildViewById(rootView, id);
                        if (ivClubWear != null) {
                            id = R.id.ivSupporterBg;
                            ImageView ivSupporterBg = ViewBindings.findChildViewById(rootView, id);
                            if (ivSupporterBg != null) {
                                id = R.id.ivSupporterHead;
                                ImageView ivSupporterHead = ViewBindings.findChildViewById(rootView, id);
                                if (ivSupporterHead != null) {
                                    id = R.id.lineCenter;
                                    View lineCenter = ViewBindings.findChildViewById(rootView, id);
                                    if (lineCenter != null) {
                                        id = R.id.llCar;
                                        LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
                                        if (llCar != null) {
                                            id = R.id.tvCarEffect;
                                            TextView tvCarEffect = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCarEffect != null) {
                                                id = R.id.tvCarEmpty;
                                                TextView tvCarEmpty = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCarEmpty != null) {
                                                    id = R.id.tvClubName;
                                                    TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvClubName != null) {
                                                        id = R.id.tvGifts;
                                                        TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvGifts != null) {
                                                            id = R.id.tvNoGift;
                                                            TextView tvNoGift = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNoGift != null) {
                                                                id = R.id.tvSupportNum;
                                                                TextView tvSupportNum = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSupportNum != null) {
                                                                    id = R.id.tvSupporterName;
                                                                    TextView tvSupporterName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSupporterName != null) {
                                                                        // All fifteen lookups have returned non-null. If the
                                                                        // root itself is not a NestedScrollView, the cast
                                                                        // throws ClassCastException.
                                                                        return new FragmentPersonalInfoBinding((NestedScrollView) rootView, giftRv, ivClubBg, ivClubImg, ivClubWear, ivSupporterBg, ivSupporterHead, lineCenter, llCar, tvCarEffect, tvCarEmpty, tvClubName, tvGifts, tvNoGift, tvSupportNum, tvSupporterName);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvNoGift is absent, the first twelve checks pass and id is R.id.tvNoGift
        // when its check fails. The message ends with that ID's name in package:id/tvNoGift form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
