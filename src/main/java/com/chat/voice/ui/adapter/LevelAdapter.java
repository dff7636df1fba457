/*
 * Binds each level entry to a card whose colors depend on a mode chosen once at construction.
 * Charm mode uses pink tones for the card background and description text, and the other mode uses
 * purple tones. The icon is loaded from the item's image URL, and the description comes from its
 * title field.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LevelBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemLevelBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class LevelAdapter extends BaseVbAdapter<ItemLevelBinding, LevelBean> {
    /**
     * Fixed for the adapter's lifetime, so every row in one list uses the same color scheme.
     */
    private final boolean isCharm;

    public LevelAdapter(Context context, boolean isCharm) {
        super(context, R.layout.item_level);
        this.isCharm = isCharm;
    }

    @Override
    protected void convert(ItemLevelBinding binding, LevelBean item, int position) {
        // Both branches set the background and the text color on every bind, so a recycled row
        // never keeps the other scheme.
        if (isCharm) {
            binding.llLevelItem.setBackground(
                    ShapeDrawables.verticalGradient(
                            Color.parseColor("#0fFD6EDC"), 0,
                            AppUtils.dpToPx(12)
                    ));
            binding.tvLevelDesc.setTextColor(Color.parseColor("#FD6FDC"));
        } else {
            binding.llLevelItem.setBackground(
                    ShapeDrawables.verticalGradient(
                            Color.parseColor("#0f7953F7"), 0,
                            AppUtils.dpToPx(12)
                    ));
            binding.tvLevelDesc.setTextColor(Color.parseColor("#7A54F7"));
        }

        ILFactory.getLoader().loadNet(binding.ivLevelIcon, item.img, ILoader.Options.defaultCenterOptions());
        binding.tvLevelDesc.setText(item.tle);
    }
}
