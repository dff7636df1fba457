/*
 * Binds the item_fruit_record layout, which has a FrameLayout root holding a top section, the
 * winning-fruit image, two LinearLayout groups, a nested RecyclerView and four text views. Callers
 * inflate or bind once and then read the public final fields to fill the row. bind checks nine
 * children one after another. A single missing child aborts the whole binding with an exception
 * that names it, so no partial binding is ever returned.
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

/**
 * Binding untuk {@code item_fruit_record.xml}.
 */
public final class ItemFruitRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ImageView ivWonFruit;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RecyclerView rvMine;

    @NonNull
    public final TextView tvRound;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopDesc;

    @NonNull
    public final TextView tvWinCount;

    /**
     * The constructor is private, so every instance comes from bind. bind passes a reference only
     * after its null check, so all nine fields are non-null.
     */
    private ItemFruitRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTop,
            @NonNull ImageView ivWonFruit, @NonNull LinearLayout llItem, @NonNull LinearLayout llResult,
            @NonNull RecyclerView rvMine, @NonNull TextView tvRound, @NonNull TextView tvTime,
            @NonNull TextView tvTopDesc, @NonNull TextView tvWinCount) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.ivWonFruit = ivWonFruit;
        this.llItem = llItem;
        this.llResult = llResult;
        this.rvMine = rvMine;
        this.tvRound = tvRound;
        this.tvTime = tvTime;
        this.tvTopDesc = tvTopDesc;
        this.tvWinCount = tvWinCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFruitRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always false, so the parent contributes only layout params. If
        // attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_fruit_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFruitRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups go in a fixed order from fl_top to tv_win_count, and each writes id
            // first. If, for example, ll_result and tv_time are both missing, the loop stops at
            // ll_result and only that id is reported.
            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }
            id = R.id.iv_won_fruit;
            ImageView ivWonFruit = ViewBindings.findChildViewById(rootView, id);
            if (ivWonFruit == null) {
                break missingId;
            }
            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }
            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }
            id = R.id.rv_mine;
            // The RecyclerView is only located here. No adapter is attached by this binding, so
            // anything it should show must be wired up by the caller.
            RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
            if (rvMine == null) {
                break missingId;
            }
            id = R.id.tv_round;
            TextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_top_desc;
            TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDesc == null) {
                break missingId;
            }
            id = R.id.tv_win_count;
            TextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWinCount == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if item_fruit_record's top element is not a
            // FrameLayout.
            return new ItemFruitRecordBinding((FrameLayout) rootView, flTop, ivWonFruit, llItem, llResult,
                    rvMine, tvRound, tvTime, tvTopDesc, tvWinCount);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
