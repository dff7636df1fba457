/*
 * Gives typed, final references to the views of the activity_ferris_wheel layout, so screen code
 * can reach them without calling findViewById itself; they include eight FerrisView slots, three
 * lists, a SmartRefreshLayout and many image and text views. An instance comes from inflate, which
 * builds the tree from the layout and then calls bind, or from bind alone on a tree that already
 * exists. bind checks each required id in one fixed order, and the first id it cannot find aborts
 * with a NullPointerException that names it, so a half-filled binding is never returned. Once
 * built, the object only hands out these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.FerrisView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Being final and implementing ViewBinding, it can be handed to code that only knows the
 * ViewBinding interface and needs getRoot.
 */
public final class ActivityFerrisWheelBinding implements ViewBinding {

    /**
     * Top of the inflated tree; bind casts the same view into flRoot, so both fields point at one
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each of the eight FerrisView fields holds a separate view found under its own id, and bind
     * requires all of them, so a layout that drops any one of ferrisView1 to ferrisView8 cannot be
     * bound.
     */
    @NonNull
    public final FerrisView ferrisView1;

    @NonNull
    public final FerrisView ferrisView2;

    @NonNull
    public final FerrisView ferrisView3;

    @NonNull
    public final FerrisView ferrisView4;

    @NonNull
    public final FerrisView ferrisView5;

    @NonNull
    public final FerrisView ferrisView6;

    @NonNull
    public final FerrisView ferrisView7;

    @NonNull
    public final FerrisView ferrisView8;

    /**
     * Found by id like the other children, unlike flRoot below, which is never looked up.
     */
    @NonNull
    public final FrameLayout flGameView;

    @NonNull
    public final FrameLayout flOther;

    /**
     * Not a child at all: bind sets it to the root view cast to FrameLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final FrameLayout flRoot;

    /**
     * Each reference from here on is resolved in bind into a local of the field's exact type, so
     * changing a view's class in the layout means changing the matching field, constructor
     * parameter and local in bind together.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDog;

    @NonNull
    public final ImageView ivFerrisClose;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadMy;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivPizza;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final ImageView ivSalad;

    @NonNull
    public final ImageView ivWheelRet;

    /**
     * The ten LinearLayout fields from llBalanceMy to llTop are each resolved by their own id, and
     * none of them can be the root, which bind casts to FrameLayout.
     */
    @NonNull
    public final LinearLayout llBalanceMy;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llGameRank;

    @NonNull
    public final LinearLayout llProfit;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout llRets;

    @NonNull
    public final LinearLayout llRule;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Typed with the SmartRefreshLayout library class, so the layout entry with this id must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The three RecyclerView fields are plain references; no adapter or layout manager is attached
     * here, so whoever uses them must set those up.
     */
    @NonNull
    public final RecyclerView rvRank;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final RecyclerView rvResult;

    /**
     * The text fields are typed as TextView, so any subclass in the layout, such as a Button, also
     * satisfies bind.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceMy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFerrisTime;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameMy;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvRound;

    @NonNull
    public final TextView tvStatusHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so any view class that carries this id satisfies bind.
     */
    @NonNull
    public final View viewShadow;

