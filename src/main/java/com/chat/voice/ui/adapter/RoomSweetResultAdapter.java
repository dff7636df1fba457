/*
 * Lays out draw-result reward cards at one fixed size and binds each reward's image, tag icon,
 * price and count. The size is worked out once in the constructor from the number of rewards and
 * the screen width. One constructor takes only a count, for data supplied later; the other takes
 * the list itself. Both cast the context to Activity.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomSweetResultBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomSweetResultAdapter extends BaseVbAdapter<ItemRoomSweetResultBinding, SweetDrawResult.SweetDrawResultReward> {
    /**
     * Card size and corner radius in pixels. They are not recomputed if the data changes later.
     */
    private int itemWidth;
    private int radius;
    private int itemHeight;

    public RoomSweetResultAdapter(Context context, int datasSize) {
        super(context, R.layout.item_room_sweet_result);
        int screenWidth = AppUtils.getScreenWidth((Activity) context);
        setItemWH(datasSize, screenWidth);
    }

    private void setItemWH(int size, int screenWidth) {
        radius = AppUtils.dpToPx(7);
        // Two or three rewards get a fixed 120dp width. Any other count, including 0 and 1, gets a
        // third of the screen less 16dp, minus 8dp, e.g. (1080 - 48) / 3 - 24 = 320px at density
        // 3.
        if (size == 2 || size == 3) {
            itemWidth = AppUtils.dpToPx(120);
        } else if (size >= 4) {
            itemWidth = (int) ((screenWidth - AppUtils.dpToPx(16)) / 3f) - AppUtils.dpToPx(8);
        } else {
            itemWidth = (int) ((screenWidth - AppUtils.dpToPx(16)) / 3f) - AppUtils.dpToPx(8);
        }
        itemHeight = AppUtils.dpToPx(150);
    }

    public RoomSweetResultAdapter(Context context, List<SweetDrawResult.SweetDrawResultReward> datas) {
        super(context, R.layout.item_room_sweet_result, datas);
        // With a null list no size is computed, and the three fields stay 0.
        if (datas != null) {
            int screenWidth = AppUtils.getScreenWidth((Activity) context);
            setItemWH(datas.size(), screenWidth);
        }
    }


    @Override
    protected void convert(ItemRoomSweetResultBinding binding, SweetDrawResult.SweetDrawResultReward item, int position) {
        binding.llItemBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#27262E"), radius));
        binding.llPriceBg.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#34323D"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
        // New FrameLayout params are set on every bind, so llItemBg must sit in a FrameLayout.
        binding.llItemBg.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        ILFactory.getLoader().loadNet(binding.ivResultIcon, item.getImg(), ILoader.Options.defaultCenterOptions());
        ILFactory.getLoader().loadNet(binding.ivTag, item.icon, ILoader.Options.defaultCenterOptions());
        binding.tvResultPrice.setText(item.price);
        binding.tvCount.setText(item.count);
    }

}
