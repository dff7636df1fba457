/*
 * Shows gifts in a grid where at most one cell is selected. The adapter keeps its own copy of the
 * list and the index of the selected item in lastSelect. That index comes from the first item
 * flagged isSelect in setData and moves when a cell is tapped. Each tap clears the old item's
 * flag, sets the new one, refreshes both cells and reports the chosen gift to the listener.
 * getSelected reads the same index.
 */
package com.chat.voice.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.GiftItemBean;
import com.chat.voice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态礼物网格（单选）。
 */
public class DynamicGiftGridAdapter extends RecyclerView.Adapter<DynamicGiftGridAdapter.GiftViewHolder> {

    public interface OnGiftSelectListener {
        void onSelect(@NonNull GiftItemBean bean);
    }

    private final List<GiftItemBean> data = new ArrayList<>();
    /**
     * Index into data of the selected gift, or -1 when nothing is selected.
     */
    private int lastSelect = -1;
    private OnGiftSelectListener listener;

    public void setListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the contents and picks the first item with isSelect set as the selection; with none
     * flagged, or a null list, lastSelect stays -1 and the grid is empty or unselected.
     */
    public void setData(List<GiftItemBean> list) {
        data.clear();
        lastSelect = -1;
        if (list != null) {
            data.addAll(list);
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect) {
                    lastSelect = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected or the index is outside the current list.
     */
    public GiftItemBean getSelected() {
        if (lastSelect >= 0 && lastSelect < data.size()) {
            return data.get(lastSelect);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        final GiftItemBean bean = data.get(position);
        holder.priceText.setText(bean.price);
        holder.coinIcon.setImageResource(
                bean.isFreeGift() ? com.chat.common.R.drawable.icon_coin_green : com.chat.common.R.drawable.icon_diamond);
        holder.bgView.setSelected(bean.isSelect);

        // The image is cleared first so a recycled cell doesn't keep the previous gift's picture
        // while loading or when gimg is empty.
        holder.giftImage.setImageDrawable(null);
        if (!TextUtils.isEmpty(bean.gimg)) {
            ILFactory.getLoader().loadNet(holder.giftImage, bean.gimg,
                    ILoader.Options.defaultCenterOptions());
        }

        holder.itemView.setOnClickListener(v -> {
            // For example, with gift 2 selected, a tap on gift 5 clears gift 2's flag and
            // refreshes cell 2, then flags gift 5, sets lastSelect to 5 and refreshes cell 5. A
            // tap on the selected gift clears and sets the same flag, and the listener is still
            // called.
            if (lastSelect >= 0 && lastSelect < data.size()) {
                data.get(lastSelect).isSelect = false;
                notifyItemChanged(lastSelect);
            }
            bean.isSelect = true;
            // The holder's current binding position is used instead of the position passed to
            // onBindViewHolder, which may be stale by the time of the click.
            lastSelect = holder.getBindingAdapterPosition();
            notifyItemChanged(lastSelect);
            if (listener != null) {
                listener.onSelect(bean);
            }
        });
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_gift_cell, parent, false);
        return new GiftViewHolder(view);
    }

    /**
     * Looks up the cell's views once when the cell is created, so binding only sets their content.
     */
    static class GiftViewHolder extends RecyclerView.ViewHolder {
        final View bgView;
        final ImageView giftImage;
        final ImageView coinIcon;
        final TextView priceText;

        GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.flDynamicGiftCellBg);
            giftImage = itemView.findViewById(R.id.ivDynamicGiftPic);
            coinIcon = itemView.findViewById(R.id.ivDynamicGiftCoin);
            priceText = itemView.findViewById(R.id.tvDynamicGiftPrice);
        }
    }
}
