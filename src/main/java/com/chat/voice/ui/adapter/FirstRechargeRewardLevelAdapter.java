/*
 * Shows first-recharge reward tier labels as a single-choice list in which each row toggles
 * between a selected frame and an unselected frame. When enableSelect is true, tapping a row calls
 * setSelectPosition. That method stores the index, refreshes the list and reports the new index to
 * onSelectListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.voice.databinding.ItemFirstRechargeRewardLevelBinding;

import callback.Callback2;

/**
 * 首充奖励档位
 */
public class FirstRechargeRewardLevelAdapter extends BaseRvAdapter<ItemFirstRechargeRewardLevelBinding, String, FirstRechargeRewardLevelAdapter.ViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    private int selectPosition = -1;
    //选中回调
    public Callback2<Integer> onSelectListener;

    /**
     * When false, taps are ignored, though setSelectPosition can still be called directly.
     */
    public boolean enableSelect = true;

    public FirstRechargeRewardLevelAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemFirstRechargeRewardLevelBinding, String> {

        public ViewHolder(ItemFirstRechargeRewardLevelBinding binding) {
            super(binding);
        }

        @Override
        public void setData(String data, int position) {
            viewBinding.getRoot().setOnClickListener(v -> {
                if (enableSelect) {
                    FirstRechargeRewardLevelAdapter.this.setSelectPosition(position);
                }
            });
            // Both frames carry the same text, so only their visibility changes with selection.
            viewBinding.tvSelect.setText(data);
            viewBinding.tvUnselect.setText(data);

            if (position == selectPosition) {
                viewBinding.flSelect.setVisibility(View.VISIBLE);
                viewBinding.flUnselect.setVisibility(View.GONE);
            } else {
                viewBinding.flSelect.setVisibility(View.GONE);
                viewBinding.flUnselect.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectPosition(int position) {
        // Selecting the current position again does nothing: there is no refresh and no callback.
        if (selectPosition == position) return;
        this.selectPosition = position;
        this.notifyDataUpdate();
        if (onSelectListener != null) {
            // A negative position, such as -1 to clear the choice, refreshes the list without
            // notifying the listener.
            if (position < 0) return;
            onSelectListener.onCallBack(position);
        }
    }

}
