/*
 * Shows an intimacy ranking in which each row's rank comes from where its item sits in the
 * adapter's data. The first three rows get a medal image and later rows show a text rank. The
 * avatar and nickname come from the nested user info, and tapping a row opens that user's card.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.IntimacyBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;

import java.util.List;

public class LoverAdapter extends BaseQuickAdapter<IntimacyBean, BaseViewHolder> {
    public LoverAdapter(@Nullable List<IntimacyBean> data) {
        super(R.layout.item_lover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntimacyBean item) {
        // indexOf scans the list with equals, so each bind takes linear time, and an item equal to
        // an earlier one gets that earlier rank.
        int position = getData().indexOf(item);

        TextView tvRank = (TextView) helper.getView(R.id.tv_rank);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_value);

        // Hidden first because a recycled row may have shown a text rank.
        tvRank.setVisibility(View.GONE);

        ImageView ivGiftRank = (ImageView) helper.getView(R.id.iv_rank);
        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head);

        ivGiftRank.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                ivGiftRank.setImageResource(com.chat.common.R.drawable.icon_lover_rank_1);
                break;
            case 1:
                ivGiftRank.setImageResource(com.chat.common.R.drawable.icon_lover_rank_2);
                break;
            case 2:
                ivGiftRank.setImageResource(com.chat.common.R.drawable.icon_lover_rank_3);
                break;
            // From the fourth row on, the rank is shown as one-based text: position 3 shows NO.4.
            default:
                ivGiftRank.setVisibility(View.GONE);
                tvRank.setText("NO." + (position + 1));
                tvRank.setVisibility(View.VISIBLE);
                break;

        }

        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivHead);
            tvName.setText(item.userInfo.nickname);
        }
        tvPrice.setText(item.intimacyTips);

        // The listener checks userInfo again when the tap happens. With no user info, the tap does
        // nothing.
        helper.itemView.setOnClickListener(v -> {
            if (item.userInfo != null) {
                ChatServiceProxy.showUserCard(mContext,String.valueOf(item.userInfo.userid));
            }
        });
    }
}