    /**
     * Private, so instances come only from bind; it stores the arguments with no checks and relies
     * on bind to have already rejected missing views.
     */
    private ActivityFerrisWheelBinding(@NonNull FrameLayout rootView,
            @NonNull FerrisView ferrisView1, @NonNull FerrisView ferrisView2,
            @NonNull FerrisView ferrisView3, @NonNull FerrisView ferrisView4,
            @NonNull FerrisView ferrisView5, @NonNull FerrisView ferrisView6,
            @NonNull FerrisView ferrisView7, @NonNull FerrisView ferrisView8,
            @NonNull FrameLayout flGameView, @NonNull FrameLayout flOther,
            @NonNull FrameLayout flRoot, @NonNull ImageView ivBack, @NonNull ImageView ivDog,
            @NonNull ImageView ivFerrisClose, @NonNull ImageView ivHead,
            @NonNull ImageView ivHeadMy, @NonNull ImageView ivMusic, @NonNull ImageView ivPizza,
            @NonNull ImageView ivQuestion, @NonNull ImageView ivSalad,
            @NonNull ImageView ivWheelRet, @NonNull LinearLayout llBalanceMy,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llGameRank,
            @NonNull LinearLayout llProfit, @NonNull LinearLayout llRank,
            @NonNull LinearLayout llRecord, @NonNull LinearLayout llResult,
            @NonNull LinearLayout llRets, @NonNull LinearLayout llRule,
            @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvRank, @NonNull RecyclerView rvRecord,
            @NonNull RecyclerView rvResult, @NonNull TextView tvBalance,
            @NonNull TextView tvBalanceMy, @NonNull TextView tvContent,
            @NonNull TextView tvFerrisTime, @NonNull TextView tvHistory, @NonNull TextView tvName,
            @NonNull TextView tvNameMy, @NonNull TextView tvProfit, @NonNull TextView tvRound,
            @NonNull TextView tvStatusHint, @NonNull TextView tvTitle, @NonNull View viewShadow) {
        // Every assignment targets a final field, so the binding cannot be pointed at a different
        // tree after construction.
        this.rootView = rootView;
        this.ferrisView1 = ferrisView1;
        this.ferrisView2 = ferrisView2;
        this.ferrisView3 = ferrisView3;
        this.ferrisView4 = ferrisView4;
        this.ferrisView5 = ferrisView5;
        this.ferrisView6 = ferrisView6;
        this.ferrisView7 = ferrisView7;
        this.ferrisView8 = ferrisView8;
        this.flGameView = flGameView;
        this.flOther = flOther;
        this.flRoot = flRoot;
        this.ivBack = ivBack;
        this.ivDog = ivDog;
        this.ivFerrisClose = ivFerrisClose;
        this.ivHead = ivHead;
        this.ivHeadMy = ivHeadMy;
        this.ivMusic = ivMusic;
        this.ivPizza = ivPizza;
        this.ivQuestion = ivQuestion;
        this.ivSalad = ivSalad;
        this.ivWheelRet = ivWheelRet;
        this.llBalanceMy = llBalanceMy;
        this.llContent = llContent;
        this.llGameRank = llGameRank;
        this.llProfit = llProfit;
        this.llRank = llRank;
        this.llRecord = llRecord;
        this.llResult = llResult;
        this.llRets = llRets;
        this.llRule = llRule;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rvRank = rvRank;
        this.rvRecord = rvRecord;
        this.rvResult = rvResult;
        this.tvBalance = tvBalance;
        this.tvBalanceMy = tvBalanceMy;
        this.tvContent = tvContent;
        this.tvFerrisTime = tvFerrisTime;
        this.tvHistory = tvHistory;
        this.tvName = tvName;
        this.tvNameMy = tvNameMy;
        this.tvProfit = tvProfit;
        this.tvRound = tvRound;
        this.tvStatusHint = tvStatusHint;
        this.tvTitle = tvTitle;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout captured at bind time, typed narrower than the View that the
        // ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static ActivityFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container until something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: the inflater always gets false, and parent is used only
        // to produce layout params for the root.
        View root = inflater.inflate(R.layout.activity_ferris_wheel, parent, false);
        if (attachToParent) {
            // Manual attach, which is why parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing id throws while the root may already
        // be a child of parent.
        return bind(root);
    }

    /**
     * Accepts any already-built tree, not only one from inflate; the root must be a FrameLayout
     * with every listed id beneath it, and the result holds references into that same tree.
     */
    @NonNull
    public static ActivityFerrisWheelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, which decides the reported id when several are
            // absent: if ferrisView3 and tvTitle are both missing, the message names ferrisView3
            // because its check comes first.
            id = R.id.ferrisView1;
            // findChildViewById searches below rootView and returns null when no descendant has
            // the id; its generic result is assigned straight to the declared type, so a view with
            // the right id but another class fails with ClassCastException here rather than with
            // the missing-id message.
            FerrisView ferrisView1 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView1 == null) {
                break missingId;
            }

