/*
 * Shows property names as tabs. The row whose position equals the inherited currentPosition gets
 * the theme background and white text, and the others get a grey style. Tapping a row passes its
 * position to setCurrentPosition.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PropConfigBean;
import com.chat.voice.databinding.ItemStorePropBinding;

/**
 * 道具适配器
 */
public class StorePropAdapter extends BaseRvAdapter<ItemStorePropBinding, PropConfigBean, StorePropAdapter.ViewHolder> {

    public StorePropAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemStorePropBinding, PropConfigBean> {

        public ViewHolder(ItemStorePropBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(PropConfigBean propBeanBean, int position) {
            // The listener captures the position given at bind time.
            viewBinding.getRoot().setOnClickListener(v -> setCurrentPosition(position));
            // Both branches set background and text colour, so a recycled row never keeps an old
            // highlight.
            if (position == currentPosition) {
                viewBinding.getRoot().setBackgroundResource(R.drawable.shape_theme_button);
                viewBinding.tvProp.setTextColor(Color.WHITE);
            } else {
                viewBinding.getRoot().setBackgroundResource(R.drawable.shape_unselect_button_store);
                viewBinding.tvProp.setTextColor(viewBinding.getRoot().getResources().getColor(R.color.color_999999));
            }
            viewBinding.tvProp.setText(propBeanBean.mname);//属性名字
        }
    }

}
