/*
 * Shows reward rows, each an icon plus a value text parsed as HTML.
 */
package com.chat.voice.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.voice.R;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardItemBean, BaseViewHolder> {


    public RewardAdapter(@Nullable List<RewardItemBean> data) {
        super(R.layout.item_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItemBean item) {
        ILFactory.getLoader().loadNet(((ImageView) helper.getView(R.id.iv_reward_icon)), item.icon, ILoader.Options.defaultCenterOptions());
        // valueClr takes priority over value. When both are empty the text is left untouched.
        if (!TextUtils.isEmpty(item.valueClr)) {
            helper.setText(R.id.tv_reward_value, Html.fromHtml(item.valueClr));
        } else if (!TextUtils.isEmpty(item.value)) {
            helper.setText(R.id.tv_reward_value, Html.fromHtml(item.value));
        }
    }
}
