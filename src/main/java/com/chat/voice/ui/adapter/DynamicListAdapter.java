/*
 * Binds each DynamicResult to the row's dynamicItemView, passing the screen width given at
 * construction so the view can size its content. The third argument is always true here.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.DynamicResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemDynamicListBinding;

public class DynamicListAdapter extends BaseVbAdapter<ItemDynamicListBinding, DynamicResult> {
    private final int screenWidth;
    public DynamicListAdapter(int screenWidth,Context context) {
        super(context, R.layout.item_dynamic_list);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(ItemDynamicListBinding binding, DynamicResult data, int position) {
        binding.dynamicItemView.setData(screenWidth, data, true);
    }
}