            id = R.id.ferrisView2;
            FerrisView ferrisView2 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView2 == null) {
                break missingId;
            }

            id = R.id.ferrisView3;
            FerrisView ferrisView3 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView3 == null) {
                break missingId;
            }

            id = R.id.ferrisView4;
            FerrisView ferrisView4 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView4 == null) {
                break missingId;
            }

            id = R.id.ferrisView5;
            FerrisView ferrisView5 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView5 == null) {
                break missingId;
            }

            id = R.id.ferrisView6;
            FerrisView ferrisView6 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView6 == null) {
                break missingId;
            }

            id = R.id.ferrisView7;
            FerrisView ferrisView7 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView7 == null) {
                break missingId;
            }

            id = R.id.ferrisView8;
            FerrisView ferrisView8 = ViewBindings.findChildViewById(rootView, id);
            if (ferrisView8 == null) {
                break missingId;
            }

            // Each break leaves the labeled block at once, so the later lookups are skipped and
            // their locals are never read.
            id = R.id.flGameView;
            FrameLayout flGameView = ViewBindings.findChildViewById(rootView, id);
            if (flGameView == null) {
                break missingId;
            }

            id = R.id.flOther;
            FrameLayout flOther = ViewBindings.findChildViewById(rootView, id);
            if (flOther == null) {
                break missingId;
            }

            // No lookup or check here, because flRoot is rootView itself; the cast requires the
            // layout's top view to be a FrameLayout.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDog;
            ImageView ivDog = ViewBindings.findChildViewById(rootView, id);
            if (ivDog == null) {
                break missingId;
            }

            // Lookups search the whole subtree, so a view nested deep inside any container is
            // still found by its id alone.
            id = R.id.ivFerrisClose;
            ImageView ivFerrisClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFerrisClose == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadMy;
            ImageView ivHeadMy = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadMy == null) {
                break missingId;
            }

            id = R.id.ivMusic;
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.ivPizza;
            ImageView ivPizza = ViewBindings.findChildViewById(rootView, id);
            if (ivPizza == null) {
                break missingId;
            }

            id = R.id.ivQuestion;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.ivSalad;
            ImageView ivSalad = ViewBindings.findChildViewById(rootView, id);
            if (ivSalad == null) {
                break missingId;
            }

            id = R.id.ivWheelRet;
            ImageView ivWheelRet = ViewBindings.findChildViewById(rootView, id);
            if (ivWheelRet == null) {
                break missingId;
            }

            id = R.id.llBalanceMy;
            LinearLayout llBalanceMy = ViewBindings.findChildViewById(rootView, id);
            if (llBalanceMy == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llGameRank;
            LinearLayout llGameRank = ViewBindings.findChildViewById(rootView, id);
            if (llGameRank == null) {
                break missingId;
            }

            id = R.id.llProfit;
            LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
            if (llProfit == null) {
                break missingId;
            }

            id = R.id.llRank;
            LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.llRecord;
            LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.llRets;
            LinearLayout llRets = ViewBindings.findChildViewById(rootView, id);
            if (llRets == null) {
                break missingId;
            }

            id = R.id.llRule;
            LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // If the class used in the layout for this id is not a SmartRefreshLayout, this
            // assignment throws before the null check is reached.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvRank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.rvRecord;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            id = R.id.rvResult;
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            // tvBalance and tvBalanceMy use distinct ids and each must be present; if both used
            // one id, both lookups would return the same first match.
            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceMy;
            TextView tvBalanceMy = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceMy == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvFerrisTime;
            TextView tvFerrisTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFerrisTime == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameMy;
            TextView tvNameMy = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMy == null) {
                break missingId;
            }

            id = R.id.tvProfit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tvRound;
            TextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            id = R.id.tvStatusHint;
            TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // viewShadow is the last required id, so passing this check means every lookup above
            // returned a non-null view.
            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null; the argument order
            // must match the constructor's parameter list, because many adjacent parameters share
            // a type and a swap would still compile.
            return new ActivityFerrisWheelBinding((FrameLayout) rootView, ferrisView1, ferrisView2,
                    ferrisView3, ferrisView4, ferrisView5, ferrisView6, ferrisView7, ferrisView8,
                    flGameView, flOther, flRoot, ivBack, ivDog, ivFerrisClose, ivHead, ivHeadMy,
                    ivMusic, ivPizza, ivQuestion, ivSalad, ivWheelRet, llBalanceMy, llContent,
                    llGameRank, llProfit, llRank, llRecord, llResult, llRets, llRule, llTop,
                    refreshLayout, rvRank, rvRecord, rvResult, tvBalance, tvBalanceMy, tvContent,
                    tvFerrisTime, tvHistory, tvName, tvNameMy, tvProfit, tvRound, tvStatusHint,
                    tvTitle, viewShadow);
        }
        // Only reached through a break, where id still holds the last id tried; getResourceName
        // turns it into the package:type/entry form, ending in id/tvTitle when tvTitle is the one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with empty
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
