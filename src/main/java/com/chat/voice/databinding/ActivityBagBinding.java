/*
 * Gives typed access to the views of the activity_bag layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up thirteen child views by id, checks each
 * one in turn, and casts the root to ConstraintLayout. It then builds a holder whose public final
 * fields and getRoot let callers reach those views without further lookups. The holder never
 * changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.R;

public final class ActivityBagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivPropExpend;
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RoundBorderLinearLayout rbllRemainCoin;
    @NonNull
    public final RecyclerView rvProp;
    @NonNull
    public final RecyclerView rvPropExpend;
    /**
     * Kept private and exposed only through getRoot; it is the view given to bind, cast to
     * ConstraintLayout, not the result of a child lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvRemainCoin;
    /**
     * vMask and vPropExpend are typed as plain View because bind stores them without a cast, so
     * any view type with those ids is accepted.
     */
    @NonNull
    public final View vMask;
    @NonNull
    public final View vPropExpend;
    @NonNull
    public final ViewPager2 vpPropBean;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     * Parameters map to fields by position: imageView to ivPropExpend, imageView2 to ivReturn,
     * imageView3 to ivRight, and the two bare Views to vMask then vPropExpend.
     */
    private ActivityBagBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull LinearLayout linearLayout, @NonNull RoundBorderLinearLayout roundBorderLinearLayout,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull View view, @NonNull View view2, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.flTitle = frameLayout;
        this.ivPropExpend = imageView;
        this.ivReturn = imageView2;
        this.ivRight = imageView3;
        this.llBottom = linearLayout;
        this.rbllRemainCoin = roundBorderLinearLayout;
        this.rvProp = recyclerView;
        this.rvPropExpend = recyclerView2;
        this.tvPoints = textView;
        this.tvRemainCoin = textView2;
        this.vMask = view;
        this.vPropExpend = view2;
        this.vpPropBean = viewPager2;
    }

    @NonNull
    public static ActivityBagBinding bind(@NonNull View view) {
        // i is reused across every step and overwritten with the next id just before each lookup.
        // When a lookup returns null, control falls out of the nested ifs with i still holding the
        // id that was missing, and the throw at the end reads it.
        int i = R.id.flTitle;
        // Each cast assumes the layout gives this id the stated widget type. A view of another
        // type with the same id throws ClassCastException here instead of the missing-view
        // exception.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.ivPropExpend;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ivReturn;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.ivRight;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.llBottom;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.rbllRemainCoin;
                            RoundBorderLinearLayout roundBorderLinearLayout = (RoundBorderLinearLayout) ViewBindings.findChildViewById(view, i);
                            if (roundBorderLinearLayout != null) {
                                i = R.id.rvProp;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    i = R.id.rvPropExpend;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView2 != null) {
                                        i = R.id.tvPoints;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.tvRemainCoin;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.vMask;
                                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                if (findChildViewById != null) {
                                                    i = R.id.vPropExpend;
                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                    if (findChildViewById2 != null) {
                                                        i = R.id.vpPropBean;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                        if (viewPager2 != null) {
                                                            // Reached only after all thirteen lookups succeed.
                                                            // The root itself is cast, so a layout whose top
                                                            // element is not a ConstraintLayout fails at this
                                                            // point.
                                                            return new ActivityBagBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, imageView3, linearLayout, roundBorderLinearLayout, recyclerView, recyclerView2, textView, textView2, findChildViewById, findChildViewById2, viewPager2);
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
        // Example: if flTitle through rvPropExpend are found but tvPoints is not, i equals
        // R.id.tvPoints and the message ends with that id's full resource name. Later ids are
        // never looked up, so only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no parent to build LayoutParams for, so the layout_
        // size attributes on the root element are not applied until a parent is set.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so its LayoutParams are built from the root's attributes, but
        // attach is always false here. Attaching through the inflater would return the parent
        // rather than the inflated root, and bind needs the root.
        View inflate = layoutInflater.inflate(R.layout.activity_bag, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup; with null this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after the view has been added, so a missing child still throws even though the
        // view is already attached to viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
