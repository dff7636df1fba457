/*
 * Binds the fragment_msg_page layout, rooted in a LinearLayout, to eleven required child views.
 * Each inflate overload funnels into bind. Bind finds the children one by one in a fixed order,
 * and passes them to the private constructor only if none is null. Otherwise it throws with the
 * resource name of the first view not found, so a binding instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class FragmentMsgPageBinding implements ViewBinding {

    /**
     * The root LinearLayout, private and returned by getRoot. Bind casts the view it receives to
     * this type.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout clClub;

    public final FrameLayout flBanner;

    public final FrameLayout flClubMembers;

    public final FrameLayout flMsgContainer;

    public final ImageView ivClubHead;

    public final ImageView ivClubMsgBg;

    public final LinearLayout llBannerDot;

    public final TextView tvClubMsgCounts;

    public final TextView tvClubName;

    public final TextView tvMemberCount;

    public final ViewPager vpBanner;

    /**
     * Private: bind is the only caller, so every argument has already been checked as non-null.
     */
    private FragmentMsgPageBinding(LinearLayout rootView, ConstraintLayout clClub, FrameLayout flBanner, FrameLayout flClubMembers, FrameLayout flMsgContainer, ImageView ivClubHead, ImageView ivClubMsgBg, LinearLayout llBannerDot, TextView tvClubMsgCounts, TextView tvClubName, TextView tvMemberCount, ViewPager vpBanner) {
        this.rootView = rootView;
        this.clClub = clClub;
        this.flBanner = flBanner;
        this.flClubMembers = flClubMembers;
        this.flMsgContainer = flMsgContainer;
        this.ivClubHead = ivClubHead;
        this.ivClubMsgBg = ivClubMsgBg;
        this.llBannerDot = llBannerDot;
        this.tvClubMsgCounts = tvClubMsgCounts;
        this.tvClubName = tvClubName;
        this.tvMemberCount = tvMemberCount;
        this.vpBanner = vpBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives the inflated root, under which each bound child is found.
        return rootView;
    }

    @NonNull
    public static FragmentMsgPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching. The root then has
        // no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left off here and done below, because an attaching inflate returns
        // the parent, while bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.fragment_msg_page, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgPageBinding bind(@NonNull View rootView) {
        // The last ID assigned before a failed check stays in id, and that is what the thrown
        // message reports.
        int id;
        missingId: {
            // The order of these lookups decides which view is reported when several are absent:
            // the earliest in this chain wins.
            id = R.id.clClub;
            ConstraintLayout clClub = ViewBindings.findChildViewById(rootView, id);
            if (clClub != null) {
                // The resource ID is fl_banner while the field is flBanner, so the field name
                // alone does not give the ID.
                id = R.id.fl_banner;
                FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
                if (flBanner != null) {
                    id = R.id.flClubMembers;
                    FrameLayout flClubMembers = ViewBindings.findChildViewById(rootView, id);
                    if (flClubMembers != null) {
                        id = R.id.flMsgContainer;
                        FrameLayout flMsgContainer = ViewBindings.findChildViewById(rootView, id);
                        if (flMsgContainer != null) {
                            id = R.id.ivClubHead;
                            ImageView ivClubHead = ViewBindings.findChildViewById(rootView, id);
                            if (ivClubHead != null) {
                                id = R.id.ivClubMsgBg;
                                ImageView ivClubMsgBg = ViewBindings.findChildViewById(rootView, id);
                                if (ivClubMsgBg != null) {
                                    id = R.id.llBannerDot;
                                    LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
                                    if (llBannerDot != null) {
                                        id = R.id.tvClubMsgCounts;
                                        TextView tvClubMsgCounts = ViewBindings.findChildViewById(rootView, id);
                                        if (tvClubMsgCounts != null) {
                                            id = R.id.tvClubName;
                                            TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvClubName != null) {
                                                id = R.id.tvMemberCount;
                                                TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
                                                if (tvMemberCount != null) {
                                                    id = R.id.vpBanner;
                                                    ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
                                                    if (vpBanner != null) {
                                                        // Only reached once all eleven lookups are non-null.
                                                        // A root that is not a LinearLayout fails at this
                                                        // cast with ClassCastException.
                                                        return new FragmentMsgPageBinding((LinearLayout) rootView, clClub, flBanner, flClubMembers, flMsgContainer, ivClubHead, ivClubMsgBg, llBannerDot, tvClubMsgCounts, tvClubName, tvMemberCount, vpBanner);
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
        // Example: a layout without tvClubName passes the first eight checks, fails the ninth with
        // id set to R.id.tvClubName, and produces "Missing required view with ID: " plus that name
        // in package:id/tvClubName form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
