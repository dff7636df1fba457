/*
 * Renders box reward entries as cells, each with a rounded framed background, the reward icon
 * loaded from its URL with centered default options, and the amount shown as "x" followed by
 * value. The adapter keeps no state of its own.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.voice.R;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class BoxRewardAdapter extends BaseQuickAdapter<RewardItemBean, BaseViewHolder> {

    public BoxRewardAdapter(@Nullable List<RewardItemBean> data) {
        super(R.layout.item_box_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItemBean item) {
        //背景边框
        ImageView ivBg = helper.getView(R.id.iv_bg);
        // The background is rebuilt on each bind from two fixed colors with a 10dp radius and a
        // 2dp stroke.
        ivBg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10),
                Color.parseColor("#7D23E4"), Color.parseColor("#FFE778"), AppUtils.dpToPx(2)));
        //奖励图标
        ImageView ivReward = helper.getView(R.id.iv_reward);
        ILFactory.getLoader().loadNet(ivReward, item.icon, ILoader.Options.defaultCenterOptions());

        // value is appended as is, so a value of 5 shows "x5".
        helper.setText(R.id.tv_desc, "x" + item.value);
    }
}
