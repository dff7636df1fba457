/*
 * Gives typed access to the views of the activity_big_images layout. inflate builds the tree and
 * hands its root to bind, which finds five child views by id and casts the root to FrameLayout.
 * The resulting holder exposes them as final fields, and getRoot returns the root.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ActivityBigImagesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout photoViewContainer;
    /**
     * The view passed to bind, cast to FrameLayout; it is separate from photoViewContainer, which
     * is a child found by id.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewClick;
    @NonNull
    public final ViewPager vpImgs;

    private ActivityBigImagesBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull TextView textView, @NonNull View view, @NonNull View view2, @NonNull ViewPager viewPager) {
        this.rootView = frameLayout;
        this.photoViewContainer = frameLayout2;
        this.tvPosition = textView;
        this.viewBg = view;
        this.viewClick = view2;
        this.vpImgs = viewPager;
    }

    @NonNull
    public static ActivityBigImagesBinding bind(@NonNull View view) {
        int i = R.id.photoViewContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            // The text view's layout id is tv_position, while the field is tvPosition. The
            // exception message uses the layout's name.
            i = R.id.tv_position;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.viewBg;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    i = R.id.viewClick;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById2 != null) {
                        i = R.id.vpImgs;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                        if (viewPager != null) {
                            // The root cast needs the layout's top element to be a FrameLayout;
                            // viewBg and viewClick are kept as plain Views with no cast.
                            return new ActivityBigImagesBinding((FrameLayout) view, frameLayout, textView, findChildViewById,
                                    findChildViewById2, viewPager);
                        }
                    }
                }
            }
        }
        // Only the first id that fails to resolve is named. For example, if viewBg is absent, i
        // holds R.id.viewBg and viewClick and vpImgs are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBigImagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBigImagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is used only to build LayoutParams; attaching happens in the next step, so
        // bind gets the inflated root. A true flag with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_big_images, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
