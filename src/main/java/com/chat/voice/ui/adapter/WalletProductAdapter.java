/*
 * A RecyclerView adapter for purchasable wallet products that keeps exactly one item highlighted.
 * The selection is held in two places that must agree: the base adapter's current position and
 * each bean's isSelect flag. setCurrentPosition updates both. setDataList adopts whichever item
 * arrives already flagged. Each row shows its price and coin text, and on bind is styled gold when
 * it matches the current position and grey otherwise.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.voice.databinding.ItemWalletProductBinding;

import java.util.List;

public class WalletProductAdapter extends BaseRvAdapter<ItemWalletProductBinding, PurchaseItemBean, WalletProductAdapter.ViewHolder> {

    public WalletProductAdapter(Context context) {
        super(context);
    }

    /**
     * Rewrites every bean's isSelect so only the chosen index is true, then lets the base class
     * record the position; for example, choosing 2 in a four-item list leaves flags
     * false,false,true,false.
     */
    @Override
    public void setCurrentPosition(int currentPosition) {
        for (int i = 0 ; i < dataList.size() ; i++) {
            dataList.get(i).isSelect = i == currentPosition;
        }
        super.setCurrentPosition(currentPosition);
    }

    @Override
    public void setDataList(List<PurchaseItemBean> dataList) {
        super.setDataList(dataList);
        // -1 means no item came pre-flagged; the base class's existing position is then left
        // untouched. If several items are flagged, the loop keeps the last one.
        int position = -1;
        if (dataList != null) {
            for (int i = 0 ; i < dataList.size() ; i++) {
                if (dataList.get(i).isSelect) {
                    position = i;
                }
            }
        }
        if (position != -1) {
            setCurrentPosition(position);
        }
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemWalletProductBinding, PurchaseItemBean> {

        public ViewHolder(ItemWalletProductBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(PurchaseItemBean data, int position) {
            viewBinding.tvPayPrice.setText(data.realPrice);
            // The listener captures the position this row was bound at and routes taps through the
            // overriding setCurrentPosition, so the flags stay in sync.
            viewBinding.getRoot().setOnClickListener(v -> {
                setCurrentPosition(position);
            });
            if (position == getCurrentPosition()) {
                viewBinding.tvPayCoins.setTextColor(Color.parseColor("#6B580F"));
                viewBinding.tvPayPrice.setTextColor(Color.parseColor("#C99C0A"));
                viewBinding.rbllProduct.setContentColor(Color.parseColor("#FFFBE1"));
                viewBinding.rbllProduct.setBorderColor(Color.parseColor("#DCAB0B"));
                viewBinding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvPayCoins.setTextColor(Color.parseColor("#666666"));
                viewBinding.tvPayPrice.setTextColor(Color.parseColor("#999999"));
                viewBinding.rbllProduct.setContentColor(Color.parseColor("#F7F7F7"));
                viewBinding.rbllProduct.setBorderColor(Color.parseColor("#F7F7F7"));
                viewBinding.ivSelect.setVisibility(View.INVISIBLE);
            }
            viewBinding.tvPayCoins.setText(data.coinsStr);
        }
    }
}
