/*
 * Lists room seats with their number and avatar. Tapping an avatar toggles that seat's isSelect
 * flag, calls simpleListener with null and rebinds the row. isSelectAll and setAllSelect read and
 * write the same flags, so the caller can rebuild an "all selected" state after each toggle
 * callback.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.databinding.ItemSelectUserBinding;

import java.util.List;

import app.util.ShapeDrawables;

public class SelectUserAdapter extends BaseVbAdapter<ItemSelectUserBinding, RoomSeatBean> {
    public SelectUserAdapter(Context context, @Nullable List<RoomSeatBean> datas) {
        super(context, R.layout.item_select_user, datas, false);
    }

    /**
     * Returns true for an empty list, since no seat fails the check.
     */
    public boolean isSelectAll() {
        for (RoomSeatBean roomSeatBean : getData()) {
            if (!roomSeatBean.isSelect) return false;
        }
        return true;
    }

    public void setAllSelect(boolean isSelect) {
        for (RoomSeatBean roomSeatBean : getData()) {
            roomSeatBean.isSelect = isSelect;
        }
        // Every row is rebound so all the check overlays match the new flag.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    protected void convert(ItemSelectUserBinding binding, RoomSeatBean item, int position) {
        binding.tvUserSeat.setText(String.valueOf(item.seat));
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivSeatHead);
        } else {
            // Seats without a user get the default head, so a recycled row doesn't keep an old
            // avatar.
            binding.ivSeatHead.setImageResource(R.drawable.icon_head_default);
        }
        if (item.isSelect) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        binding.ivSeatHead.setOnClickListener(v -> {
            // The flag is flipped in place on the bean, and the listener gets null only as a
            // change signal.
            item.isSelect = !item.isSelect;
            if (simpleListener != null) {
                simpleListener.onCallBack(null);
            }
            // Uses the position captured at bind time.
            notifyItemChanged(position);
        });
    }
}
