/*
 * Shows monthly recharge targets as a single-choice list, each row with a selected or unselected
 * marker and a done or fail status icon. Tapping a row calls setSelectPosition, which stores the
 * index and redraws through notifyDataUpdate. It then reports the index to the listener when the
 * index falls inside dataList.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RechargeDailyResult;
import com.chat.common.databinding.ItemMonthSpeedBinding;

import callback.Callback2;

public class MonthSpeedAdapter extends BaseRvAdapter<ItemMonthSpeedBinding, RechargeDailyResult.MonthRechargeStatus, MonthSpeedAdapter.ViewHolder> {
    /**
     * -1 means nothing is selected, so every row starts with the unselected marker.
     */
    private int selectPosition = -1;
    private Callback2<Integer> onSelectListener;
    public MonthSpeedAdapter(Context context) {
        super(context);
    }

    public void setOnSelectListener(Callback2<Integer> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Repeating the current index returns early, so the listener never fires twice for it.
     * Out-of-range values are still stored and redrawn but not reported, so passing -1 clears the
     * selection without a callback.
     */
    public void setSelectPosition(int selectPosition) {
        if (this.selectPosition == selectPosition) return;
        this.selectPosition = selectPosition;
        notifyDataUpdate();
        if (onSelectListener != null && selectPosition >= 0 && selectPosition < dataList.size()) {
            onSelectListener.onCallBack(selectPosition);
        }
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemMonthSpeedBinding, RechargeDailyResult.MonthRechargeStatus> {

        public ViewHolder(ItemMonthSpeedBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RechargeDailyResult.MonthRechargeStatus data, int position) {
            // Uses the position captured at bind time, which relies on the full redraw in
            // setSelectPosition rebinding rows after any change.
            viewBinding.getRoot().setOnClickListener(v -> {
                setSelectPosition(position);
            });

            viewBinding.tvTarget.setText(data.value);
            if (position == selectPosition) {
                viewBinding.ivSelect.setVisibility(View.VISIBLE);
                viewBinding.ivUnselect.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.ivSelect.setVisibility(View.INVISIBLE);
                viewBinding.ivUnselect.setVisibility(View.VISIBLE);
            }

            // Status 0 shows the fail icon and any other value shows the done icon. Both icons use
            // INVISIBLE rather than GONE so the row keeps its width.
            if (data.status == 0) {
                viewBinding.ivStatusFail.setVisibility(View.VISIBLE);
                viewBinding.ivStatusDone.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.ivStatusFail.setVisibility(View.INVISIBLE);
                viewBinding.ivStatusDone.setVisibility(View.VISIBLE);
            }
        }
    }
}
