/*
 * showRank colours the header from RoomManager's tally colours, fills in the seat user's avatar,
 * name and total, sets a new StarAdapter with the giver list, and then shows the dialog. The
 * dialog spans the full width, and the close icon dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSeatStarBoardBinding;
import com.chat.voice.databinding.ItemStarRankBinding;

import java.util.List;

/**
 * The counting ("tally") board of one seat: the seat user's total at the top and who gave to
 * them below. The top takes the colours of the running tally type.
 */
public class SeatStarBoardDialog extends BindingDialog<DialogSeatStarBoardBinding, String> {

    public SeatStarBoardDialog(Activity activity) {
        super(activity);
        setFullWidth();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.rvStar.setLayoutManager(new LinearLayoutManager(activity));
    }

    public void showRank(int tallyType, RankListBean seatUser, List<RankListBean> list) {
        // colors[0] and colors[1] are the start and end of the header gradient. Without colours
        // the header falls back to a fixed solid colour.
        int[] colors = RoomManager.getInstance().getTallyColors();
        int r = AppUtils.dpToPx(12);
        if (colors != null) {
            binding.flTop.setBackground(ShapeDrawables.horizontalGradientRadii(colors[0], colors[1], new float[]{r, r, r, r, 0, 0, 0, 0}));
        } else {
            binding.flTop.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#FFB343"), new float[]{r, r, r, r, 0, 0, 0, 0}));
        }
        // With no seat user or no userInfo, the header keeps its earlier contents.
        if (seatUser != null && seatUser.userInfo != null) {
            ILFactory.getLoader().loadCircle(seatUser.userInfo.avatar, binding.ivHead);
            binding.tvName.setText(seatUser.userInfo.nickname);
            binding.tvMyValue.setText(seatUser.value);
        }
        // A new adapter is made on every call. The list may be null, as the adapter's constructor
        // allows.
        binding.rvStar.setAdapter(new StarAdapter(activity, list));
        show();
    }

    private static class StarAdapter extends BaseVbAdapter<ItemStarRankBinding, RankListBean> {

        StarAdapter(Context context, @Nullable List<RankListBean> data) {
            super(context, R.layout.item_star_rank, data);
        }

        @Override
        protected void convert(ItemStarRankBinding binding, RankListBean item, int position) {
            // The divider is hidden on every row.
            binding.viewLine.setVisibility(View.GONE);
            // The rank is position + 1, so the caller's list order is the rank order.
            binding.tvStarRank.setText(String.valueOf(position + 1));
            // Name and avatar are only set when userInfo is present; the value is always set.
            if (item.userInfo != null) {
                binding.tvStarName.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivStarHead);
            }
            binding.tvStarValue.setText(item.value);
        }
    }
}
