/*
 * Shows rows that each hold a whole list of menu entries, drawn by a nested InfoCenterMenuAdapter
 * inside the row's rvMenu.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.MenuItemBean;
import com.chat.voice.databinding.ItemInfoCenterMenuABinding;

import java.util.List;

/**
 * description : 个人中心扁列表
 */
public class InfoCenterMenuAdapterA extends BaseRvAdapter<ItemInfoCenterMenuABinding,
        List<MenuItemBean>, InfoCenterMenuAdapterA.ViewHolder> {

    public InfoCenterMenuAdapterA(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseViewHolder<ItemInfoCenterMenuABinding, List<MenuItemBean>> {
        /**
         * Created once per view holder and attached in the constructor; binding only swaps its
         * list, so the nested adapter and its views are reused.
         */
        private final InfoCenterMenuAdapter infoCenterMenuAdapter;

        public ViewHolder(ItemInfoCenterMenuABinding binding) {
            super(binding);
            infoCenterMenuAdapter = new InfoCenterMenuAdapter(binding.getRoot().getContext());
            binding.rvMenu.setAdapter(infoCenterMenuAdapter);
        }

        @Override
        public void setData(List<MenuItemBean> items, int position) {
            // The list has to be set before the update notice so that the nested list redraws with
            // the new items.
            infoCenterMenuAdapter.setDataList(items);
            infoCenterMenuAdapter.notifyDataUpdate();
        }
    }

}
