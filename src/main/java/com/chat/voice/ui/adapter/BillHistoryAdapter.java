/*
 * Lists balance history rows for one of three currencies chosen by type: 1 uses a star icon, 3 a
 * coin icon, and any other value a diamond icon. Each row shows its signed amount, time and name.
 * The amount is dark by default and only takes a currency-specific color when the item's own type
 * is 1. updateType changes the currency used by later bindings and does not redraw rows already
 * shown.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.R;

import java.util.List;

public class BillHistoryAdapter extends RecycleViewAdapter<ListItemBean> {

    private int type;
    //1：星星  3：金币  其他：钻石

    public BillHistoryAdapter(int type, @Nullable List<ListItemBean> data) {
        super(R.layout.item_bill_history, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item, int position) {
        TextView tvContent = helper.getView(R.id.tv_count);
        if (item.isIncrease()) {
            // The sign comes from isIncrease, and num is printed as stored, e.g. "+50" or "-50".
            tvContent.setText("+".concat(item.num));
        } else {
            tvContent.setText("-".concat(item.num));
        }
        // The default color is set before the switch so a recycled row never keeps an accent color
        // from an earlier entry.
        tvContent.setTextColor(Color.parseColor("#333333"));
        helper.setText(R.id.tv_time, item.created_at);
        helper.setText(R.id.tv_bill_name, item.ctypeName);
        ImageView ivType = helper.getView(R.id.iv_type);
        switch (type) {
            case 1:
                ivType.setImageResource(com.chat.common.R.drawable.icon_income_star);
                if (item.type == 1) {
                    tvContent.setTextColor(Color.parseColor("#FF66FF"));
                }
                break;
            case 3:
                ivType.setImageResource(com.chat.common.R.drawable.icon_coin_green);
                if (item.type == 1) {
                    tvContent.setTextColor(Color.parseColor("#14C100"));
                }
                break;
            default:
                ivType.setImageResource(com.chat.common.R.drawable.icon_diamond);
                if (item.type == 1) {
                    tvContent.setTextColor(Color.parseColor("#FFC215"));
                }
                break;
        }
    }

    public void updateType(int type) {
        this.type = type;
    }

}
