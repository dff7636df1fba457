/*
 * Gives typed access to the activity_change_language layout. bind finds the language list and the
 * TitleView by id, and the root LinearLayout fills both rootView and llContainer. Callers get the
 * list, the title and the container through final fields, and the root through getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityChangeLanguageBinding implements ViewBinding {
    @NonNull
    public final RecyclerView languageRv;
    /**
     * Holds the same object as rootView, since bind passes the root for both, so changes through
     * either reference affect one view.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TitleView titleView;

    private ActivityChangeLanguageBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout linearLayout2, @NonNull TitleView titleView) {
        this.rootView = linearLayout;
        this.languageRv = recyclerView;
        this.llContainer = linearLayout2;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityChangeLanguageBinding bind(@NonNull View view) {
        int i = R.id.language_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The root is cast only after the list is found, so a missing language_rv is reported
            // before any wrong root type is detected.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                // The one linearLayout value is passed twice, as root and as llContainer, which is
                // why the layout needs no separate container lookup.
                return new ActivityChangeLanguageBinding(linearLayout, recyclerView, linearLayout,
                        titleView);
            }
        }
        // i names the id that failed: language_rv if the list is missing, otherwise titleView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies LayoutParams only; the root is added to viewGroup afterwards if
        // requested, which then requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_change_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
