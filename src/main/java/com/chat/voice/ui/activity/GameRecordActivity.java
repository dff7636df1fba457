/*
 * Shows a paged list of one game's records for the user. initData reads ID and RES_NAME from the
 * intent, picks one of two row adapters by comparing the ID with the draw-record ID, and loads
 * page 1. Pull-to-refresh and load-more both go through load, which stores the requested page
 * before asking GameRecordPresenter. The presenter answers through listData, which either replaces
 * or appends rows and then settles the refresh layout. Because page is set at request time,
 * load-more always asks for one past the last page requested.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.resource.AnimPathResolver;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.databinding.ItemFerrisWheelRecordBinding;
import com.chat.voice.databinding.ItemLuckyPanGameRecordBinding;

import java.util.List;

import presenter.GameRecordPresenter;

/**
 * The user's rounds of one game, newest first, loaded page by page. ID names the record list
 * (ferrisWheelRecord, racingRecord, greedyBoxRecord, goldenFlowerRecord or drawRecord); RES_NAME
 * is the game's resource folder for the item pictures.
 */
public class GameRecordActivity extends BaseActivity<ActivityRecycleViewBinding, GameRecordPresenter> {
    /**
     * Only this ID gets the draw-record rows; every other ID, including a missing one
     * (equals(null) is false), gets the round rows.
     */
    private static final String DRAW_RECORD = "drawRecord";
    private String recordId;
    private String resName;
    /**
     * The last page requested, not the last page received, because load sets it before the
     * presenter replies.
     */
    private int page = 1;
    private BaseVbAdapter<?, ListBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_view;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.rlContainer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recordId = getIntent().getStringExtra("ID");
        resName = getIntent().getStringExtra("RES_NAME");
        // A missing RES_NAME falls back to the ferrisWheel folder, so RoundRecordAdapter never
        // builds image URLs from a null folder.
        if (resName == null) {
            resName = "ferrisWheel";
        }
        vb.sideBar.setVisibility(View.GONE);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        // For example, ID "racingRecord" with RES_NAME "racing" gives a RoundRecordAdapter that
        // resolves pictures in the "racing" folder.
        adapter = DRAW_RECORD.equals(recordId) ? new DrawRecordAdapter(context) : new RoundRecordAdapter(context, resName);
        vb.recycleView.setAdapter(adapter);
        // A refresh restarts at page 1, so page is reset for later load-more calls.
        vb.refreshLayout.setOnRefreshListener(r -> load(1));
        // After pages 1 and 2 have been requested, this asks for page 3.
        vb.refreshLayout.setOnLoadMoreListener(r -> load(page + 1));
        load(1);
    }

    private void load(int pageNo) {
        page = pageNo;
        getP().loadGameRecords(recordId, pageNo);
    }

    /** Called by GameRecordPresenter with one page of records. */
    public void listData(boolean refresh, boolean hasMore, List<ListBean> data) {
        // The refresh flag comes from the presenter. A refresh replaces the rows with data as
        // given, while an append skips a null page.
        if (refresh) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // Both finishes run whichever gesture started the load, so neither indicator is left
        // spinning.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        // This is set on every reply, so a refresh that reports more pages turns load-more back on
        // after it was switched off.
        vb.refreshLayout.setEnableLoadMore(hasMore);
    }

    /** Lucky-draw records: the prize, its description and the time. */
    private static class DrawRecordAdapter extends BaseVbAdapter<ItemLuckyPanGameRecordBinding, ListBean> {

        DrawRecordAdapter(Context context) {
            super(context, R.layout.item_lucky_pan_game_record);
        }

        @Override
        protected void convert(ItemLuckyPanGameRecordBinding binding, ListBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivRecordIcon, item.icon);
            binding.tvDesc.setText(item.value);
            binding.tvTime.setText(item.getLocalTime());
        }
    }

    /** Game rounds: round, time, the winning item (or cards), and what the user won or lost. */
    private static class RoundRecordAdapter extends BaseVbAdapter<ItemFerrisWheelRecordBinding, ListBean> {
        private final String resName;

        RoundRecordAdapter(Context context, String resName) {
            super(context, R.layout.item_ferris_wheel_record);
            this.resName = resName;
        }

        @Override
        protected void convert(ItemFerrisWheelRecordBinding binding, ListBean item, int position) {
            binding.tvRound.setText(item.round);
            binding.tvRoundTime.setText(item.getLocalTime());
            // A non-empty deck marks a card round. A null or empty deck shows the single winning
            // item picture instead.
            boolean cards = item.deck != null && item.deck.length > 0;
            binding.flGoldenCard.setVisibility(cards ? View.VISIBLE : View.GONE);
            binding.ivFruit.setVisibility(cards ? View.GONE : View.VISIBLE);
            if (cards) {
                ImageView[] cardViews = {binding.ivResultCard1, binding.ivResultCard2, binding.ivResultCard3};
                for (int i = 0; i < cardViews.length; i++) {
                    // Card slots past the deck length are hidden, and only the first three cards
                    // of a longer deck are shown. For example, a deck of 2 shows cards 1 and 2 and
                    // hides the third.
                    cardViews[i].setVisibility(i < item.deck.length ? View.VISIBLE : View.GONE);
                    if (i < item.deck.length) {
                        // Each card picture is the deck entry plus ".png", resolved in this game's
                        // resource folder.
                        ILFactory.getLoader().loadNet(cardViews[i], AnimPathResolver.resourceUrl(item.deck[i] + ".png", resName));
                    }
                }
            } else {
                ILFactory.getLoader().loadNet(binding.ivFruit, AnimPathResolver.resourceUrl(item.getItem() + ".png", resName));
            }
            // The item list view is never used in this screen, so it is always hidden.
            binding.rvFruit.setVisibility(View.GONE);
            // Only a positive reward counts as a win. Zero or less shows the lose label filled
            // from value.
            if (item.reward > 0) {
                binding.llWin.setVisibility(View.VISIBLE);
                binding.tvLose.setVisibility(View.GONE);
                binding.tvRewardDiamonds.setText(String.valueOf(item.reward));
            } else {
                binding.llWin.setVisibility(View.GONE);
                binding.tvLose.setVisibility(View.VISIBLE);
                binding.tvLose.setText(item.value);
            }
        }
    }
}
