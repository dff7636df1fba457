/*
 * Wraps the fragment_mine_room layout as a view binding. It exposes the root FrameLayout and
 * sixteen required child views as typed fields. Both inflate overloads end in bind, which finds
 * every child once by its ID and hands the results to the private constructor. Either a binding
 * comes back with every field non-null, or bind throws naming the first ID it could not find.
 * Holders can then read the fields directly instead of calling findViewById each time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMineRoomBinding implements ViewBinding {

    /**
     * The root is kept private and reached only through getRoot. It is the same object bind
     * received, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Every public field is final and set once, in the constructor, from a lookup that bind
     * already checked against null. Code holding the binding can therefore use any field without
     * its own null check.
     */
    public final AppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView ivGame;

    public final ImageView ivLock;

    public final ImageView ivRoomAnim;

    public final ImageView ivRoomCover;

    public final ImageView ivRoomMy;

    public final LinearLayout llEmptyRoom;

    public final FrameLayout llMyRoom;

    public final MagicIndicator tabMineRoom;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvMineRoomTag;

    public final TextView tvRoomDesc;

    public final TextView tvRoomName;

    public final TextView tvRoomNum;

    public final ViewPager vrRoom;

    /**
     * Private so that bind is the only way in, which guarantees each argument has passed its null
     * check before being stored.
     */
    private FragmentMineRoomBinding(FrameLayout rootView, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView ivGame, ImageView ivLock, ImageView ivRoomAnim, ImageView ivRoomCover, ImageView ivRoomMy, LinearLayout llEmptyRoom, FrameLayout llMyRoom, MagicIndicator tabMineRoom, CollapsingToolbarLayout toolbarLayout, TextView tvMineRoomTag, TextView tvRoomDesc, TextView tvRoomName, TextView tvRoomNum, ViewPager vrRoom) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivGame = ivGame;
        this.ivLock = ivLock;
        this.ivRoomAnim = ivRoomAnim;
        this.ivRoomCover = ivRoomCover;
        this.ivRoomMy = ivRoomMy;
        this.llEmptyRoom = llEmptyRoom;
        this.llMyRoom = llMyRoom;
        this.tabMineRoom = tabMineRoom;
        this.toolbarLayout = toolbarLayout;
        this.tvMineRoomTag = tvMineRoomTag;
        this.tvRoomDesc = tvRoomDesc;
        this.tvRoomName = tvRoomName;
        this.tvRoomNum = tvRoomNum;
        this.vrRoom = vrRoom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the top of the inflated layout, which every field's view sits beneath. A
        // fragment hands this view back as its content.
        return rootView;
    }

    @NonNull
    public static FragmentMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build layout params from and the root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given. The parent is
        // still passed so the root gets layout params of the parent's type. Attaching is done by
        // hand below because inflating with attach set to true returns the parent instead of the
        // inflated root, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_mine_room, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineRoomBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a check fails, control drops out of the
        // nested ifs with id still naming the view that was not found, for the message thrown at
        // the end.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only one missing view is
            // reported per call even if several are absent.
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById searches the views under rootView, and returns null
            // when rootView is not a ViewGroup or has no view with that ID.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
                if (coordinatorLayout != null) {
                    id = R.id.iv_game;
                    ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
                    if (ivGame != null) {
                        id = R.id.iv_lock;
                        ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
                        if (ivLock != null) {
                            id = R.id.iv_room_anim;
                            ImageView ivRoomAnim = ViewBindings.findChildViewById(rootView, id);
                            if (ivRoomAnim != null) {
                                id = R.id.iv_room_cover;
                                ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
                                if (ivRoomCover != null) {
                                    id = R.id.iv_room_my;
                                    ImageView ivRoomMy = ViewBindings.findChildViewById(rootView, id);
                                    if (ivRoomMy != null) {
                                        id = R.id.ll_empty_room;
                                        LinearLayout llEmptyRoom = ViewBindings.findChildViewById(rootView, id);
                                        if (llEmptyRoom != null) {
                                            id = R.id.ll_my_room;
                                            FrameLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
                                            if (llMyRoom != null) {
                                                id = R.id.tabMineRoom;
                                                MagicIndicator tabMineRoom = ViewBindings.findChildViewById(rootView, id);
                                                if (tabMineRoom != null) {
                                                    id = R.id.toolbarLayout;
                                                    CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbarLayout != null) {
                                                        id = R.id.tvMineRoomTag;
                                                        TextView tvMineRoomTag = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMineRoomTag != null) {
                                                            id = R.id.tv_room_desc;
                                                            TextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRoomDesc != null) {
                                                                id = R.id.tv_room_name;
                                                                TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRoomName != null) {
                                                                    id = R.id.tv_room_num;
                                                                    TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvRoomNum != null) {
                                                                        id = R.id.vrRoom;
                                                                        ViewPager vrRoom = ViewBindings.findChildViewById(rootView, id);
                                                                        if (vrRoom != null) {
                                                                            // The cast to FrameLayout runs only after all
                                                                            // sixteen lookups succeed. A root of any other type
                                                                            // fails here with ClassCastException rather than the
                                                                            // missing-view message.
                                                                            return new FragmentMineRoomBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout, ivGame, ivLock, ivRoomAnim, ivRoomCover, ivRoomMy, llEmptyRoom, llMyRoom, tabMineRoom, toolbarLayout, tvMineRoomTag, tvRoomDesc, tvRoomName, tvRoomNum, vrRoom);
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
        }
        // Example: if the layout lacks iv_lock, id was last set to R.id.iv_lock and the nested
        // checks end there. The message then reads "Missing required view with ID: " followed by
        // the name in package:id/iv_lock form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
