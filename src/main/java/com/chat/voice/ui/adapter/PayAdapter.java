/*
 * Shows purchase packages as a single-choice list. The selection is held in two places that the
 * code keeps in step: the base adapter's current position drives each row's styling, and each
 * bean's isSelect flag mirrors it. setDataList takes its starting selection from the beans'
 * isSelect flags, and a tap changes it through setCurrentPosition.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.voice.databinding.ItemPayBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class PayAdapter extends BaseRvAdapter<ItemPayBinding, PurchaseItemBean, PayAdapter.ViewHolder> {
    public PayAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemPayBinding, PurchaseItemBean> {
        /**
         * Corner radius in pixels, computed once per holder and used for both card styles.
         */
        private final int radius = AppUtils.dpToPx(10);

        public ViewHolder(ItemPayBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(PurchaseItemBean data, final int position) {
            viewBinding.tvPayPrice.setText(data.realPrice);
            // The current position gets the gold stroked card and gold text. Every other row gets
            // a flat grey card.
            if (position == PayAdapter.this.getCurrentPosition()) {
                viewBinding.tvPayCoins.setTextColor(Color.parseColor("#6B580F"));
                viewBinding.tvPayPrice.setTextColor(Color.parseColor("#C99C0A"));
                viewBinding.clPayItem.setBackground(
                        ShapeDrawables.horizontalSolidStrokeRect(
                                radius,
                                Color.parseColor("#FFFBE1"),
                                Color.parseColor("#DCAB0B"),
                                AppUtils.dpToPx(1)));
            } else {
                viewBinding.tvPayCoins.setTextColor(Color.parseColor("#666666"));
                viewBinding.tvPayPrice.setTextColor(Color.parseColor("#999999"));
                viewBinding.clPayItem.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), radius));
            }

            viewBinding.tvPayCoins.setText(data.coinsStr);
            // Tapping a card makes it the current position, which rewrites the beans' flags and
            // lets the base class update the rows.
            viewBinding.clPayItem.setOnClickListener(v -> PayAdapter.this.setCurrentPosition(position));
        }
    }
    @Override
    public void setCurrentPosition(int currentPosition) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).isSelect = i==currentPosition;
        }
        super.setCurrentPosition(currentPosition);
    }

    @Override
    public void setDataList(List<PurchaseItemBean> dataList) {
        super.setDataList(dataList);
        // The last flagged bean wins. For example, flags at indexes 1 and 3 select 3, and
        // setCurrentPosition then clears the flag at 1. With no flag set, the base class's current
        // position is left as setDataList made it.
        int select = -1;
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                PurchaseItemBean purchaseItemBean = dataList.get(i);
                if (purchaseItemBean.isSelect) {
                    select = i;
                }
            }
        }
        if (select != -1) {
            setCurrentPosition(select);
        }
    }
}
