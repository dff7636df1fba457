/*
 * Binds the dynamics screen's layout: inflate builds the activity_my_dynamics tree and bind
 * resolves two LinearLayouts, a TitleView and a ViewPager2 beneath a ConstraintLayout root
 * returned by getRoot. Unlike bindings that also expose their root as a field, this one keeps it
 * only in rootView. Any missing child makes bind throw with that id's resource name, so a returned
 * binding has all four views set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.voice.ui.view.TitleView;

public final class ActivityMyDynamicsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llEmptyEdit;

    @NonNull
    public final TitleView tvTitleView;

    @NonNull
    public final ViewPager2 vpDynamics;

    private ActivityMyDynamicsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEmptyEdit,
            @NonNull TitleView tvTitleView, @NonNull ViewPager2 vpDynamics) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llEmptyEdit = llEmptyEdit;
        this.tvTitleView = tvTitleView;
        this.vpDynamics = vpDynamics;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDynamicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the root is added by hand, which
        // requires a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_my_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDynamicsBinding bind(@NonNull View rootView) {
        int id;
        // Ids here are camel-case, so a rename in the layout must match these exact names or the
        // lookup returns null.
        missingId: {
            id = com.chat.voice.R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.llEmptyEdit;
            LinearLayout llEmptyEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyEdit == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tvTitleView;
            TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleView == null) {
                break missingId;
            }

            // vpDynamics must be a ViewPager2; the generic return of findChildViewById is cast on
            // assignment, so a view of another type throws ClassCastException rather than breaking
            // out.
            id = com.chat.voice.R.id.vpDynamics;
            ViewPager2 vpDynamics = ViewBindings.findChildViewById(rootView, id);
            if (vpDynamics == null) {
                break missingId;
            }

            // The root is only cast here, after all four lookups succeed, so a
            // non-ConstraintLayout root surfaces only once every child has been found.
            return new ActivityMyDynamicsBinding((ConstraintLayout) rootView, llEmpty, llEmptyEdit,
                    tvTitleView, vpDynamics);
        }
        // Reached only by a break, with id holding the first of llEmpty, llEmptyEdit, tvTitleView,
        // vpDynamics that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
