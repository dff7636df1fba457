/*
 * Binds a prop's purchase options as selectable cells. Each cell shows its duration in whole days
 * and a selected or unselected background, and tapping one makes it the adapter's current
 * position.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PropPurchaseBean;
import com.chat.voice.databinding.ItemStorePropPriceBinding;

public class StorePropPriceAdapter extends BaseRvAdapter<ItemStorePropPriceBinding, PropPurchaseBean, StorePropPriceAdapter.ViewHolder> {
    public StorePropPriceAdapter(Context context) {
        super(context);
    }


    public class ViewHolder extends BaseViewHolder<ItemStorePropPriceBinding, PropPurchaseBean> {

        public ViewHolder(ItemStorePropPriceBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(PropPurchaseBean data, int position) {
            viewBinding.getRoot().setOnClickListener((v) -> {
                setCurrentPosition(position);
            });
            viewBinding.getRoot().setBackgroundResource(position == currentPosition ? R.drawable.icon_voice_theme_buy_select : R.drawable.icon_voice_theme_buy_unselect);
            // Integer division truncates: 2592000 s gives 30 days, and 86399 s gives 0 days.
            viewBinding.tvItemDay.setText((data.second / 60) / 60 / 24 + " days");
        }
    }
}
