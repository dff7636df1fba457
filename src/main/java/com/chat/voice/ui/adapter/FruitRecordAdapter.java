/*
 * Renders a fruit-machine round history. Each record shows the winning fruit, its time and round,
 * and a top label that reads Win with the reward or You Lose. Below that sits a nested list of the
 * player's own results. Backgrounds are built in code from two dp sizes that are converted once
 * per adapter. A new FruitMyRetAdapter is made for each bound row from item.mine; when that list
 * is null or empty, both the nested list and the result box are hidden.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemFruitMyRetBinding;
import com.chat.voice.databinding.ItemFruitRecordBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 功能描述：水果机
 */
public class FruitRecordAdapter extends BaseVbAdapter<ItemFruitRecordBinding, NetFruitRecordBean> {
    /**
     * Corner radius in pixels, converted once from 10 dp and shared by both row backgrounds.
     */
    private final int radius = AppUtils.dpToPx(10);
    /**
     * Padding used only by the losing label; the winning branch resets the padding to zero, so a
     * recycled row does not keep it.
     */
    private final int lossPadding = AppUtils.dpToPx(8);

    public FruitRecordAdapter(Context context) {
        super(context, R.layout.item_fruit_record);
    }

    @Override
    protected void convert(ItemFruitRecordBinding vb, NetFruitRecordBean item, int position) {
        vb.ivWonFruit.setImageResource(ChatViewHelper.getFruitIcon(item.fruit));
        vb.flTop.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#0D0D9A"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        vb.llItem.setBackground(ShapeDrawables.horizontalSolidStrokeRect(radius, 0, Color.parseColor("#ECECF3"), 1));
        // Any reward of zero or less counts as a loss. For example, reward 0 shows You Lose and
        // hides the count, while reward 50 shows Win and the text 50.
        if (item.reward > 0) {
            vb.llResult.setBackgroundResource(com.chat.common.R.drawable.icon_room_guess_win_bg);
            vb.tvWinCount.setText(String.valueOf(item.reward));
            vb.tvWinCount.setVisibility(View.VISIBLE);
            vb.tvTopDesc.setText("Win");
            vb.tvTopDesc.setPadding(0, 0, 0, 0);
        } else {
            vb.llResult.setBackgroundResource(com.chat.common.R.drawable.icon_room_guess_lose_bg);
            vb.tvWinCount.setVisibility(View.GONE);
            vb.tvTopDesc.setText("You Lose");
            vb.tvTopDesc.setPadding(lossPadding, lossPadding, lossPadding, lossPadding);
        }
        vb.tvTime.setText(item.time);
        // The round number is concatenated as is, so a round of 7 reads "Round 7".
        vb.tvRound.setText("Round " + item.round);
        //加载我的开奖数据
        List<NetFruitRecordBean.RetRecordBean> retRecordBeans = item.mine;
        // The result box follows the nested list, so a record without own entries shows neither
        // the box nor its win or lose background.
        if (retRecordBeans != null && retRecordBeans.size() > 0) {
            vb.rvMine.setVisibility(View.VISIBLE);
            // A fresh adapter per bind makes sure the inner list shows this row's entries and not
            // those of the row the view was recycled from.
            FruitMyRetAdapter myRetAdapter = new FruitMyRetAdapter(mContext, item.mine);
            vb.rvMine.setAdapter(myRetAdapter);
            vb.llResult.setVisibility(View.VISIBLE);
        } else {
            vb.rvMine.setVisibility(View.GONE);
            vb.llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one of the player's own entries in a record: its value text and the icon of its fruit.
     */
    public static class FruitMyRetAdapter extends BaseVbAdapter<ItemFruitMyRetBinding, NetFruitRecordBean.RetRecordBean> {

        public FruitMyRetAdapter(Context context, @Nullable List<NetFruitRecordBean.RetRecordBean> data) {
            super(context, R.layout.item_fruit_my_ret, data);
        }

        @Override
        protected void convert(ItemFruitMyRetBinding vb, NetFruitRecordBean.RetRecordBean item, int position) {
            vb.tvMyRet.setText(item.value);
            vb.ivMyFruit.setImageResource(ChatViewHelper.getFruitIcon(item.fruit));
        }
    }
}
