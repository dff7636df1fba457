/*
 * Shows payment options, one row per PurchaseTypeBean with its name and icon, all showing the same
 * price string held by the adapter. Tapping a row's pay area passes that item to simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemCountryListBinding;

import java.util.List;

public class CountryListAdapter extends BaseVbAdapter<ItemCountryListBinding, PurchaseTypeBean> {

    /**
     * A single price shared by every row, not stored per item.
     */
    private String price;

    public CountryListAdapter(Context context, @Nullable List<PurchaseTypeBean> data) {
        super(context, R.layout.item_country_list, data);
    }

    /**
     * Stores the price; only when isUpdate is true, and the list is not empty, are all current
     * rows rebound so they show it.
     */
    public void setPrice(String price, boolean isUpdate) {
        this.price = price;
        if (isUpdate) {
            if (!getData().isEmpty()) {
                notifyItemRangeChanged(0, getData().size());
            }
        }
    }

    @Override
    protected void convert(ItemCountryListBinding binding, PurchaseTypeBean item, int position) {
        // A null entry is left unbound, so its views keep whatever they showed before.
        if (item == null) return;
        binding.tvName.setText(item.name);
        binding.tvItemPrice.setText(price);
        ILFactory.getLoader().loadNet(binding.ivType, item.ico, ILoader.Options.defaultCenterOptions());
        binding.llItemPay.setOnClickListener(v -> {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });
    }
}
