/*
 * Shows a full-width ranking dialog. setRankData builds an adapter over the given list and shows
 * the dialog. Each row shows a rank taken from its position, the user's name and avatar, and the
 * score value. A null list leaves the dialog hidden.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSeatStarRankBinding;
import com.chat.voice.databinding.ItemStarRankBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class StarRankDialog extends BindingDialog<DialogSeatStarRankBinding, String> {

    public StarRankDialog(Activity activity) {
        super(activity);
        setFullWidth();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FFB343"), Color.parseColor("#b3ffffff"), AppUtils.dpToPx(12)));
    }

    /**
     * Each call creates a new adapter, so calling again replaces the whole list. An empty,
     * non-null list still shows the dialog.
     */
    public void setRankData(List<RankListBean> rankList) {
        if (rankList != null) {
            binding.rvRank.setAdapter(new StarRankAdapter(activity, rankList));
            show();
        }
    }

    private static class StarRankAdapter extends BaseVbAdapter<ItemStarRankBinding, RankListBean> {

        public StarRankAdapter(Context context, @Nullable List<RankListBean> rankListBeans) {
            super(context, R.layout.item_star_rank, rankListBeans);
        }

        @Override
        protected void convert(ItemStarRankBinding binding, RankListBean item, int position) {
            // The divider line is hidden on every row.
            binding.viewLine.setVisibility(View.GONE);
            // The rank comes from list order, not from the item: the first row shows 1 and the
            // fifth shows 5.
            binding.tvStarRank.setText(String.valueOf(position + 1));
            if (item.userInfo != null) {
                binding.tvStarName.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivStarHead);
            }
            binding.tvStarValue.setText(item.value);
        }
    }
}
