/*
 * Binds the activity_prop layout into a FrameLayout-rooted holder. The holder exposes an
 * SVGAImageView, a ViewPager paired with an IndicatorView, a TitleView and several text and image
 * views. Both inflate overloads hand the new root to bind. bind finds nine child ids in order and
 * returns the holder, or throws NullPointerException with the name of the first id it could not
 * find. The root reference is shared by rootView and flRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.IndicatorView;
import com.chat.voice.ui.view.TitleView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Built only by bind, so every public field is non-null for the life of the instance.
 */
public final class ActivityPropBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flAnim;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final SVGAImageView ivProp;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView llMyBag;

    @NonNull
    public final ViewPager propVp;

    @NonNull
    public final IndicatorView tabProp;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvPoints;

    /**
     * Parameters are positional; flAnim and flRoot are both FrameLayouts, so their order in the
     * bind call is what keeps them apart.
     */
    private ActivityPropBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
            @NonNull FrameLayout flRoot, @NonNull ImageView ivHead, @NonNull SVGAImageView ivProp,
            @NonNull LinearLayout llBg, @NonNull TextView llMyBag, @NonNull ViewPager propVp,
            @NonNull IndicatorView tabProp, @NonNull TitleView titleView,
            @NonNull TextView tvPoints) {
        this.rootView = rootView;
        this.flAnim = flAnim;
        this.flRoot = flRoot;
        this.ivHead = ivHead;
        this.ivProp = ivProp;
        this.llBg = llBg;
        this.llMyBag = llMyBag;
        this.propVp = propVp;
        this.tabProp = tabProp;
        this.titleView = titleView;
        this.tvPoints = tvPoints;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller is responsible for adding getRoot() to a window or
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching so that bind always receives the layout root;
        // the parent only contributes LayoutParams.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_prop, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that after a break it still names the view that was
        // not found.
        missingId:
        {
            // fl_anim is looked up before the root is cast, so a missing fl_anim is reported even
            // when the root has the wrong type.
            id = com.chat.voice.R.id.fl_anim;
            FrameLayout flAnim_ = ViewBindings.findChildViewById(rootView, id);
            if (flAnim_ == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here, once fl_anim has
            // been found.
            FrameLayout flRoot_ = (FrameLayout) rootView;
            FrameLayout flRoot_1 = flRoot_;
            id = com.chat.voice.R.id.iv_head;
            ImageView ivHead_ = ViewBindings.findChildViewById(rootView, id);
            if (ivHead_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.iv_prop;
            // SVGAImageView comes from the svgaplayer library; the declared type here sets the
            // generic return type of findChildViewById.
            SVGAImageView ivProp_ = ViewBindings.findChildViewById(rootView, id);
            if (ivProp_ == null) {
                break missingId;
            }
            // The ids mix naming styles, with llBg, titleView and tvPoints in camelCase and the
            // others in snake_case, so each lookup must match the layout id exactly as written.
            id = com.chat.voice.R.id.llBg;
            LinearLayout llBg_ = ViewBindings.findChildViewById(rootView, id);
            if (llBg_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.ll_my_bag;
            TextView llMyBag_ = ViewBindings.findChildViewById(rootView, id);
            if (llMyBag_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.prop_vp;
            ViewPager propVp_ = ViewBindings.findChildViewById(rootView, id);
            if (propVp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tab_prop;
            IndicatorView tabProp_ = ViewBindings.findChildViewById(rootView, id);
            if (tabProp_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.titleView;
            TitleView titleView_ = ViewBindings.findChildViewById(rootView, id);
            if (titleView_ == null) {
                break missingId;
            }
            id = com.chat.voice.R.id.tvPoints;
            TextView tvPoints_ = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints_ == null) {
                break missingId;
            }

            // flRoot_1 and flRoot_ are one reference, passed as rootView and flRoot.
            return new ActivityPropBinding(flRoot_1, flAnim_, flRoot_, ivHead_, ivProp_, llBg_, llMyBag_, propVp_,
                    tabProp_, titleView_, tvPoints_);
        }
        // Example: a layout lacking tvPoints passes eight lookups, fails the ninth, and throws
        // with tvPoints' resource name appended.
        String missingId = "Missing required view with ID: ";
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }
}
