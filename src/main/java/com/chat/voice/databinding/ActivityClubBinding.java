/*
 * Wraps the activity_club layout, whose root FrameLayout is the only view. It is exposed both as
 * flParent and through getRoot, and bind makes no child lookups.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityClubBinding implements ViewBinding {
    /**
     * Refers to the root itself, not to a child, because bind passes the same FrameLayout for both
     * fields.
     */
    @NonNull
    public final FrameLayout flParent;
    @NonNull
    private final FrameLayout rootView;

    private ActivityClubBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.flParent = frameLayout2;
    }

    @NonNull
    public static ActivityClubBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a non-null view that
        // is not a FrameLayout fails the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActivityClubBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityClubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityClubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attach is false so the inflater returns the layout root that bind expects. With
        // attachToParent true the root is added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_club, viewGroup, false);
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
