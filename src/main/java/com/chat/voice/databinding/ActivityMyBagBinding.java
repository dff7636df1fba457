/*
 * Binds the bag screen's layout: inflate builds the activity_my_bag tree and bind resolves an
 * animation FrameLayout, an IndicatorView tab strip and a ViewPager under a FrameLayout root. The
 * root is stored both as rootView for getRoot and as flRoot. If any child id is absent, bind
 * throws naming the first one missing, so a returned binding always has all four views set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.IndicatorView;

public final class ActivityMyBagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flAnim;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final IndicatorView tabBag;

    @NonNull
    public final ViewPager vpBag;

    private ActivityMyBagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
            @NonNull FrameLayout flRoot, @NonNull IndicatorView tabBag, @NonNull ViewPager vpBag) {
        this.rootView = rootView;
        this.flAnim = flAnim;
        this.flRoot = flRoot;
        this.tabBag = tabBag;
        this.vpBag = vpBag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added afterwards only when asked; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_my_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBagBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run fl_anim, tab_bag, vp_bag; the first null breaks out with id still set to
        // that view's id.
        missingId: {
            id = com.chat.voice.R.id.fl_anim;
            FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
            if (flAnim == null) {
                break missingId;
            }

            // The cast sits between lookups: a missing fl_anim is reported before it runs, while a
            // root of the wrong type is caught here before tab_bag is searched.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = com.chat.voice.R.id.tab_bag;
            IndicatorView tabBag = ViewBindings.findChildViewById(rootView, id);
            if (tabBag == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.vp_bag;
            ViewPager vpBag = ViewBindings.findChildViewById(rootView, id);
            if (vpBag == null) {
                break missingId;
            }

            return new ActivityMyBagBinding((FrameLayout) rootView, flAnim, flRoot, tabBag, vpBag);
        }
        // Turns the failing id into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
