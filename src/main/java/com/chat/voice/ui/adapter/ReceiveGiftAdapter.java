/*
 * Shows each received gift as its image plus its count in an item_receive_gift row.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ReceiveGiftBean;
import com.chat.voice.R;

import java.util.List;

public class ReceiveGiftAdapter extends BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder> {


    public ReceiveGiftAdapter(@Nullable List<ReceiveGiftBean> data) {
        super(R.layout.item_receive_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGiftBean item) {
        // The gift image is loaded with the loader's skip-memory variant and centered default
        // options.
        ILFactory.getLoader().loadNetSkipMemory(((ImageView) helper.getView(R.id.iv_gift)), item.img, ILoader.Options.defaultCenterOptions());
        helper.setText(R.id.tv_gift_num, item.num);
    }
}
