/*
 * Lists countries with name and flag under index headers, and reports a tapped country through the
 * listener set by setListener.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

public class SelectCountryAdapter extends BaseQuickAdapter<SelectCountryBean, BaseViewHolder> {
    private Callback2<SelectCountryBean> listener;

    public SelectCountryAdapter(@Nullable List<SelectCountryBean> datas) {
        super(R.layout.item_select_country, datas);
    }

    public void setListener(Callback2<SelectCountryBean> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCountryBean item) {
        // A row shows its index header only when it is the first row or its index differs from the
        // previous row's. Items with the same index must therefore be adjacent; indices A, A, B
        // show headers on rows 0 and 2. indexOf matches by equality and returns the first equal
        // item. The previous item's index must not be null.
        int index = getData().indexOf(item);
        TextView tvIndex = helper.getView(R.id.tv_area_index);
        if (index == 0) {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(item.index);
        } else {
            if (getData().get(index - 1).index.equals(item.index)) {
                tvIndex.setVisibility(View.GONE);
            } else {
                tvIndex.setVisibility(View.VISIBLE);
                tvIndex.setText(item.index);
            }
        }
        helper.setText(R.id.tv_area, item.name);
        ImageView ivIcon = helper.getView(R.id.iv_area);
        ILFactory.getLoader().loadNet(ivIcon, item.img, ILoader.Options.defaultCenterOptions());
        // Taps made before setListener is called are ignored.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
    }
}
