/*
 * Binds each sweet-draw record to a row showing its description, creation time, count and gift
 * image.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetDrawRecordBinding;

import java.util.List;

public class SweetDrawRecordAdapter extends BaseVbAdapter<ItemSweetDrawRecordBinding, SweetDrawRecordBean> {

    public SweetDrawRecordAdapter(Context context, @Nullable List<SweetDrawRecordBean> dataList) {
        super(context, R.layout.item_sweet_draw_record, dataList);
    }


    @Override
    protected void convert(ItemSweetDrawRecordBinding binding, SweetDrawRecordBean data, int position) {
        binding.tvSweetDesc.setText(data.desc);
        binding.tvSweetTime.setText(data.created_at);
        binding.tvRecordCount.setText(data.count);
        // The gift image is fetched by URL with the loader's default centre options, the same way
        // the rank adapter loads its gift icons.
        ILFactory.getLoader().loadNet(binding.ivSweetGift, data.img, ILoader.Options.defaultCenterOptions());
    }
}
