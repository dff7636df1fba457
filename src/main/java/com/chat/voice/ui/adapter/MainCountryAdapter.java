/*
 * Shows country tags as selectable chips, with a single selection tracked by position. Tapping a
 * chip calls setCurrentPosition. That method stores the index, redraws every row so the old and
 * new chips swap styles, and then tells an optional listener the new position.
 */
package com.chat.voice.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.InfoResult;
import com.chat.voice.databinding.ItemMainCountryBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MainCountryAdapter extends BaseVbAdapter<ItemMainCountryBinding, InfoResult.CountryTag> {
    /**
     * -1 means nothing is selected, so no chip is highlighted until a position is set.
     */
    private int currentPosition = -1;
    private BaseRvAdapter.OnPositionChangedListener onPositionChangedListener;

    public MainCountryAdapter(Context context, @Nullable List<InfoResult.CountryTag> list) {
        super(context, com.chat.voice.R.layout.item_main_country, list,false);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setCurrentPosition(int position) {
        // Selecting the position that is already selected does nothing, so repeat taps do not call
        // the listener again.
        if (currentPosition == position) return;
        this.currentPosition = position;
        notifyDataSetChanged();

        if (onPositionChangedListener != null)
            onPositionChangedListener.onPositionChanged(position);
    }

    public void setOnPositionChangedListener(BaseRvAdapter.OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    @Override
    protected void convert(ItemMainCountryBinding binding, InfoResult.CountryTag item, int position) {
        binding.tvCountry.setText(item.country);

        ILFactory.getLoader().loadCorner(item.img, binding.ivFlag, AppUtils.dpToPx(0));
        // Both branches set the background, text color, typeface and flag backdrop, so a recycled
        // row fully loses the selected look.
        if (position == currentPosition) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_theme_button);
            binding.tvCountry.setTextColor(0xFFFFFFFF);
            binding.tvCountry.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivFlag.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            binding.getRoot().setBackground(ShapeDrawables.solidHexRoundRect("#FFFFFF", 18.0F));
            binding.tvCountry.setTextColor(binding.getRoot().getResources().getColor(R.color.color_999999));
            binding.tvCountry.setTypeface(Typeface.DEFAULT);
            binding.ivFlag.setBackgroundColor(Color.parseColor("#F4F2F3"));
        }

        binding.getRoot().setOnClickListener(v -> {
            // Uses the position passed to this bind, so the selection records a row index, not a
            // country value.
            setCurrentPosition(position);
        });
    }
}
