/*
 * Renders the list of activity type options and highlights the row whose position matches the base
 * adapter's current position. Tapping a row records its position through setCurrentPosition, and
 * the highlight is worked out again each time a row is bound.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomActInfoResult;
import com.chat.voice.databinding.ItemRoomActAddTypeAdapterBinding;

public class RoomActAddTypeAdapter extends BaseRvAdapter<ItemRoomActAddTypeAdapterBinding, RoomActInfoResult.TypeConfig, RoomActAddTypeAdapter.ViewHolder> {

    public RoomActAddTypeAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomActAddTypeAdapterBinding, RoomActInfoResult.TypeConfig> {
        private final static int selectColor = Color.parseColor("#FFFFFF");
        private final static int unSelectColor = Color.parseColor("#666666");

        public ViewHolder(ItemRoomActAddTypeAdapterBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RoomActInfoResult.TypeConfig data, int position) {
            // Each bind replaces the click listener, so it captures this bind's position. A tap
            // only records that position, and the row's colours change when rows are bound again.
            viewBinding.getRoot().setOnClickListener(v -> {
                setCurrentPosition(position);
            });
            // Only the row equal to the current position is styled as selected, with white text
            // and a gradient from color_theme to color_theme_sub. Every other row gets grey text
            // and a flat color_f7f7f7 fill, because its start and end colours are the same.
            if (position == getCurrentPosition()) {
                viewBinding.tvActType.setTextColor(selectColor);
                viewBinding.getRoot().setContentColor(viewBinding.getRoot().getResources().getColor(R.color.color_theme));
                viewBinding.getRoot().setContentEndColor(viewBinding.getRoot().getResources().getColor(R.color.color_theme_sub));
            } else {
                viewBinding.tvActType.setTextColor(unSelectColor);
                viewBinding.getRoot().setContentColor(viewBinding.getRoot().getResources().getColor(R.color.color_f7f7f7));
                viewBinding.getRoot().setContentEndColor(viewBinding.getRoot().getResources().getColor(R.color.color_f7f7f7));
            }
            // The name is set on every bind regardless of selection, so recycled rows never keep
            // an old label.
            viewBinding.tvActType.setText(data.name);
        }
    }
}
